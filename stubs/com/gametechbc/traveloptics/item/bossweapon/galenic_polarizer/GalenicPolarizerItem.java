// Stand-in for Traveloptics (not shipped with the mod): GalenicPolarizerItem, the Galenic Polarizer weapon item.
package com.gametechbc.traveloptics.item.bossweapon.galenic_polarizer;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import software.bernie.geckolib.core.animatable.GeoAnimatable;

public class GalenicPolarizerItem extends Item implements GeoAnimatable {
    public GalenicPolarizerItem(Properties properties) {
        super(properties);
    }

    /** A hit puts magnetic charge stacks on the target. */
    public void applyMagneticCharge(ItemStack stack, LivingEntity target, LivingEntity attacker) {
    }

    /** Using the item on a block discharges the collected charges. */
    public void magneticFieldDischarge(UseOnContext context, int azureCharge, int scarletCharge) {
    }

    public void spawnLightningToTarget(Level level, Vec3 from, Vec3 to, boolean azure) {
    }
}
