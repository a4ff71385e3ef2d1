// Stand-in for Minecraft's ClientPlayerEntity, not Minecraft's code.
package net.minecraft;

public class class_746 extends class_1657 {
    public final class_634 field_3944 = new class_634();

    public class_746(class_1937 world) {
        super(world);
    }
}
