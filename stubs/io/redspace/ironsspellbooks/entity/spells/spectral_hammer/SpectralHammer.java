// Stand-in for Iron's Spells 'n Spellbooks (not shipped with the mod): SpectralHammer, a spell's entity (shape only).
package io.redspace.ironsspellbooks.entity.spells.spectral_hammer;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;

public class SpectralHammer extends Entity {
    /**
     * Every argument past the level is ignored here, while the mod's hammer uses them.
     */
    public SpectralHammer(Level level, LivingEntity owner, BlockHitResult blockHitResult, int depth, int radius) {
        super(new EntityType<>(), level);
    }
}
