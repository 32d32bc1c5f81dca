// Stand-in for Minecraft 1.20.1's SoundEvent: a sound by its location, which sounds.json resolves.
package net.minecraft.sounds;

import net.minecraft.resources.*;

public record SoundEvent(ResourceLocation getLocation) {
    public static SoundEvent m_262824_(ResourceLocation location) { return new SoundEvent(location); }
}
