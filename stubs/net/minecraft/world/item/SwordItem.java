// Stand-in for Minecraft 1.20.1's SwordItem: a tier, its damage on top of the tier's, and its attack speed.
package net.minecraft.world.item;

public class SwordItem extends Item {
    public final Tiers tier;
    public final float attackDamage;
    public final float attackSpeed;

    public SwordItem(Tiers tier, int attackDamageModifier, float attackSpeedModifier, Properties properties) {
        super(properties);
        this.tier = tier;
        this.attackDamage = attackDamageModifier + tier.attackDamageBonus;
        this.attackSpeed = attackSpeedModifier;
    }
}
