// Stand-in for Minecraft's Items, not Minecraft's code: each item is one of its constants.
package net.minecraft;

public record class_1802(String name, int maxCount) {
    public static final class_1802 field_8574 = new class_1802("potion", 1);
    public static final class_1802 field_50140 = new class_1802("ominous_bottle", 64);
    public static final class_1802 field_8469 = new class_1802("glass_bottle", 64);
}
