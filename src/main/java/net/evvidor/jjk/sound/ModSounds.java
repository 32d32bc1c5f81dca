/*
 * Declares the mod's sound events through a Forge deferred register in the "jjk" namespace. Each
 * entry's supplier builds its SoundEvent from the "jjk" namespace and the entry name. Calling
 * register with the event bus is what adds the entries.
 */
package net.evvidor.jjk.sound;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModSounds {
    public static DeferredRegister<SoundEvent> SOUNDS = DeferredRegister.create(ForgeRegistries.SOUND_EVENTS, "jjk");

    public static final RegistryObject<SoundEvent> HOLLOW_PURPLE = registerSoundEvents("hollow_purple");
    public static final RegistryObject<SoundEvent> INFINITE_VOID = registerSoundEvents("infinite_void");

    /**
     * The lambda runs only when the deferred register fires, so the name is captured here and
     * resolved later.
     */
    private static RegistryObject<SoundEvent> registerSoundEvents(String name) {
        return SOUNDS.register(name, () -> SoundEvent.m_262824_(new ResourceLocation("jjk", name)));
    }

    public static void register(IEventBus eventBus) {
        SOUNDS.register(eventBus);
    }
}
