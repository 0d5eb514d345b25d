// Stand-in for Traveloptics (not shipped with the mod): CursedWraithbladeItem, a weapon item (shape only).
package com.gametechbc.traveloptics.item.bossweapon.cursedwraithblade;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

import software.bernie.geckolib.core.animatable.GeoAnimatable;

public class CursedWraithbladeItem implements GeoAnimatable {
    public void executeCursedBlast(Level level, Player player, ItemStack stack) {
    }

    public boolean hurtEnemy(ItemStack stack, LivingEntity target, LivingEntity attacker) {
        return false;
    }

    public void onUseTick(Level levelArg, LivingEntity caster, ItemStack stack, int chargeCount) {
    }

    public void spawnSoulApexLightningExplosion(Level levelArg, LivingEntity target, int lightningCount) {
    }
}
