package com.evretra.AutoPotion;

import static com.evretra.AutoPotion.Host.ticks;
import static com.evretra.AutoPotion.Host.toggle;
import static net.minecraft.class_1294.*;
import static net.minecraft.client.main.Main.potion;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Arrays;

import net.minecraft.class_10129;
import net.minecraft.class_1293;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2338;
import net.minecraft.class_304;
import net.minecraft.class_310;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3765;
import net.minecraft.class_9334;
import net.minecraft.client.main.Main;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.lwjgl.glfw.GLFW;

/**
 * The integrated server's world tick: each player's potions and ominous bottles.
 */
class ServerPathTest {

    private final class_3218 world = new class_3218();
    private final class_310 client = new class_310();

    ServerPathTest() {
        client.serverWorlds.add(world);
    }

    @BeforeAll
    static void start() throws Exception {
        Main.loadMods();
    }

    private class_3222 player(float health, class_1799... items) {
        class_3222 player = new class_3222(world);
        player.health = health;
        for (class_1799 item : items) player.inventory.method_7394(item);
        return player;
    }

    private static int count(class_3222 player, class_1802 item) {
        return Arrays.stream(player.inventory.stacks).filter(stack -> stack.method_31574(item)).mapToInt(stack -> stack.count).sum();
    }

    @Test
    void lowHealthAndDarknessAreTreatedOnTheSecondTick() {
        class_3222 player = player(5, potion(field_5915, 1, 1), potion(field_5924, 900, 0), potion(field_5925, 3600, 0));
        world.light.put(player.pos, 4);

        ticks(client, 20);

        assertEquals(13, player.health);
        assertFalse(player.method_6059(field_5924));
        assertEquals(new class_1293(field_5925, 3600, 0), player.effects.get(field_5925));
        assertEquals(1, count(player, class_1802.field_8574));
        assertEquals(1, player.inventory.stacks[1].count);
        assertEquals(2, count(player, class_1802.field_8469));
    }

    @Test
    void slowFallingDrinksOnAnyTickOnceTheFallCouldKill() {
        class_3222 atRisk = player(7.5f, potion(field_5906, 1800, 0));
        class_3222 safe = player(8, potion(field_5906, 1800, 0));
        atRisk.field_6017 = safe.field_6017 = 10;

        ticks(client, 1);

        assertTrue(atRisk.method_6059(field_5906));
        assertFalse(safe.method_6059(field_5906));
    }

    @Test
    void eachThresholdIsInclusiveAndActiveEffectsAreSkipped() {
        class_3222 healing = player(6, potion(field_5915, 1, 0));
        class_3222 regenerating = player(10, potion(field_5924, 900, 0));
        class_3222 resisting = player(4, potion(field_5907, 1800, 0));
        class_3222 inDarkness = player(20, potion(field_5925, 3600, 0));
        inDarkness.pos = new class_2338(1, 64, 0);
        world.light.put(inDarkness.pos, 7);
        class_3222 drowning = player(20, potion(field_5923, 3600, 0));
        drowning.underWater = true;
        drowning.air = 20;
        class_3222 alreadyRegenerating = player(10, potion(field_5924, 900, 0));
        alreadyRegenerating.method_6092(new class_1293(field_5924, 40, 0));

        ticks(client, 20);

        assertEquals(10, healing.health);
        assertTrue(regenerating.method_6059(field_5924));
        assertTrue(resisting.method_6059(field_5907));
        assertTrue(inDarkness.method_6059(field_5925));
        assertTrue(drowning.method_6059(field_5923));
        assertEquals(1, count(alreadyRegenerating, class_1802.field_8574));
    }

    @Test
    void checksOtherThanSlowFallingRunOnceASecond() {
        class_3222 burning = player(20, potion(field_5918, 3600, 0));
        burning.onFire = true;

        ticks(client, 19);
        assertFalse(burning.method_6059(field_5918));
        ticks(client, 1);
        assertTrue(burning.method_6059(field_5918));
    }

    @Test
    void ominousBottlesWaitForHeroOrRaidUnlessTurnedOff() {
        class_2338 raidPos = new class_2338(5, 64, 5);
        world.raids.put(raidPos, new class_3765());
        class_1799 amplified = new class_1799(class_1802.field_50140).set(class_9334.field_50238, new class_10129(2));
        class_3222 hasBadOmen = player(20, new class_1799(class_1802.field_50140));
        hasBadOmen.method_6092(new class_1293(field_16595, 40, 0));
        class_3222 hero = player(20, amplified);
        hero.pos = raidPos;
        hero.method_6092(new class_1293(field_18980, 40, 0));
        class_3222 raidOmen = player(20, new class_1799(class_1802.field_50140));
        raidOmen.method_6092(new class_1293(field_50117, 40, 0));
        class_3222 inRaid = player(20, new class_1799(class_1802.field_50140));
        inRaid.pos = raidPos;
        class_3222 plain = player(20, new class_1799(class_1802.field_50140));

        ticks(client, 20);

        assertEquals(1, count(hasBadOmen, class_1802.field_50140));
        assertEquals(new class_1293(field_16595, 120_000, 2), hero.effects.get(field_16595));
        assertEquals(0, count(hero, class_1802.field_50140));
        assertEquals(0, count(hero, class_1802.field_8469));
        assertFalse(raidOmen.method_6059(field_16595));
        assertFalse(inRaid.method_6059(field_16595));
        assertEquals(new class_1293(field_16595, 120_000, 0), plain.effects.get(field_16595));

        toggle("Wait for Hero / Raid");
        ticks(client, 20);
        toggle("Wait for Hero / Raid");

        assertTrue(inRaid.method_6059(field_16595));
    }

    @Test
    void nothingIsUsedWhileSwitchedOffOrDead() {
        class_3222 hurt = player(5, potion(field_5915, 1, 0));
        class_3222 dead = player(0, potion(field_5915, 1, 0));

        class_304.press(GLFW.GLFW_KEY_P);
        ticks(client, 20);
        assertEquals(5, hurt.health);

        class_304.press(GLFW.GLFW_KEY_P);
        ticks(client, 20);
        assertEquals(9, hurt.health);
        assertEquals(1, count(dead, class_1802.field_8574));
    }
}
