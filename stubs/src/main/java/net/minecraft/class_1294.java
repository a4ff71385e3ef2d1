// Stand-in for Minecraft's StatusEffects, not Minecraft's code.
package net.minecraft;

public final class class_1294 {
    public static final class_6880<class_1291> field_5906 = effect("slow_falling");
    public static final class_6880<class_1291> field_5918 = effect("fire_resistance");
    public static final class_6880<class_1291> field_5924 = effect("regeneration");
    public static final class_6880<class_1291> field_5907 = effect("resistance");
    public static final class_6880<class_1291> field_5925 = effect("night_vision");
    public static final class_6880<class_1291> field_5923 = effect("water_breathing");
    public static final class_6880<class_1291> field_5915 = effect("instant_health");
    public static final class_6880<class_1291> field_16595 = effect("bad_omen");
    public static final class_6880<class_1291> field_18980 = effect("hero_of_the_village");
    public static final class_6880<class_1291> field_50117 = effect("raid_omen");

    private static class_6880<class_1291> effect(String name) {
        return new class_6880<>(new class_1291(name));
    }
}
