// Stand-in for Minecraft's KeyBinding, not Minecraft's code.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_304 {
    /** The game's bindings, which the host delivers key presses to. */
    public static final List<class_304> registered = new ArrayList<>();

    public final String translationKey;
    public final int code;
    public final class_11900 category;
    public int timesPressed;
    public boolean pressed;

    public class_304(String translationKey, class_3675.class_307 type, int code, class_11900 category) {
        this.translationKey = translationKey;
        this.code = code;
        this.category = category;
    }

    /** True once for each queued press, consuming it. */
    public boolean method_1436() {
        if (timesPressed == 0) return false;
        timesPressed--;
        return true;
    }

    public void method_23481(boolean pressed) {
        this.pressed = pressed;
    }

    /** Host side: queues a press of a GLFW key code on every registered binding with that code. */
    public static void press(int code) {
        for (class_304 binding : registered) {
            if (binding.code == code) binding.timesPressed++;
        }
    }

    public record class_11900(class_2960 id) {
    }
}
