// Stand-in for Iron's Spells 'n Spellbooks (not shipped with the mod): ShockwaveSpell, a spell (shape only).
package io.redspace.ironsspellbooks.spells.lightning;

import io.redspace.ironsspellbooks.api.magic.MagicData;
import io.redspace.ironsspellbooks.api.spells.CastSource;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LightningBolt;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class ShockwaveSpell {
    public void onCast(Level level, int spellLevel, LivingEntity entity, CastSource castSource, MagicData playerMagicData) {
    }

    private void lambda$onCast$1(LivingEntity entity, float radius, Level level, Vec3 start, float damage,
                                 LightningBolt lightningBolt, Entity target) {
    }
}
