/*
 * A hostile mob that moves itself and everything near it to INFINITEVOID_LEVEL_KEY once the value
 * from m_21223_ falls to 200 or less. m_8119_ makes that check on each call and hands off to
 * useDomain, which gathers entities in a 16-block cube and moves them, then itself, through
 * ModTeleporter. The move into the void waits 3500 ms behind a sound and is queued back onto the
 * server thread, while a move out of it happens at once. The ATTACKING flag in the synced entity
 * data, written through setAttacking, drives the attack animation in setupAnimationStates. m_7472_
 * adds four extra item drops, and createAttributes supplies the base attribute values.
 */
package net.evvidor.jjk.entity.custom;

import java.util.List;
import java.util.Random;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

import net.evvidor.jjk.entity.ai.GojoAttackGoal;
import net.evvidor.jjk.item.ModItems;
import net.evvidor.jjk.sound.ModSounds;
import net.evvidor.jjk.worldgen.dimension.ModDimensions;
import net.evvidor.jjk.worldgen.portal.ModTeleporter;
import net.minecraft.core.BlockPos;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.AnimationState;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Pose;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.WaterAvoidingRandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;

public class GojoEntity extends Monster {
    public final AnimationState idleAnimationState = new AnimationState();
    private int idleAnimationTimeout = 0;
    private final Random random = new Random();

    // Define the cooldown time in ticks
    private static final int COOLDOWN_TICKS = 200; // Adjust as needed
    /**
     * Lowered by one per m_8107_ call and held at 0, never negative.
     */
    private int atkCooldown = 0;

    public GojoEntity(EntityType<? extends Monster> pEntityType, Level pLevel) {
        super(pEntityType, pLevel);
    }
    /**
     * After the super drops, one of each of BLUE, HOLLOW_PURPLE, RED and INFINITE_VOID is spawned
     * through m_19998_. m_32064_ is applied only when all four results are non-null, so a single
     * null result leaves the other three without it.
     */
    @Override
    protected void m_7472_(DamageSource pSource, int pLooting, boolean pRecentlyHit) {
        super.m_7472_(pSource, pLooting, pRecentlyHit);

        // Get the ItemEntities for the four items the GojoEntity will drop
        ItemEntity blue = this.m_19998_(ModItems.BLUE.get());
        ItemEntity purple = this.m_19998_(ModItems.HOLLOW_PURPLE.get());
        ItemEntity red= this.m_19998_(ModItems.RED.get());
        ItemEntity infiniteVoid= this.m_19998_(ModItems.INFINITE_VOID.get());

        // Prevent the items from despawning
        if (blue != null && purple != null&& red != null&& infiniteVoid != null) {
            blue.m_32064_();
            red.m_32064_();
            purple.m_32064_();
            infiniteVoid.m_32064_();
        }
    }

    @Override
    public void m_8119_() {
        super.m_8119_();

        // Animation state is updated only where m_5776_ is true for the level.
        if(this.m_9236_().m_5776_()) {
            setupAnimationStates();
        }
        // The level key is compared by reference, so inside INFINITEVOID_LEVEL_KEY this never
        // fires. Elsewhere, each call at 200 or less runs useDomain at the m_20097_ position and
        // then m_5634_(800.0F).
        if (this.m_21223_() <= 200.0F && this.m_20193_().m_46472_() != ModDimensions.INFINITEVOID_LEVEL_KEY) {
            useDomain(this,this.m_20097_());
            this.m_5634_(800.0F);
        }
    }
    /**
     * Builds a cube of side twice the radius around the entity, e.g. radius 16 at (100, 64, 0)
     * spans x 84 to 116, y 48 to 80 and z -16 to 16. The predicate accepts every candidate m_6249_
     * finds in it.
     */
    public static List<Entity> getEntitiesNearGojo(GojoEntity entity, double radius) {
        Level level = entity.m_9236_();
        double x = entity.m_20185_();
        double y = entity.m_20186_();
        double z = entity.m_20189_();

        AABB aabb = new AABB(x - radius, y - radius, z - radius, x + radius, y + radius, z + radius);
        return level.m_6249_(entity, aabb, (e) -> true);
    }

