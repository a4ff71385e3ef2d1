// Stand-in for Minecraft's TextRenderer, not Minecraft's code.
package net.minecraft;

public class class_327 {
}
