// Stand-in for Minecraft's GameOptions, not Minecraft's code.
package net.minecraft;

import org.lwjgl.glfw.GLFW;

public class class_315 {
    /** The use key. */
    public final class_304 field_1904 = new class_304("key.use", class_3675.class_307.field_1668,
            GLFW.GLFW_KEY_UNKNOWN, new class_304.class_11900(class_2960.method_60655("minecraft", "gameplay")));
}
