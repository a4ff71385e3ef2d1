/*
 * Applies potion and Ominous Bottle effects automatically, by two paths that share one set of
 * static flags. On each server world tick, onWorldTick hands every player to onPlayerTick, which
 * applies effects directly through tryUsePotion, tryUseInstantHealth or tryUseOminousBottle and
 * shrinks the matching stack. On the client, the tick handler from registerKeys reads the two keys
 * and, when clientOnlyMode is on, runs onClientPlayerTick, which selects a usable slot and holds
 * the use key through useItemFromSlot. isDrinking, maxUseSafetyTicks, previousHotbarSlot and
 * restoreSlotAfterUse carry that client use across ticks. ConfigScreen flips the same flags.
 */
package com.evretra.AutoPotion;

import java.util.List;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_10129;
import net.minecraft.class_1268;
import net.minecraft.class_1291;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1657;
import net.minecraft.class_1661;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1842;
import net.minecraft.class_1844;
import net.minecraft.class_2561;
import net.minecraft.class_2868;
import net.minecraft.class_2960;
import net.minecraft.class_304;
import net.minecraft.class_310;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_332;
import net.minecraft.class_3675;
import net.minecraft.class_4185;
import net.minecraft.class_437;
import net.minecraft.class_6880;
import net.minecraft.class_9334;

import org.lwjgl.glfw.GLFW;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * All state is static, so the server handler, the client handler and ConfigScreen read and write
 * the same fields.
 */
public class Evretra implements ModInitializer {

    public static final String MOD_ID = "evretra";
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

    /**
     * Master switch that onPlayerTick checks first and the client tick handler requires; both the
     * toggle key and the screen's global button flip it.
     */
    private static boolean enabled = true;

    /**
     * Per-feature switches, all on by default; onPlayerTick and onClientPlayerTick both read each
     * one, the last through shouldUseOminousBottle.
     */
    private static boolean autoFireResistance = true;
    private static boolean autoSlowFalling = true;
    private static boolean autoInstantHealth = true;
    private static boolean autoRegeneration = true;
    private static boolean autoResistance = true;
    private static boolean autoNightVision = true;
    private static boolean autoWaterBreathing = true;
    private static boolean autoOminousBottle = true;
    private static boolean autoOminousBottleAfterHeroOfVillage = true;
    /**
     * Gates only the client tick handler; onPlayerTick never reads it, so the server-side path
     * keeps running whatever its value.
     */
    private static boolean clientOnlyMode = false;

    /**
     * Hotbar index that was selected before useItemFromSlot switched slots, or -1 when there is
     * nothing to restore; it is read together with restoreSlotAfterUse when the use ends.
     */
    private static int previousHotbarSlot = -1;
    private static boolean restoreSlotAfterUse = false;
    /**
     * True from the tick useItemFromSlot starts a use until onClientPlayerTick sees that use end;
     * while it is set, onClientPlayerTick does nothing else and useItemFromSlot refuses to start
     * another use.
     */
    private static boolean isDrinking = false;
    /**
     * Ticks left before the held use key is released even if the use still reports as ongoing;
     * useItemFromSlot sets it to 50 and it drops by one per tick of continued use, so release
     * comes on the 50th such tick.
     */
    private static int maxUseSafetyTicks = 0;

    private static class_304 toggleKey;

    private static class_304 menuKey;

    private static class_304.class_11900 keyCategory;

    /**
     * Registers the server world tick handler.
     * Registers client keybindings only when this code runs on a physical client.
     */
    @Override
    public void onInitialize() {
        // Registered in every environment, so the direct-effect path runs wherever a server world
        // ticks, including the integrated one in singleplayer.
        ServerTickEvents.END_WORLD_TICK.register(this::onWorldTick);

        // Only the client environment creates the keybindings and the client tick handler; on a
        // dedicated server toggleKey and menuKey stay null and nothing reads them.
        if (FabricLoader.getInstance().getEnvironmentType() == EnvType.CLIENT) {
            registerKeys();
        }
    }

