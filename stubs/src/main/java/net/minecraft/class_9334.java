// Stand-in for Minecraft's DataComponentTypes, not Minecraft's code.
package net.minecraft;

public final class class_9334 {
    public static final class_9331<class_1844> field_49651 = new class_9331<>();
    public static final class_9331<class_10129> field_50238 = new class_9331<>();
}
