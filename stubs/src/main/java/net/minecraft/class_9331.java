// Stand-in for Minecraft's ComponentType, not Minecraft's code.
package net.minecraft;

public final class class_9331<T> {
}