    /**
     * Keybindings only exist in the client runtime.
     * 
     * Toggle key defaults:
     *   P = toggle all automatic potions on/off
     * Menu key defaults:
     *   M = open configuration menu
     */
    private static void registerKeys() {
        // Both bindings share one category built from MOD_ID and auto_potion.
        keyCategory = new class_304.class_11900(class_2960.method_60655(MOD_ID, "auto_potion"));

        toggleKey = KeyBindingHelper.registerKeyBinding(
                new class_304(
                        "key.evretra.auto_potion.toggle",
                        class_3675.class_307.field_1668,
                        GLFW.GLFW_KEY_P,
                        keyCategory
                )
        );

        menuKey = KeyBindingHelper.registerKeyBinding(
                new class_304(
                        "key.evretra.auto_potion.menu",
                        class_3675.class_307.field_1668,
                        GLFW.GLFW_KEY_M,
                        keyCategory
                )
        );

        // Key presses are handled before the automation runs, so a toggle made during this tick
        // already applies to the automation in the same tick.
        ClientTickEvents.END_CLIENT_TICK.register(client -> {
            // Each reported press flips enabled, so two presses reported in one tick cancel out;
            // the chat message shows the state after each flip and is skipped when
            // client.field_1724 is null.
            while (toggleKey.method_1436()) {
                enabled = !enabled;

                if (client.field_1724 != null) {
                    client.field_1724.method_7353(
                            class_2561.method_43470(
                                    "§6Evretra auto-potions " + (enabled ? "§aENABLED" : "§cDISABLED")
                            ),
                            false
                    );
                }
            }

            while (menuKey.method_1436()) {
                // Opens only when client.field_1755 is null; the parent passed is null, so closing
                // this screen later hands null to method_1507.
                if (client.field_1755 == null) {
                    client.method_1507(new ConfigScreen(null));
                }
            }

            // All five conditions must hold; when method_1542() is true the client path is skipped
            // and only the server tick handler acts.
            if (client.field_1724 != null
                    && client.field_1687 != null
                    && enabled
                    && clientOnlyMode
                    && !client.method_1542()) {
                onClientPlayerTick(client, client.field_1724);
            }
        });
    }

    /**
     * Runs every server world tick and checks every online player.
     * Singleplayer uses the integrated server, so this also works in singleplayer.
     */
    private void onWorldTick(class_3218 world) {
        // Every player goes through onPlayerTick on every tick; the once-per-second throttle lives
        // inside onPlayerTick, not here.
        for (class_3222 player : world.method_18456()) {
            onPlayerTick(player);
        }
    }

    /**
     * Main server-side potion automation logic.
     * 
     * Runs potion checks every 20 ticks, which is once per second.
     * 
     * Checks:
     * - Slow Falling: checks immediately when fall distance reaches 3+.
     * - Dangerous fire/lava/drowning states.
     * - Low health.
     * - Low light level (night vision).
     * - Underwater oxygen checks.
     * - Ominous Bottle checks.
     */
    private void onPlayerTick(class_3222 player) {
        if (!enabled) return;
        if (player.method_29504()) return;

        // Slow Falling is checked every tick.
        if (autoSlowFalling && player.field_6017 >= 3.0) {
            if (!player.method_6059(class_1294.field_5906)) {
                // Worked example: a field_6017 of 10 gives 7, so the potion is sought once
                // method_6032() is 7.5 or less; at exactly 3 the margin is 0 and the threshold is
                // 0.5.
                double potentialFallDamage = Math.max(0.0, player.field_6017 - 3.0);

                if (player.method_6032() <= potentialFallDamage + 0.5) {
                    tryUsePotion(player, class_1294.field_5906);
                }
            }
        }

        // All other potion checks run once per second.
        if (player.field_6012 % 20 != 0) return;

        // Every check from here runs only when field_6012 is a multiple of 20 (20, 40, 60, ...),
        // and each is independent, so one pass can consume several different potions.
        if (autoFireResistance && (player.method_5771() || player.method_5809())) {
            if (!player.method_6059(class_1294.field_5918)) {
                tryUsePotion(player, class_1294.field_5918);
            }
        }

        // No active-effect guard here, so another potion can be consumed every second while
        // method_6032() stays at or below 6.
        if (autoInstantHealth && player.method_6032() <= 6.0f) {
            tryUseInstantHealth(player);
        }

        // The thresholds overlap: at method_6032() of 4 or less, the instant, regeneration and
        // resistance checks all qualify in the same pass, in that order.
        if (autoRegeneration && player.method_6032() <= 10.0f) {
            if (!player.method_6059(class_1294.field_5924)) {
                tryUsePotion(player, class_1294.field_5924);
            }
        }

        if (autoResistance && player.method_6032() <= 4.0f) {
            if (!player.method_6059(class_1294.field_5907)) {
                tryUsePotion(player, class_1294.field_5907);
            }
        }

        if (autoNightVision) {
            // The light value at method_24515() is read from method_51469(); 7 or below counts as
            // dark.
            int lightLevel = player.method_51469().method_22339(player.method_24515());

            if (lightLevel <= 7 && !player.method_6059(class_1294.field_5925)) {
                tryUsePotion(player, class_1294.field_5925);
            }
        }

        if (autoWaterBreathing) {
            // Requires both method_5869() and a method_5669() of 20 or less.
            if (player.method_5869() && player.method_5669() <= 20) {
                if (!player.method_6059(class_1294.field_5923)) {
                    tryUsePotion(player, class_1294.field_5923);
                }
            }
        }

        // shouldUseOminousBottle runs only when autoOminousBottle is on, and it blocks reuse while
        // Bad Omen is active.
        if (autoOminousBottle && shouldUseOminousBottle(player)) {
            tryUseOminousBottle(player);
        }
    }

