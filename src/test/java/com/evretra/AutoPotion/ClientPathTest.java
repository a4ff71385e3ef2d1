package com.evretra.AutoPotion;

import static com.evretra.AutoPotion.Host.button;
import static com.evretra.AutoPotion.Host.ticks;
import static com.evretra.AutoPotion.Host.toggle;
import static net.minecraft.class_1294.*;
import static net.minecraft.client.main.Main.potion;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import net.minecraft.class_1268;
import net.minecraft.class_2561;
import net.minecraft.class_304;
import net.minecraft.class_310;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_332;
import net.minecraft.class_437;
import net.minecraft.class_4185;
import net.minecraft.class_746;
import net.minecraft.client.main.Main;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Nested;
import org.junit.jupiter.api.Test;
import org.lwjgl.glfw.GLFW;

/**
 * The client tick: the P and M keys, the settings screen and client-only mode.
 */
class ClientPathTest {

    private final class_310 client = new class_310();
    private final class_746 player = client.field_1724;

    @BeforeAll
    static void start() throws Exception {
        Main.loadMods();
    }

    private void press(int key) {
        class_304.press(key);
        client.tick();
    }

    @Test
    void pFlipsTheSwitchOnEachQueuedPress() {
        press(GLFW.GLFW_KEY_P);
        assertEquals(List.of(new class_2561("§6Evretra auto-potions §cDISABLED")), player.chat);
        press(GLFW.GLFW_KEY_P);
        assertEquals(new class_2561("§6Evretra auto-potions §aENABLED"), player.chat.get(1));

        class_304.press(GLFW.GLFW_KEY_P);
        press(GLFW.GLFW_KEY_P);
        assertEquals(4, player.chat.size());
        assertEquals(new class_2561("§6Evretra auto-potions §aENABLED"), player.chat.get(3));
    }

    @Test
    void mOpensTheSettingsScreenWhoseButtonsFlipTheirSwitch() {
        press(GLFW.GLFW_KEY_M);
        class_437 screen = client.field_1755;
        class_332 context = new class_332();
        screen.method_25394(context, 0, 0, 0);
        assertTrue(context.drawn.contains(new class_332.Drawn(new class_2561("§6Evretra Auto-Potions Menu"), 240, 5, 0xFFFFFF)));
        assertEquals(12, screen.widgets.size());
        press(GLFW.GLFW_KEY_M);
        assertSame(screen, client.field_1755);

        class_4185 fireResistance = button(client, "Fire Resistance");
        fireResistance.press();
        assertEquals("Fire Resistance: §cOFF", fireResistance.label.string());
        button(client, "Done").press();
        assertNull(client.field_1755);

        class_3218 world = new class_3218();
        class_3222 inLava = new class_3222(world);
        inLava.inLava = true;
        inLava.inventory.method_7394(potion(field_5918, 3600, 0));
        client.serverWorlds.add(world);
        ticks(client, 20);
        press(GLFW.GLFW_KEY_M);
        button(client, "Fire Resistance: §cOFF").press();

        assertFalse(inLava.method_6059(field_5918));
        assertEquals("Fire Resistance: §aON", button(client, "Fire Resistance").label.string());
    }

    @Nested
    class ClientOnlyMode {

        @BeforeEach
        void turnOn() {
            toggle("Multiplayer - Hotbar/Offhand only");
        }

        @AfterEach
        void turnOff() {
            toggle("Multiplayer - Hotbar/Offhand only");
        }

        private List<Integer> sentSlots() {
            return player.field_3944.sent.stream().map(packet -> packet.slot()).toList();
        }

        @Test
        void aHotbarPotionIsDrunkThenTheOldSlotIsSelectedAgain() {
            player.onFire = true;
            player.inventory.stacks[3] = potion(field_5918, 3600, 0);

            client.tick();
            assertEquals(List.of(3), sentSlots());
            assertEquals(class_1268.field_5808, player.activeHand);
            assertTrue(client.field_1690.field_1904.pressed);

            player.activeHand = null;
            client.tick();
            assertFalse(client.field_1690.field_1904.pressed);
            assertEquals(0, player.inventory.selected);
            assertEquals(List.of(3, 0), sentSlots());
        }

        @Test
        void anOffhandPotionIsDrunkWithTheOffHandBeforeEarlierPlaces() {
            player.field_6017 = 10;
            player.health = 11;
            player.onGround = false;
            player.inventory.stacks[9] = potion(field_5906, 1800, 0);
            player.inventory.stacks[40] = potion(field_5906, 1800, 0);

            client.tick();
            assertEquals(class_1268.field_5810, player.activeHand);
            assertEquals(List.of(), sentSlots());
        }

        @Test
        void aUseThatNeverEndsIsReleasedAfter50Ticks() {
            player.onFire = true;
            player.inventory.stacks[0] = potion(field_5918, 3600, 0);

            ticks(client, 50);
            assertTrue(client.field_1690.field_1904.pressed);
            client.tick();
            assertFalse(client.field_1690.field_1904.pressed);
        }

        @Test
        void noSecondUseStartsWhileOneIsInProgress() {
            player.health = 5;
            player.inventory.stacks[3] = potion(field_5915, 1, 0);
            player.inventory.stacks[5] = potion(field_5924, 900, 0);

            client.tick();
            assertEquals(List.of(3), sentSlots());

            player.activeHand = null;
            client.tick();
            assertEquals(0, player.inventory.selected);
            assertEquals(List.of(3, 0), sentSlots());
        }

        @Test
        void nothingIsDrunkWhileAnIntegratedServerRuns() {
            client.serverWorlds.add(new class_3218());
            player.onFire = true;
            player.inventory.stacks[0] = potion(field_5918, 3600, 0);

            client.tick();
            assertNull(player.activeHand);
        }
    }
}
