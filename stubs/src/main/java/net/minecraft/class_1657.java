// Stand-in for Minecraft's PlayerEntity, with its Entity and LivingEntity members, not Minecraft's code.
package net.minecraft;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class class_1657 {
    /** Fall distance. */
    public double field_6017;
    /** Age in ticks. */
    public int field_6012;
    public float health = 20;
    public int air = 300;
    public boolean inLava, onFire, underWater, onGround = true;
    /** The hand whose item is in use, null while none is. */
    public class_1268 activeHand;
    public class_2338 pos = new class_2338(0, 64, 0);
    public final class_1937 world;
    public final class_1661 inventory = new class_1661();
    public final Map<class_6880<class_1291>, class_1293> effects = new LinkedHashMap<>();
    /** Chat lines the player received. */
    public final List<class_2561> chat = new ArrayList<>();

    public class_1657(class_1937 world) {
        this.world = world;
    }

    public float method_6032() {
        return health;
    }

    public void method_6025(float amount) {
        health = Math.min(20, health + amount);
    }

    public boolean method_29504() {
        return health <= 0;
    }

    public boolean method_6059(class_6880<class_1291> effect) {
        return effects.containsKey(effect);
    }

    public boolean method_6092(class_1293 effect) {
        effects.put(effect.method_5579(), effect);
        return true;
    }

    public boolean method_5771() {
        return inLava;
    }

    public boolean method_5809() {
        return onFire;
    }

    public boolean method_5869() {
        return underWater;
    }

    public int method_5669() {
        return air;
    }

    public boolean method_24828() {
        return onGround;
    }

    public boolean method_6115() {
        return activeHand != null;
    }

    public class_2338 method_24515() {
        return pos;
    }

    public class_1937 method_73183() {
        return world;
    }

    public class_1661 method_31548() {
        return inventory;
    }

    public void method_7353(class_2561 message, boolean overlay) {
        chat.add(message);
    }
}
