// Stand-in for the game's launcher, not Minecraft's or Fabric's code: it loads the mods as Fabric
// Loader does, then plays a short singleplayer session.
package net.minecraft.client.main;

import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.datagen.v1.DataGeneratorEntrypoint;
import net.fabricmc.fabric.api.datagen.v1.FabricDataGenerator;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_1291;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1842;
import net.minecraft.class_1844;
import net.minecraft.class_304;
import net.minecraft.class_310;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_4185;
import net.minecraft.class_6880;
import net.minecraft.class_9334;

import org.lwjgl.glfw.GLFW;

public final class Main {
    public static void main(String[] args) throws Exception {
        if (loadMods()) return;

        class_3218 world = new class_3218();
        class_3222 player = new class_3222(world);
        player.health = 5;
        world.light.put(player.pos, 4);
        player.inventory.method_7394(potion(class_1294.field_5915, 1, 0));
        player.inventory.method_7394(potion(class_1294.field_5924, 900, 0));
        player.inventory.method_7394(potion(class_1294.field_5925, 3600, 0));

        class_310 client = new class_310();
        client.serverWorlds.add(world);
        for (int i = 0; i < 20; i++) client.tick();

        System.out.println("Health: " + player.health);
        for (class_1293 effect : player.effects.values()) {
            System.out.println("Effect: " + effect.method_5579().comp_349().name() + ", " + effect.method_5584()
                    + " ticks, amplifier " + effect.method_5578());
        }
        for (int i = 0; i < player.inventory.stacks.length; i++) {
            class_1799 stack = player.inventory.stacks[i];
            if (stack.count > 0) System.out.println("Slot " + i + ": " + stack.count + " " + stack.item.name());
        }

        for (int i = 0; i < 2; i++) {
            class_304.press(GLFW.GLFW_KEY_P);
            client.tick();
            System.out.println("Chat: " + client.field_1724.chat.get(i).string());
        }

        class_304.press(GLFW.GLFW_KEY_M);
        client.tick();
        System.out.println("Screen: " + client.field_1755.field_22785.string());
        for (class_4185 button : client.field_1755.widgets) System.out.println("Button: " + button.label.string());
    }

    /**
     * Reads fabric.mod.json from the classpath, sets the client environment, and starts the main
     * entrypoints, then the client ones. With the fabric-api.datagen property set it then runs the
     * datagen entrypoints and returns true: the game ends there.
     */
    public static boolean loadMods() throws ReflectiveOperationException {
        // Only the first fabric.mod.json found on the classpath is read, whereas Fabric Loader
        // gathers the entrypoints of every loaded mod.
        JsonObject entrypoints = JsonParser.parseReader(new InputStreamReader(
                Main.class.getResourceAsStream("/fabric.mod.json"), StandardCharsets.UTF_8))
                .getAsJsonObject().getAsJsonObject("entrypoints");
        FabricLoader.getInstance().environment = EnvType.CLIENT;

        for (Object entrypoint : create(entrypoints, "main")) ((ModInitializer) entrypoint).onInitialize();
        for (Object entrypoint : create(entrypoints, "client")) ((ClientModInitializer) entrypoint).onInitializeClient();
        if (System.getProperty("fabric-api.datagen") == null) return false;

        for (Object entrypoint : create(entrypoints, "fabric-datagen")) {
            ((DataGeneratorEntrypoint) entrypoint).onInitializeDataGenerator(new FabricDataGenerator());
        }
        return true;
    }

    private static List<Object> create(JsonObject entrypoints, String key) throws ReflectiveOperationException {
        List<Object> created = new ArrayList<>();
        if (!entrypoints.has(key)) return created;
        for (JsonElement name : entrypoints.getAsJsonArray(key)) {
            // Each entry must be a plain class name with a no-argument constructor; Fabric Loader
            // also accepts object entries with an adapter and Class::member references, which fail
            // here.
            created.add(Class.forName(name.getAsString()).getDeclaredConstructor().newInstance());
        }
        return created;
    }

    /** A potion item holding one effect. */
    public static class_1799 potion(class_6880<class_1291> effect, int duration, int amplifier) {
        class_6880<class_1842> potion = new class_6880<>(new class_1842(List.of(new class_1293(effect, duration, amplifier))));
        return new class_1799(class_1802.field_8574).set(class_9334.field_49651, new class_1844(Optional.of(potion)));
    }
}
