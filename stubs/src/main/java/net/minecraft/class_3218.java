// Stand-in for Minecraft's ServerWorld, not Minecraft's code.
package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class class_3218 extends class_1937 {
    public final List<class_3222> players = new ArrayList<>();
    public final Map<class_2338, class_3765> raids = new HashMap<>();

    public List<class_3222> method_18456() {
        return players;
    }

    public class_3765 method_19502(class_2338 pos) {
        return raids.get(pos);
    }
}