    /**
     * Searches the player inventory for a bottle with a matching potion effect.
     * After the potion/item is consumed, an empty bottle is added back to inventory.
     */
    private void tryUsePotion(class_3222 player, class_6880<class_1291> wanted) {
        class_1661 inv = player.method_31548();

        // Scans every slot from index 0 upward; the first potion whose effects include wanted is
        // used, and the return ensures one use per call.
        for (int i = 0; i < inv.method_5439(); i++) {
            class_1799 stack = inv.method_5438(i);

            // Only class_1802.field_8574 stacks qualify; other items that carry the same effect
            // are ignored.
            if (!stack.method_31574(class_1802.field_8574)) continue;

            for (class_1293 effect : getPotionEffects(stack)) {
                // Effects are matched with ==, comparing the holder reference against wanted.
                if (effect.method_5579() == wanted) {
                    // The new effect takes method_5584() and method_5578() from the bottle's
                    // effect, so the applied effect mirrors that entry.
                    player.method_6092(new class_1293(
                            effect.method_5579(),
                            effect.method_5584(),
                            effect.method_5578()
                    ));

                    // The stack is consumed only on a match, after the effect has been applied.
                    consumePotion(inv, i);
                    return;
                }
            }
        }
    }

    /**
     * Immediate healing is special because it heals instantly instead of giving
     * a normal timed effect. Amplifier affects the healed amount.
     */
    private void tryUseInstantHealth(class_3222 player) {
        class_1661 inv = player.method_31548();

        for (int i = 0; i < inv.method_5439(); i++) {
            class_1799 stack = inv.method_5438(i);

            if (!stack.method_31574(class_1802.field_8574)) continue;

            for (class_1293 effect : getPotionEffects(stack)) {
                if (effect.method_5579() == class_1294.field_5915) {
                    // Heals 4 per level counting from amplifier 0: amplifier 0 gives 4.0 and
                    // amplifier 1 gives 8.0.
                    float heal = 4.0f * (effect.method_5578() + 1);

                    player.method_6025(heal);
                    consumePotion(inv, i);
                    return;
                }
            }
        }
    }

    /**
     * Uses the first Ominous Bottle found in the inventory.
     * The real amplifier from the item is preserved when creating the status effect.
     */
    private void tryUseOminousBottle(class_3222 player) {
        class_1661 inv = player.method_31548();

        for (int i = 0; i < inv.method_5439(); i++) {
            class_1799 stack = inv.method_5438(i);

            // Only class_1802.field_50140 stacks qualify, and the first one in slot order is
            // taken.
            if (!stack.method_31574(class_1802.field_50140)) continue;

            class_10129 ampComp = stack.method_58694(class_9334.field_50238);
            // Falls back to amplifier 0 when the stack has no class_9334.field_50238 component.
            int amplifier = (ampComp != null) ? ampComp.comp_3090() : 0;

            player.method_6092(new class_1293(
                    class_1294.field_16595, // Bad Omen
                    120_000,                // 100 minutes
                    amplifier
            ));

            // Unlike consumePotion, this returns no empty bottle.
            inv.method_5438(i).method_7934(1);
            return;
        }
    }

