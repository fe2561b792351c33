// Stand-in for Fabric Loader: reports the side the launcher set.
package net.fabricmc.loader.api;

import net.fabricmc.api.EnvType;

public class FabricLoader {
    private static final FabricLoader INSTANCE = new FabricLoader();
    private EnvType environmentType;

    public static FabricLoader getInstance() { return INSTANCE; }
    public EnvType getEnvironmentType() { return this.environmentType; }
    public void setEnvironmentType(EnvType environmentType) { this.environmentType = environmentType; }
}
