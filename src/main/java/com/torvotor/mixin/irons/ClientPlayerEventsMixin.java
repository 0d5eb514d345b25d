package com.torvotor.mixin.irons;

import com.torvotor.RecolorSchool;
import com.torvotor.client.RecolorClientState;
import com.torvotor.particle.RecolorableSiphonOptions;

import io.redspace.ironsspellbooks.player.ClientPlayerEvents;

import java.util.UUID;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

import org.joml.Vector3f;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Redirect;

/**
 * Client-side recolors in Irons {@code ClientPlayerEvents}.
 *
 * <p>The siphon particle read in {@code lambda$onPlayerTick$1} is recolored
 * for {@link RecolorSchool#BLOOD}, and the Planar Sight fog color in
 * {@code changeFogColor} is recolored for {@link RecolorSchool#ELDRITCH}
 * using the local player as caster.
 */
@Mixin(ClientPlayerEvents.class)
public class ClientPlayerEventsMixin {

    /** Base color the siphon recolor is computed from. */
    private static final Vector3f SIPHON_BASE_COLOR = new Vector3f(0.34f, 0.0f, 0.04f);

    // ---- Siphon, `lambda$onPlayerTick$1` ----

    /**
     * Re-point the {@code SIPHON} read in {@code lambda$onPlayerTick$1} at a
     * {@link RecolorableSiphonOptions} colored for the entity's
     * {@link RecolorSchool#BLOOD} recolor. A non-living entity resolves to no
     * caster id.
     */
    @Redirect(method = "lambda$onPlayerTick$1",
            at = @At(value = "FIELD",
                    target = "Lio/redspace/ironsspellbooks/util/ParticleHelper;SIPHON:Lnet/minecraft/core/particles/ParticleOptions;"))
    private static ParticleOptions torvotor$recolorSiphon(ClientLevel level, Entity entity) {
        // A non-living entity gives a null caster id, which is passed straight to recolorAsset.
        LivingEntity caster = entity instanceof LivingEntity le ? le : null;
        UUID casterId = caster == null ? null : caster.getUUID();
        Vector3f rgb = RecolorClientState.recolorAsset(
                casterId,
                RecolorSchool.BLOOD,
                SIPHON_BASE_COLOR);
        // The original SIPHON field is never read; every read in the lambda yields a freshly built
        // recolored option.
        return new RecolorableSiphonOptions(rgb);
    }

    /** Base color the Planar Sight fog recolor is computed from. */
    private static final Vector3f PLANAR_SIGHT_BASE_COLOR =
            new Vector3f(0.42352942F, 0.25882354F, 0.9607843F);

    /**
     * Replace the {@link MobEffect#getColor()} packed RGB used in
     * {@code changeFogColor} with the local player's
     * {@link RecolorSchool#ELDRITCH} recolor. Without a local player the
     * effect's own color is kept.
     */
    @Redirect(method = "changeFogColor",
            at = @At(value = "INVOKE",
                    target = "Lnet/minecraft/world/effect/MobEffect;getColor()I"))
    private static int torvotor$recolorFogColor(MobEffect effect) {
        net.minecraft.client.Minecraft mc = net.minecraft.client.Minecraft.getInstance();
        // No local player, for example before joining a world, means there is no id to look up, so
        // the effect's own color is used unchanged.
        if (mc.player == null) {
            return effect.getColor();
        }
        UUID localId = mc.player.getUUID();
        Vector3f rgb = RecolorClientState.recolorAsset(
                localId,
                RecolorSchool.ELDRITCH,
                PLANAR_SIGHT_BASE_COLOR);

        // Packed as 0xRRGGBB without clamping, matching the int MobEffect.getColor returns.
        int r = Math.round(rgb.x() * 255.0F);
        int g = Math.round(rgb.y() * 255.0F);
        int b = Math.round(rgb.z() * 255.0F);
        return (r << 16) | (g << 8) | b;
    }
}
