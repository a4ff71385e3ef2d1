// Stand-in for Minecraft's MinecraftClient, not Minecraft's code.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;

/** A client in a world; it runs an integrated server while serverWorlds holds any world. */
public class class_310 {
    private static class_310 instance;

    public class_1937 field_1687 = new class_1937();
    public class_746 field_1724 = new class_746(field_1687);
    public class_437 field_1755;
    public class_636 field_1761 = new class_636();
    public class_315 field_1690 = new class_315();
    public final List<class_3218> serverWorlds = new ArrayList<>();

    public class_310() {
        instance = this;
    }

    public static class_310 method_1551() {
        return instance;
    }

    public void method_1507(class_437 screen) {
        field_1755 = screen;
        if (screen == null) return;
        screen.field_22789 = 480;
        screen.field_22790 = 270;
        screen.widgets.clear();
        screen.method_25426();
    }

    public boolean method_1542() {
        return !serverWorlds.isEmpty();
    }

    /** Host side: one game tick, the integrated server's worlds first, then the client. */
    public void tick() {
        for (class_3218 world : serverWorlds) {
            world.players.forEach(player -> player.field_6012++);
            ServerTickEvents.END_WORLD_TICK.invoker().onEndTick(world);
        }
        ClientTickEvents.END_CLIENT_TICK.invoker().onEndTick(this);
    }
}
