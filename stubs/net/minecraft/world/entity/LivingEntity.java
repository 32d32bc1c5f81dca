// Stand-in for Minecraft 1.20.1's LivingEntity: health, attributes, effects, hands, a plain move and death.
package net.minecraft.world.entity;

import java.util.*;

import net.minecraft.nbt.*;
import net.minecraft.world.*;
import net.minecraft.world.damagesource.*;
import net.minecraft.world.effect.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraftforge.common.*;
import net.minecraftforge.event.entity.living.*;

import org.jetbrains.annotations.*;

public abstract class LivingEntity extends Entity {
    public float f_20885_;
    public final WalkAnimationState f_267362_ = new WalkAnimationState();
    private final Map<Attribute, AttributeInstance> attributes;
    private final Map<MobEffect, MobEffectInstance> effects = new LinkedHashMap<>();
    private final Map<InteractionHand, ItemStack> hands = new EnumMap<>(InteractionHand.class);
    private float health;

    protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
        super(type, level);
        AttributeSupplier supplier = AttributeSupplier.DEFAULTS.get(type);
        if (supplier == null) {
            throw new IllegalStateException("No attributes registered for entity type " + type);
        }
        attributes = supplier.createInstances();
        health = (float) getAttribute(Attributes.f_22276_).getValue();
    }

    public static AttributeSupplier.Builder m_21183_() {
        return new AttributeSupplier.Builder().m_22268_(Attributes.f_22276_, 20).m_22268_(Attributes.f_22279_, 0.7).m_22268_(Attributes.f_22285_, 0);
    }

    @Override
    protected void m_8097_() {
    }

    @Override
    protected void m_7378_(CompoundTag compound) {
    }

    @Override
    protected void m_7380_(CompoundTag compound) {
    }

    @Override
    public void m_8119_() {
        super.m_8119_();
        for (MobEffectInstance effect : new ArrayList<>(effects.values())) {
            if (!effect.tick(this)) {
                m_21195_(effect.getEffect());
            }
        }
        m_8107_();
    }

    /** Moves by the motion, which then halves; then the mob's AI. */
    public void m_8107_() {
        m_20219_(m_20182_().m_82549_(m_20184_()));
        m_267689_((float) m_20184_().m_82553_());
        m_20256_(m_20184_().m_82490_(0.5));
        serverAiStep();
    }

    protected void serverAiStep() {
    }

    protected void m_267689_(float distance) { f_267362_.m_267566_(Math.min(distance * 4.0F, 1.0F), 0.4F); }

    @Override
    public void m_7678_(double x, double y, double z, float yRot, float xRot) {
        super.m_7678_(x, y, z, yRot, xRot);
        f_20885_ = yRot;
    }

    @Override
    protected float getViewYRot() { return f_20885_; }

    @Nullable
    public AttributeInstance getAttribute(Attribute attribute) { return attributes.get(attribute); }

    public float m_21223_() { return health; }

    public boolean isAlive() { return !isRemoved() && health > 0; }

    /**
     * Posts no heal event, unlike Forge, which lets handlers change or cancel the amount.
     */
    public void m_5634_(float amount) {
        if (health > 0) {
            health = (float) Math.min(getAttribute(Attributes.f_22276_).getValue(), health + amount);
        }
    }

    @Override
    public boolean m_6469_(DamageSource source, float amount) {
        if (!isAlive()) {
            return false;
        }
        health = Math.max(0, health - amount);
        if (health == 0) {
            MinecraftForge.EVENT_BUS.post(new LivingDeathEvent(this));
            m_7472_(source, 0, true);
            // A dead player stays, as it does until it respawns.
            if (!(this instanceof Player)) {
                // Removed at once, where the game first keeps it for a 20-tick death animation.
                m_146870_();
            }
        }
        return true;
    }

    @Override
    public void m_6074_() { m_6469_(m_269291_().m_269264_(), Float.MAX_VALUE); }

    protected void m_7472_(DamageSource source, int looting, boolean recentlyHit) {
    }

    public boolean m_147207_(MobEffectInstance effect, @Nullable Entity source) {
        // Replaces any effect of the same kind, where the game keeps the stronger or longer one
        // and posts Forge's effect events.
        m_21195_(effect.getEffect());
        effects.put(effect.getEffect(), effect);
        effect.getEffect().applyModifiers(this, true);
        return true;
    }

    public boolean m_21023_(MobEffect effect) { return effects.containsKey(effect); }

    public boolean m_21195_(MobEffect effect) {
        effect.applyModifiers(this, false);
        return effects.remove(effect) != null;
    }

    public Collection<MobEffectInstance> getActiveEffects() { return effects.values(); }

    public ItemStack m_21120_(InteractionHand hand) { return hands.getOrDefault(hand, ItemStack.EMPTY); }

    public void setItemInHand(InteractionHand hand, ItemStack stack) { hands.put(hand, stack); }
}
