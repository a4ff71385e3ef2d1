// Stand-in for Minecraft's UpdateSelectedSlotC2SPacket, not Minecraft's code.
package net.minecraft;

public record class_2868(int slot) {
}