    /**
     * Consumes one potion/item from the selected inventory slot.
     * Also adds an empty glass bottle back into the inventory.
     */
    private void consumePotion(class_1661 inv, int slot) {
        // Shrinks the stack at the slot the caller found during its own scan, then inserts one new
        // class_1802.field_8469 through method_7394.
        inv.method_5438(slot).method_7934(1);
        inv.method_7394(new class_1799(class_1802.field_8469));
    }

    /**
     * Returns the potion type stored in a potion item.
     */
    private static class_6880<class_1842> getPotion(class_1799 stack) {
        class_1844 contents = stack.method_58694(class_9334.field_49651);

        // Returns null both when the class_9334.field_49651 component is missing and when its
        // comp_2378() Optional is empty.
        if (contents == null || contents.comp_2378().isEmpty()) return null;

        return contents.comp_2378().get();
    }

    /**
     * Returns all potion effects from normal potion bottles.
     */
    private static Iterable<class_1293> getPotionEffects(class_1799 stack) {
        class_6880<class_1842> potion = getPotion(stack);

        // A missing potion yields an empty list, so the callers' effect loops run zero times.
        if (potion == null) return List.of();

        return potion.comp_349().method_8049();
    }

    /**
     * Decides whether the player should use an Ominous Bottle.
     * 
     * Rules:
     * - Do not use it if Bad Omen is already active.
     * - If the "wait for Hero of the Village" option is enabled, use it when the player
     *   has Hero of the Village; otherwise skip it while Raid Omen is active or while
     *   a server-detected raid is running at the player's position.
     */
    private static boolean shouldUseOminousBottle(class_1657 player) {
        // An active Bad Omen always blocks use, whatever the other flag says.
        if (player.method_6059(class_1294.field_16595)) return false;

        // With the flag on: field_18980 active allows use, field_50117 active blocks it, and
        // otherwise a server world allows use only if method_19502 finds nothing at the player's
        // position; with the flag off only the Bad Omen check applies.
        if (autoOminousBottleAfterHeroOfVillage) {
            if (player.method_6059(class_1294.field_18980)) return true;
            if (player.method_6059(class_1294.field_50117)) return false;

            // When method_73183() is not a class_3218, the raid lookup is skipped and the method
            // returns true.
            if (player.method_73183() instanceof class_3218 serverWorld) {
                return serverWorld.method_19502(player.method_24515()) == null;
            }
        }

        return true;
    }

