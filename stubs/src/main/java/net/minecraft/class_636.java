// Stand-in for Minecraft's ClientPlayerInteractionManager, not Minecraft's code.
package net.minecraft;

public class class_636 {
    /** The player uses the item in that hand until the host ends the use. */
    public void method_2919(class_1657 player, class_1268 hand) {
        player.activeHand = hand;
    }
}
