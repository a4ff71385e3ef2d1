// Stand-in for Minecraft's ServerPlayerEntity, not Minecraft's code.
package net.minecraft;

public class class_3222 extends class_1657 {
    /** Joins the world's players. */
    public class_3222(class_3218 world) {
        super(world);
        world.players.add(this);
    }

    public class_3218 method_51469() {
        return (class_3218) world;
    }
}
