// Stand-in for Minecraft's OminousBottleAmplifierComponent, not Minecraft's code.
package net.minecraft;

public record class_10129(int comp_3090) {
}
