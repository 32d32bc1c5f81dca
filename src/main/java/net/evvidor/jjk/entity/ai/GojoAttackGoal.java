/*
 * Melee goal for GojoEntity that replaces the plain swing with a countdown and a burst of spawned
 * ability entities. m_8037_ decrements ticksUntilNextAttack while the enemy is in reach. m_6739_
 * raises the entity's attacking flag once the count reaches attackDelay and calls performAttack at
 * zero. performAttack restarts the count and spawns five entities picked at random from the BLUE,
 * RED and HOLLOW_PURPLE types. The constructor casts its mob to GojoEntity, so any other mob
 * throws a ClassCastException.
 */
package net.evvidor.jjk.entity.ai;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Random;

import net.evvidor.jjk.JJKMod;
import net.evvidor.jjk.entity.ModEntities;
import net.evvidor.jjk.entity.custom.GojoEntity;
import net.evvidor.jjk.sound.ModSounds;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;

public class GojoAttackGoal extends MeleeAttackGoal {

        private final GojoEntity entity;
        /**
         * Half the full cooldown: the counter restarts from attackDelay * 2 and the attacking flag
         * goes up once it falls to attackDelay.
         */
        private int attackDelay = 10;
        private int ticksUntilNextAttack = 10;
        /**
         * True only while the enemy is in reach, so the countdown pauses outside it.
         */
        private boolean shouldCountTillNextAttack = false;

        public GojoAttackGoal(PathfinderMob pMob, double pSpeedModifier, boolean pFollowingTargetEvenIfNotSeen) {
            super(pMob, pSpeedModifier, pFollowingTargetEvenIfNotSeen);
            this.entity = (GojoEntity) pMob;
        }

        @Override
        public void m_8056_() {
            // Resets both counters after the superclass runs, so each activation is ten decrements
            // from the first attack, and the flag is due at once because 10 <= attackDelay.
            super.m_8056_();
            attackDelay = 10;
            ticksUntilNextAttack = 10;
        }

        protected void m_6739_(LivingEntity pEnemy, double pDistToEnemySqr) {
            if (isEnemyWithinAttackDistance(pEnemy, pDistToEnemySqr)) {
                shouldCountTillNextAttack = true;

                // Checked before the attack test, so the flag is set no later than the call that
                // attacks; with attackDelay 10 it is set on every call from count 10 down to 0.
                if (isTimeToStartAttackAnimation()) {
                    entity.setAttacking(true);
                }

                if (m_25564_()) {
                    this.f_25540_.m_21563_().m_24946_(pEnemy.m_20185_(), pEnemy.m_20188_(), pEnemy.m_20189_());
                    performAttack(pEnemy);
                }
            } else {
                // Out of reach, the count restarts from m_183277_(20), counting stops and the
                // entity's attack state is cleared, so a returning enemy waits the full cooldown.
                this.m_25563_();
                shouldCountTillNextAttack = false;
                entity.setAttacking(false);
                entity.attackAnimationTimeout = 0;
            }
        }

        private boolean isEnemyWithinAttackDistance(LivingEntity pEnemy, double pDistToEnemySqr) {
            return pDistToEnemySqr <= this.m_6639_(pEnemy);
        }

        protected void m_25563_() {
            // Full cooldown is m_183277_ applied to 2 * attackDelay, which is 20 with the default
            // of 10.
            this.ticksUntilNextAttack = this.m_183277_(attackDelay * 2);
        }

        protected boolean m_25564_() {
            return this.ticksUntilNextAttack <= 0;
        }

        protected boolean isTimeToStartAttackAnimation() {
            return this.ticksUntilNextAttack <= attackDelay;
        }

        protected int m_25565_() {
            return this.ticksUntilNextAttack;
        }

        protected void performAttack(LivingEntity pEnemy) {
            // Restarts the cooldown before spawning, so the next attack waits the full count.
            this.m_25563_();
            // Labels the three resolved types for logging and for choosing the purple sound; the
            // map is rebuilt on every attack.
            Map<EntityType<? extends Entity>, String> abilityMap = new HashMap<>();
            abilityMap.put(ModEntities.BLUE.get(), "blue");
            abilityMap.put(ModEntities.RED.get(), "red");
            abilityMap.put(ModEntities.HOLLOW_PURPLE.get(), "purple");

            // Five independent picks, so one attack can spawn the same type several times, for
            // example three red and two blue.
            for (int i = 0; i < 5; i++) {
                EntityType<? extends Entity> ability = getRandomAbility();
                if (ability != null) {
                    String abilityType = abilityMap.get(ability);

                    if (Objects.equals(abilityType, "blue")) {
                        JJKMod.LOGGER.info(abilityType);
                    }

                    if (Objects.equals(abilityType, "red")) {
                        JJKMod.LOGGER.info(abilityType);
                    }

                    if (Objects.equals(abilityType, "purple")) {
                        JJKMod.LOGGER.info(abilityType);

                        // Plays ModSounds.HOLLOW_PURPLE at the mob's m_20097_ position, once for
                        // each purple pick.
                        f_25540_.m_9236_().m_5594_(null, f_25540_.m_20097_(), ModSounds.HOLLOW_PURPLE.get(),
                                SoundSource.BLOCKS, 1f, 1f);
                    }

                    // Every spawn takes the mob's position, its f_20885_ and f_19860_ values, and
                    // m_20252_(1.0F) as motion, so all five start at the same point.
                    Entity abilityEntity = ability.m_20615_(f_25540_.m_9236_());
                    abilityEntity.m_7678_(f_25540_.m_20185_(), f_25540_.m_20186_(), f_25540_.m_20189_(), f_25540_.f_20885_, f_25540_.f_19860_);
                    abilityEntity.m_20256_(f_25540_.m_20252_(1.0F));
                    f_25540_.m_9236_().m_7967_(abilityEntity);
                }
            }
        }

        public EntityType<?> getRandomAbility() {
            List<EntityType<? extends  Entity>> abilityList = List.of(
                    ModEntities.BLUE.get(),
                    ModEntities.RED.get(),
                    ModEntities.HOLLOW_PURPLE.get()
            );

            // Uses a fresh Random on each call; nextInt(3) yields 0, 1 or 2, so each type is
            // equally likely.
            int index = new Random().nextInt(abilityList.size());
            return abilityList.get(index);
        }

        @Override
        public void m_8037_() {
            super.m_8037_();
            if (shouldCountTillNextAttack) {
                // Floors at zero so m_25564_ stays true until performAttack resets the count.
                this.ticksUntilNextAttack = Math.max(ticksUntilNextAttack - 1, 0);
            }
        }

        @Override
        public void m_8041_() {
            // Clears the flag before the superclass runs, so the entity does not keep its
            // attacking state after the goal ends.
            entity.setAttacking(false);
            super.m_8041_();
        }
    }