    /**
     * Acts only on a ServerLevel. The target is Level.f_46428_ if the caster is already in
     * INFINITEVOID_LEVEL_KEY and that dimension otherwise; nothing moves when m_129880_ gives null
     * or m_20159_ is true for the caster.
     */
    private void useDomain(Entity caster, BlockPos pPos) {
        if (caster.m_9236_() instanceof ServerLevel serverlevel) {
            MinecraftServer minecraftserver = serverlevel.m_7654_();
            ResourceKey<Level> resourcekey = caster.m_9236_().m_46472_() == ModDimensions.INFINITEVOID_LEVEL_KEY? Level.f_46428_: ModDimensions.INFINITEVOID_LEVEL_KEY;
            ServerLevel portalDimension = minecraftserver.m_129880_(resourcekey);

            if (portalDimension != null && !caster.m_20159_()) {
                if (resourcekey == ModDimensions.INFINITEVOID_LEVEL_KEY) {
                    // 70 ticks at 50 ms each gives a wait of 3500 ms before anyone is moved.
                    int soundDurationTicks = 70;

                    // The list is taken before the wait, so entities that arrive during the 3500
                    // ms stay behind, while listed ones that walk away are still moved.
                    List<Entity> nearbyEntities = getEntitiesNearGojo(this, 16);

                    minecraftserver.execute(() -> {
                        // The sound plays at the caster's position as read when this runnable
                        // runs, not when useDomain was called.
                        serverlevel.m_214150_(null, caster.m_20185_(), caster.m_20186_(), caster.m_20189_(),
                                ModSounds.INFINITE_VOID.get(), SoundSource.BLOCKS, 1.0F, 1.0F, 0L);

                        // The transfer is queued back on the server thread after the wait, which
                        // the server ticks through; nearby entities move first, then the caller,
                        // all with ModTeleporter flag false.
                        CompletableFuture.delayedExecutor(soundDurationTicks * 50L, TimeUnit.MILLISECONDS).execute(() -> minecraftserver.execute(() -> {
                            for (Entity nearbyEntity : nearbyEntities) {
                                nearbyEntity.changeDimension(portalDimension, new ModTeleporter(pPos, false));
                            }
                            caster.changeDimension(portalDimension, new ModTeleporter(pPos, false));
                        }));
                    });
                } else {
                    // Leaving the void runs at once with ModTeleporter flag true, again moving the
                    // nearby entities while the caster is still in its original level.
                    List<Entity> nearbyEntities = getEntitiesNearGojo(this, 16);
                    for (Entity entity : nearbyEntities) {
                        entity.changeDimension(portalDimension, new ModTeleporter(pPos, true));
                    }
                    caster.changeDimension(portalDimension, new ModTeleporter(pPos, true));
                }
            }
        }
    }

    /**
     * Registered as false in m_8097_, written by setAttacking and read by isAttacking, so
     * setupAnimationStates sees whatever value was last set.
     */
    private static final EntityDataAccessor<Boolean> ATTACKING = SynchedEntityData.m_135353_(GojoEntity.class, EntityDataSerializers.f_135035_);


    public final AnimationState attackAnimationState = new AnimationState();
    public int attackAnimationTimeout = 0;
    /**
     * While attacking, a timeout at or below 0 is reset to 80 and the state is started with
     * f_19797_; one call resets and the next 80 count down to 0, so it restarts every 81 calls.
     * When not attacking, the timeout keeps falling below zero, so the next attack starts at once,
     * and the state is stopped on each such call.
     */
    private void setupAnimationStates(){
        if (this.isAttacking() && attackAnimationTimeout <= 0){
            attackAnimationTimeout = 80;
            attackAnimationState.m_216977_(this.f_19797_);
        }
        else{
            --this.attackAnimationTimeout;
        }
        if (!this.isAttacking()){
            attackAnimationState.m_216973_();
        }
    }
    protected void m_8097_(){
        super.m_8097_();
        this.f_19804_.m_135372_(ATTACKING, false);
    }
    public void setAttacking(boolean attacking){
        this.f_19804_.m_135381_(ATTACKING, attacking);
    }
    public boolean isAttacking(){
        return this.f_19804_.m_135370_(ATTACKING);
    }
    @Override
    protected void m_267689_(float pPartialTick) {
        float f;
        if(this.m_20089_() == Pose.STANDING) {
            f = Math.min(pPartialTick * 6F, 1f);
        } else {
            f = 0f;
        }
        this.f_267362_.m_267566_(f, 0.2f);
    }
    @Override
    protected void m_8099_() {
        // f_21345_ gets five goals numbered 0 to 4, with GojoAttackGoal at 3 using 2.0 and true;
        // f_21346_ gets HurtByTargetGoal at 1 and NearestAttackableTargetGoal for Player at 2.
        this.f_21345_.m_25352_(0, new FloatGoal(this));
        this.f_21345_.m_25352_(1, new WaterAvoidingRandomStrollGoal(this, 1.1D));
        this.f_21345_.m_25352_(2, new LookAtPlayerGoal(this, Player.class, 10.0F));
        this.f_21345_.m_25352_(3, new GojoAttackGoal(this,2.0,true));
        this.f_21345_.m_25352_(4, new RandomLookAroundGoal(this));
        this.f_21346_.m_25352_(1, new HurtByTargetGoal(this));
        this.f_21346_.m_25352_(2, new NearestAttackableTargetGoal<>(this, Player.class, false));
    }
    public void m_8107_() {
        super.m_8107_();

        // Decrement cooldown
        if (atkCooldown > 0) {
            atkCooldown--;
        }

        if (this.isAttacking()) {
            if (this.m_9236_().m_46467_() % 100 == 0) {
            }
        }

        // Break the block beneath while health is below 200
        if (this.m_21223_() < 200.0F) {
            this.m_9236_().m_46961_(this.m_20097_(), true);
        }
    }
    /**
     * Starts from Monster.m_21183_ and sets six attributes, f_22276_ at 2000, which is ten times
     * the 200 that m_8119_ and m_8107_ test m_21223_ against.
     */
    public static AttributeSupplier.Builder createAttributes(){
        return Monster.m_21183_()
                .m_22268_(Attributes.f_22276_, 2000.0D)
                .m_22268_(Attributes.f_22277_, 24.0D)
                .m_22268_(Attributes.f_22279_, 3D)
                .m_22268_(Attributes.f_22285_, 2.0D)
                .m_22268_(Attributes.f_22282_, 1.0D)
                .m_22268_(Attributes.f_22281_, 200D);
    }

}
