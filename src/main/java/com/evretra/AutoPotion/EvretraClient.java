package com.evretra.AutoPotion;

import net.fabricmc.api.ClientModInitializer;

/**
 * Client-only initializer.
 * Currently empty, but kept as a Fabric client entrypoint.
 */
public class EvretraClient implements ClientModInitializer {
    /**
     * Keybindings are registered from the main initializer, so this stays empty.
     */
    @Override
    public void onInitializeClient() {

    }
}
