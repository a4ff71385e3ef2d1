package com.evretra.AutoPotion;

import net.minecraft.class_304;
import net.minecraft.class_310;
import net.minecraft.class_4185;

import org.lwjgl.glfw.GLFW;

/**
 * Drives the mod as the host does: game ticks, key presses and button presses.
 */
final class Host {

    static void ticks(class_310 client, int count) {
        for (int i = 0; i < count; i++) client.tick();
    }

    static class_4185 button(class_310 client, String label) {
        return client.field_1755.widgets.stream()
                .filter(button -> button.label.string().startsWith(label))
                .findFirst().orElseThrow();
    }

    /**
     * Flips one switch through the settings screen, opened with M on a client of its own.
     */
    static void toggle(String label) {
        class_310 client = new class_310();
        class_304.press(GLFW.GLFW_KEY_M);
        client.tick();
        button(client, label).press();
    }
}
