// Stand-in for Minecraft's ItemStack, not Minecraft's code.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_1799 {
    public final class_1802 item;
    /** 0 or less is an empty stack. */
    public int count;
    private final Map<class_9331<?>, Object> components = new HashMap<>();

    /** One item, or an empty stack for null. */
    public class_1799(class_1802 item) {
        this.item = item;
        this.count = item == null ? 0 : 1;
    }

    public boolean method_31574(class_1802 item) {
        return count > 0 && this.item == item;
    }

    @SuppressWarnings("unchecked")
    public <T> T method_58694(class_9331<T> type) {
        return (T) components.get(type);
    }

    /** Host side: sets a component. */
    public <T> class_1799 set(class_9331<T> type, T value) {
        components.put(type, value);
        return this;
    }

    public void method_7934(int amount) {
        count -= amount;
    }
}
