// Stand-in for Minecraft's PlayerInventory, not Minecraft's code.
package net.minecraft;

import java.util.Arrays;

/** 41 slots: 0-8 hotbar, 9-35 main, 36-39 armour, 40 offhand. */
public class class_1661 {
    public final class_1799[] stacks = new class_1799[41];
    public int selected;

    public class_1661() {
        Arrays.setAll(stacks, i -> new class_1799(null));
    }

    public int method_5439() {
        return stacks.length;
    }

    public class_1799 method_5438(int slot) {
        return stacks[slot];
    }

    /** Onto a stack of the same item with room, else into the first empty slot 0-35. */
    public boolean method_7394(class_1799 stack) {
        for (class_1799 held : stacks) {
            if (held.method_31574(stack.item) && held.count + stack.count <= stack.item.maxCount()) {
                held.count += stack.count;
                return true;
            }
        }
        for (int i = 0; i < 36; i++) {
            if (stacks[i].count <= 0) {
                stacks[i] = stack;
                return true;
            }
        }
        return false;
    }

    public void method_61496(int slot) {
        selected = slot;
    }

    public int method_67532() {
        return selected;
    }
}
