// Stand-in for Minecraft 1.20.1's Tiers: a tool tier and the damage it adds.
package net.minecraft.world.item;

public enum Tiers {
    NETHERITE(4.0F);

    public final float attackDamageBonus;

    Tiers(float attackDamageBonus) {
        this.attackDamageBonus = attackDamageBonus;
    }
}
