// Stand-in for Minecraft's StatusEffect, not Minecraft's code.
package net.minecraft;

public record class_1291(String name) {
}