    /**
     * Client-only mode.
     * 
     * This does not use player.method_6092(...) directly because that would be server-side.
     * Instead it temporarily selects an inventory slot and simulates right click.
     * The server then applies the real potion effect.
     */
    private static void onClientPlayerTick(class_310 client, class_1657 player) {
        if (player.method_29504()) return;

        // While a use is in progress, this branch either keeps the key held or finishes the use,
        // then returns so no new potion is chosen in the same tick.
        if (isDrinking && client.field_1724 != null) {
            boolean stillDrinking = client.field_1724.method_6115();

            if (stillDrinking) {
                // The use key is pressed again on every tick the use continues.
                client.field_1690.field_1904.method_23481(true);
                maxUseSafetyTicks--;

                // Safety cutoff: once the counter runs out the key is released and the use counts
                // as finished even though it was still reported as ongoing.
                if (maxUseSafetyTicks <= 0) {
                    client.field_1690.field_1904.method_23481(false);
                    stillDrinking = false;
                }
            }

            if (!stillDrinking) {
                client.field_1690.field_1904.method_23481(false);

                // Restores only if a switch happened and client.field_1724.field_3944 is present;
                // the old index is set locally and sent as a class_2868 so both sides agree.
                if (restoreSlotAfterUse && previousHotbarSlot != -1 && client.field_1724.field_3944 != null) {
                    client.field_1724.method_31548().method_61496(previousHotbarSlot);
                    client.field_1724.field_3944.method_52787(new class_2868(previousHotbarSlot));

                    previousHotbarSlot = -1;
                    restoreSlotAfterUse = false;
                }

                // Cleared whether or not the restore ran, which returns the client path to idle
                // for the next tick.
                isDrinking = false;
                maxUseSafetyTicks = 0;
            }

            return;
        }

        // Unlike onPlayerTick, this requires !method_24828() and uses a 4.0 margin: a field_6017
        // of 10 gives 7, so the potion is sought at method_6032() of 11.0 or less. There is no
        // 20-tick throttle; isDrinking spaces out the uses instead.
        if (autoSlowFalling && player.field_6017 >= 3.0 && !player.method_24828()) {
            if (!player.method_6059(class_1294.field_5906)) {
                double potentialFallDamage = Math.max(0.0, player.field_6017 - 3.0);

                if (player.method_6032() <= potentialFallDamage + 4.0) {
                    tryClientUsePotion(client, class_1294.field_5906);
                }
            }
        }

        // useItemFromSlot starts at most one use while isDrinking is set, so the order of these
        // checks is their priority: the first that finds a usable stack wins the tick.
        if (autoFireResistance && (player.method_5771() || player.method_5809())) {
            if (!player.method_6059(class_1294.field_5918)) {
                tryClientUsePotion(client, class_1294.field_5918);
            }
        }

        // Requests field_5915, the same effect tryUseInstantHealth looks for, through a simulated
        // use rather than a direct heal.
        if (autoInstantHealth && player.method_6032() <= 6.0f) {
            tryClientUsePotion(client, class_1294.field_5915);
        }

        if (autoRegeneration && player.method_6032() <= 10.0f) {
            if (!player.method_6059(class_1294.field_5924)) {
                tryClientUsePotion(client, class_1294.field_5924);
            }
        }

        if (autoResistance && player.method_6032() <= 4.0f) {
            if (!player.method_6059(class_1294.field_5907)) {
                tryClientUsePotion(client, class_1294.field_5907);
            }
        }

        if (autoNightVision) {
            // The same light test as the server path, read from method_73183() instead.
            int lightLevel = player.method_73183().method_22339(player.method_24515());

            if (lightLevel <= 7 && !player.method_6059(class_1294.field_5925)) {
                tryClientUsePotion(client, class_1294.field_5925);
            }
        }

        if (autoWaterBreathing && player.method_5869() && player.method_5669() <= 20) {
            if (!player.method_6059(class_1294.field_5923)) {
                tryClientUsePotion(client, class_1294.field_5923);
            }
        }

        if (autoOminousBottle && shouldUseOminousBottle(player)) {
            tryClientUseOminousBottle(client);
        }
    }

    /**
     * Client-side potion search.
     * Only hotbar slots 0–8 and offhand slot 40 are valid in client-only mode.
     */
    private static void tryClientUsePotion(class_310 client, class_6880<class_1291> wanted) {
        class_1661 inv = null;

        if (client.field_1724 != null) {
            inv = client.field_1724.method_31548();
        }

        // Returns without scanning when client.field_1724 is null.
        if (inv == null) return;

        for (int i = 0; i < inv.method_5439(); i++) {
            // Slots outside the hotbar and offhand are skipped, because only those can be used
            // through a simulated click.
            if (!isValidClientUseSlot(i)) continue;

            class_1799 stack = inv.method_5438(i);

            if (!stack.method_31574(class_1802.field_8574)) continue;

            for (class_1293 effect : getPotionEffects(stack)) {
                if (effect.method_5579() == wanted) {
                    // The first matching slot in index order, hotbar before offhand, goes to
                    // useItemFromSlot; the return ends the search even if useItemFromSlot declines
                    // to start.
                    useItemFromSlot(client, i);
                    return;
                }
            }
        }
    }

    /**
     * Client-side Ominous Bottle search.
     */
    private static void tryClientUseOminousBottle(class_310 client) {
        class_1661 inv = null;

        if (client.field_1724 != null) {
            inv = client.field_1724.method_31548();
        }

        if (inv == null) return;

        for (int i = 0; i < inv.method_5439(); i++) {
            if (!isValidClientUseSlot(i)) continue;

            class_1799 stack = inv.method_5438(i);

            if (!stack.method_31574(class_1802.field_50140)) continue;

            // Any class_1802.field_50140 stack in a usable slot is taken, the first in index
            // order.
            useItemFromSlot(client, i);
            return;
        }
    }

    /**
     * Slots allowed for client-only potion usage:
     * 0–8  = hotbar
     * 40   = offhand
     */
    private static boolean isValidClientUseSlot(int slot) {
        // Only 0 through 8 and 40 pass; 9 and 39, for example, return false.
        return (slot >= 0 && slot <= 8) || slot == 40;
    }

