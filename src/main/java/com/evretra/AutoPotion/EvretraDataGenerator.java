package com.evretra.AutoPotion;

import net.fabricmc.fabric.api.datagen.v1.DataGeneratorEntrypoint;
import net.fabricmc.fabric.api.datagen.v1.FabricDataGenerator;

import org.jetbrains.annotations.NotNull;

/**
 * Datagen entrypoint placeholder.
 * Not currently used for recipes, loot tables, tags, or resources.
 */
public class EvretraDataGenerator implements DataGeneratorEntrypoint {

	/**
	 * Generates no data. The entrypoint only satisfies the datagen hook.
	 */
	@Override
	public void onInitializeDataGenerator(@NotNull FabricDataGenerator fabricDataGenerator) {

	}

}
