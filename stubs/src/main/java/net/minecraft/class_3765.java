// Stand-in for Minecraft's Raid, not Minecraft's code.
package net.minecraft;

public class class_3765 {
}