    /**
     * Uses an item by simulating a right-click while the correct hand is active.
     * If the potion is in the hotbar and not currently selected, this temporarily
     * switches the selected slot; the original slot is restored once drinking ends.
     */
    private static void useItemFromSlot(class_310 client, int slot) {
        // A use started earlier in the same tick is still in progress: no second one starts.
        if (isDrinking) return;
        // Gives up when client.field_1761, client.field_1724 or its field_3944 is null, leaving
        // all state unchanged.
        if (client.field_1761 == null || client.field_1724 == null) return;
        if (client.field_1724.field_3944 == null) return;

        // Slot 40 uses class_1268.field_5810 and needs no switch; every other slot uses
        // class_1268.field_5808 and may need one.
        class_1268 hand = (slot == 40) ? class_1268.field_5810 : class_1268.field_5808;
        class_1661 inv = client.field_1724.method_31548();

        // The old index is saved only when the wanted slot differs from the current selection; the
        // change is applied locally and sent before the interaction so the use acts on the new
        // slot.
        if (hand == class_1268.field_5808 && slot != inv.method_67532()) {
            previousHotbarSlot = inv.method_67532();
            restoreSlotAfterUse = true;

            inv.method_61496(slot);
            client.field_1724.field_3944.method_52787(new class_2868(slot));
        }

        // Starts the use with method_2919, then holds the use key so onClientPlayerTick can keep
        // it pressed until the use ends or the 50-tick cutoff.
        client.field_1761.method_2919(client.field_1724, hand);
        client.field_1690.field_1904.method_23481(true);
        isDrinking = true;
        maxUseSafetyTicks = 50;
    }

    /**
     * In-game configuration screen.
     * 
     * The main toggle controls all automatic potion usage.
     * The feature buttons below let the player turn specific checks on/off.
     */
    private static class ConfigScreen extends class_437 {

        /**
         * Screen that method_25419 returns to; null when opened from the menu key.
         */
        private final class_437 parent;

        protected ConfigScreen(class_437 parent) {
            super(class_2561.method_43470("§6Evretra Auto-Potions Menu"));
            this.parent = parent;
        }

