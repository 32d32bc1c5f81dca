/*
 * Registers the two beneficial effects that FlowingRedScaleItem swaps between, in a deferred
 * register for the "jjk" namespace. Each is built with two attribute modifiers, one per attribute,
 * each tied to a fixed UUID string so the game sees the same modifier each time the effect is
 * applied or removed.
 */
package net.evvidor.jjk.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModPotions {
    public static final DeferredRegister<MobEffect> MOB_EFFECTS =
            DeferredRegister.create(ForgeRegistries.MOB_EFFECTS, "jjk");

    /**
     * The first modifier adds 1. The second is MULTIPLY_TOTAL with about 0.2, so it scales the
     * whole value: 0.1 becomes 0.1 × 1.2 = 0.12, unlike the flat addition in the stacked effect
     * below.
     */
    public static final RegistryObject<MobEffect> FLOWING_RED_SCALE = MOB_EFFECTS.register("flowing_red_scale",
            () -> new FlowingRedScale(MobEffectCategory.BENEFICIAL, 0xF00000)
                    .m_19472_(Attributes.f_22281_, "9A4473ED-7986-462D-BDF7-4B3E930D2CF5",
                            1, AttributeModifier.Operation.ADDITION)
                    .m_19472_(Attributes.f_22279_, "6F9E3BAF-4B39-4E8C-8C82-CD71D2B7DF08",
                            0.20000000298023324, AttributeModifier.Operation.MULTIPLY_TOTAL));

    /**
     * Fixed UUIDs here too. The first modifier adds 2, and the second is a flat ADDITION, so 0.1
     * becomes 0.3.
     */
    public static final RegistryObject<MobEffect> FLOWING_RED_SCALE_STACK = MOB_EFFECTS.register("flowing_red_scale_stack",
            () -> new FlowingRedScaleStack(MobEffectCategory.BENEFICIAL, 0xF00000)
                    .m_19472_(Attributes.f_22281_, "07B9A507-6E94-49A9-B8DD-67E588703ED8",
                            2, AttributeModifier.Operation.ADDITION)
                    .m_19472_(Attributes.f_22279_, "CB56CC75-EBC3-47F0-B961-F4F7E8BAE796",
                            0.2000000029802335, AttributeModifier.Operation.ADDITION));



    /**
     * Attach once with the mod event bus; FlowingRedScaleItem reads both entries with get() on
     * each use.
     */
    public static void register(IEventBus eventBus) {
        MOB_EFFECTS.register(eventBus);
    }
}
