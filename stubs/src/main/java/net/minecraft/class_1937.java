// Stand-in for Minecraft's World, not Minecraft's code.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_1937 {
    /** Light levels by position; 15 where none is set. */
    public final Map<class_2338, Integer> light = new HashMap<>();

    public int method_22339(class_2338 pos) {
        return light.getOrDefault(pos, 15);
    }
}
