// Stand-in for Fabric Loader's FabricLoader, not Fabric's code.
package net.fabricmc.loader.api;

import net.fabricmc.api.EnvType;

public final class FabricLoader {
    private static final FabricLoader INSTANCE = new FabricLoader();

    /** Host side: set by the launcher. */
    public EnvType environment;

    public static FabricLoader getInstance() {
        return INSTANCE;
    }

    public EnvType getEnvironmentType() {
        return environment;
    }
}
