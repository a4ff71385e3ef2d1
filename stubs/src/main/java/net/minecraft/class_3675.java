// Stand-in for Minecraft's InputUtil, not Minecraft's code.
package net.minecraft;

public final class class_3675 {
    /** The kind of input a key binding reads. */
    public enum class_307 {
        field_1668
    }
}