        @Override
        protected void method_25426() {
            // Left edge of a centred 200-wide button: a width of 640 gives 220.
            int centerX = this.field_22789 / 2 - 100;
            int y = 10;

            this.method_37063(
                    class_4185.method_46430(
                            class_2561.method_43470("Global Auto-Potions: " + (Evretra.enabled ? "§aON" : "§cOFF")),
                            btn -> {
                                Evretra.enabled = !Evretra.enabled;
                                btn.method_25355(
                                        class_2561.method_43470(
                                                "Global Auto-Potions: " + (Evretra.enabled ? "§aON" : "§cOFF")
                                        )
                                );
                            }
                    ).method_46434(centerX, y, 200, 20).method_46431()
            );

            y += 40;
            // Two columns of 200-wide buttons with a 20-pixel gap: a width of 640 gives leftX 110
            // and rightX 330, so the left column ends at 310.
            int leftX = this.field_22789 / 2 - 210;
            int rightX = this.field_22789 / 2 + 10;
            // Both columns start at 50 and step down 24 per button, which leaves 4 pixels between
            // the 20-high buttons.
            int leftY = y;
            int rightY = y;

            // Each action flips its own static flag and rebuilds its own label; the first label
            // comes from the value passed in.
            addFeatureButton("Fire Resistance", Evretra.autoFireResistance, leftX, leftY, btn -> {
                Evretra.autoFireResistance = !Evretra.autoFireResistance;
                btn.method_25355(class_2561.method_43470("Fire Resistance: " + (Evretra.autoFireResistance ? "§aON" : "§cOFF")));
            });

            leftY += 24;

            addFeatureButton("Slow Falling", Evretra.autoSlowFalling, leftX, leftY, btn -> {
                Evretra.autoSlowFalling = !Evretra.autoSlowFalling;
                btn.method_25355(class_2561.method_43470("Slow Falling: " + (Evretra.autoSlowFalling ? "§aON" : "§cOFF")));
            });

            leftY += 24;

            addFeatureButton("Instant Health", Evretra.autoInstantHealth, leftX, leftY, btn -> {
                Evretra.autoInstantHealth = !Evretra.autoInstantHealth;
                btn.method_25355(class_2561.method_43470("Instant Health: " + (Evretra.autoInstantHealth ? "§aON" : "§cOFF")));
            });

            leftY += 24;

            addFeatureButton("Regeneration", Evretra.autoRegeneration, leftX, leftY, btn -> {
                Evretra.autoRegeneration = !Evretra.autoRegeneration;
                btn.method_25355(class_2561.method_43470("Regeneration: " + (Evretra.autoRegeneration ? "§aON" : "§cOFF")));
            });

            leftY += 24;

            addFeatureButton("Resistance", Evretra.autoResistance, leftX, leftY, btn -> {
                Evretra.autoResistance = !Evretra.autoResistance;
                btn.method_25355(class_2561.method_43470("Resistance: " + (Evretra.autoResistance ? "§aON" : "§cOFF")));
            });

            leftY += 24;

            addFeatureButton("Night Vision", Evretra.autoNightVision, rightX, rightY, btn -> {
                Evretra.autoNightVision = !Evretra.autoNightVision;
                btn.method_25355(class_2561.method_43470("Night Vision: " + (Evretra.autoNightVision ? "§aON" : "§cOFF")));
            });

            rightY += 24;

            addFeatureButton("Water Breathing", Evretra.autoWaterBreathing, rightX, rightY, btn -> {
                Evretra.autoWaterBreathing = !Evretra.autoWaterBreathing;
                btn.method_25355(class_2561.method_43470("Water Breathing: " + (Evretra.autoWaterBreathing ? "§aON" : "§cOFF")));
            });

            rightY += 24;

            addFeatureButton("Ominous Bottle", Evretra.autoOminousBottle, rightX, rightY, btn -> {
                Evretra.autoOminousBottle = !Evretra.autoOminousBottle;
                btn.method_25355(class_2561.method_43470("Ominous Bottle: " + (Evretra.autoOminousBottle ? "§aON" : "§cOFF")));
            });

            rightY += 24;

            addFeatureButton("Wait for Hero / Raid", Evretra.autoOminousBottleAfterHeroOfVillage, rightX, rightY, btn -> {
                Evretra.autoOminousBottleAfterHeroOfVillage = !Evretra.autoOminousBottleAfterHeroOfVillage;
                btn.method_25355(class_2561.method_43470("Wait for Hero / Raid: " + (Evretra.autoOminousBottleAfterHeroOfVillage ? "§aON" : "§cOFF")));
            });

            rightY += 24;

            // Placed at leftY after the five left-column buttons, which is 170, directly below
            // Resistance.
            this.method_37063(
                    class_4185.method_46430(
                            class_2561.method_43470("Multiplayer - Hotbar/Offhand only: " + (Evretra.clientOnlyMode ? "§aON" : "§cOFF")),
                            btn -> {
                                Evretra.clientOnlyMode = !Evretra.clientOnlyMode;
                                btn.method_25355(
                                        class_2561.method_43470(
                                                "Multiplayer - Hotbar/Offhand only: " + (Evretra.clientOnlyMode ? "§aON" : "§cOFF")
                                        )
                                );
                            }
                    ).method_46434(leftX, leftY, 200, 20).method_46431()
            );

            // Centred 100-wide button placed 30 above the bottom edge.
            this.method_37063(
                    class_4185.method_46430(
                            class_2561.method_43470("Done"),
                            btn -> method_25419()
                    ).method_46434(this.field_22789 / 2 - 50, this.field_22790 - 30, 100, 20).method_46431()
            );
        }

        /**
         * current only sets the first label and is not kept, so each later toggle depends on its
         * action to relabel the button.
         */
        private void addFeatureButton(String name, boolean current, int x, int y, class_4185.class_4241 action) {
            this.method_37063(
                    class_4185.method_46430(
                            class_2561.method_43470(name + ": " + (current ? "§aON" : "§cOFF")),
                            action
                    ).method_46434(x, y, 200, 20).method_46431()
            );
        }

        @Override
        public void method_25394(class_332 gfx, int mouseX, int mouseY, float delta) {
            // The superclass draws first, then the title is drawn centred at y 5 on top of it.
            super.method_25394(gfx, mouseX, mouseY, delta);
            gfx.method_27534(this.field_22793, this.field_22785, this.field_22789 / 2, 5, 0xFFFFFF);
        }

        @Override
        public void method_25419() {
            // Passes parent to method_1507 through method_1551(); from the menu key that parent is
            // null.
            class_310.method_1551().method_1507(this.parent);
        }
    }
}
