// Stand-in for Iron's Spells 'n Spellbooks (not shipped with the mod): EnderChain, a spell's entity (shape only).
package io.redspace.ironsspellbooks.entity.spells.ender_chain;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public class EnderChain extends Entity {
    private Entity owner;

    public EnderChain(EntityType<? extends EnderChain> type, Level level) {
        super(type, level);
    }

    public Entity getOwner() {
        return owner;
    }

    public void chainParticlesAround() {
    }

    public void breakChain() {
    }
}
