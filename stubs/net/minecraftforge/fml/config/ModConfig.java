// Stand-in for Forge's ModConfig: a mod's config spec, of a type, in <modid>-<type>.toml.
package net.minecraftforge.fml.config;

import net.minecraftforge.common.*;

public record ModConfig(Type type, ForgeConfigSpec spec, String modId) {
    public enum Type {
        COMMON, CLIENT, SERVER
    }

    public String getFileName() { return modId + "-" + type.name().toLowerCase() + ".toml"; }
}
