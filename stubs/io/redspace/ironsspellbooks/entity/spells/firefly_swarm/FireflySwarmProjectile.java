// Stand-in for Iron's Spells 'n Spellbooks (not shipped with the mod): FireflySwarmProjectile, a spell's entity (shape only).
package io.redspace.ironsspellbooks.entity.spells.firefly_swarm;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.level.Level;

public class FireflySwarmProjectile extends PathfinderMob {
    /**
     * Owner, target and damage are ignored here, unlike the mod.
     */
    public FireflySwarmProjectile(Level level, Entity owner, Entity target, float damage) {
        super(new EntityType<>(), level);
    }

    public void tick() {
    }
}
