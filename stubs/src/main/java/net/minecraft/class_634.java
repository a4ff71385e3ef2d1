// Stand-in for Minecraft's ClientPlayNetworkHandler, not Minecraft's code.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_634 {
    /** Every packet sent, in order. */
    public final List<class_2868> sent = new ArrayList<>();

    public void method_52787(class_2868 packet) {
        sent.add(packet);
    }
}
