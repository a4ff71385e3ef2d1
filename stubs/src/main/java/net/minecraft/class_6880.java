// Stand-in for Minecraft's RegistryEntry, not Minecraft's code.
package net.minecraft;

public record class_6880<T>(T comp_349) {
}
