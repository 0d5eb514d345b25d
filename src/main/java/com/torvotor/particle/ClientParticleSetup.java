package com.torvotor.particle;

import net.minecraft.core.particles.ParticleType;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.RegisterParticleProvidersEvent;

/**
 * Registers client-only, so particle providers and their texture classes are never loaded on a
 * dedicated server.
 */
@EventBusSubscriber(modid = "recolor_tablet", value = Dist.CLIENT)
public final class ClientParticleSetup {
	private ClientParticleSetup() {
	}

	@SubscribeEvent
	public static void registerParticleProviders(RegisterParticleProvidersEvent event) {
		// Providers given to registerSpriteSet receive their sprites from the particle atlas,
		// driven by the particle definition for each type.
		event.registerSpriteSet(TorvoTorParticles.RECOLORABLE_ACID.get(), RecolorableAcidParticle.Provider::new);
		event.registerSpriteSet(TorvoTorParticles.RECOLORABLE_UNSTABLE_ENDER.get(), RecolorableUnstableEnderParticle.Provider::new);
		event.registerSpriteSet(TorvoTorParticles.RECOLORABLE_SIPHON.get(), RecolorableSiphonParticle.Provider::new);
		event.registerSpriteSet(TorvoTorParticles.RECOLORABLE_PORTAL_FRAME.get(), RecolorablePortalFrameParticle.Provider::new);
		event.registerSpriteSet(TorvoTorParticles.RECOLORABLE_DRAGON_BREATH.get(), RecolorableDragonBreathParticle.Provider::new);
		event.registerSpriteSet(TorvoTorParticles.RECOLORABLE_PORTAL.get(), RecolorablePortalParticle.Provider::new);
		event.registerSpriteSet(TorvoTorParticles.RECOLORABLE_OBSIDIAN_TEAR.get(), RecolorableObsidianTearParticle.Provider::new);
		event.registerSpriteSet(TorvoTorParticles.RECOLOR_ZAP.get(), RecolorZapGeometryParticle.Provider::new);

		// From here on, registerSpecial passes each provider its frame list from
		// RecolorParticleSprites directly, so these types take no sprite set from the atlas.
		event.registerSpecial(TorvoTorParticles.RECOLORABLE_EMBERS.get(), new RecolorableEmberParticle.Provider(RecolorParticleSprites.EMBERS));
		event.registerSpecial(TorvoTorParticles.RECOLORABLE_FIRE.get(), new RecolorableDragonFireParticle.Provider(RecolorParticleSprites.FIRE));
		event.registerSpecial(TorvoTorParticles.RECOLORABLE_FIRE_EMITTER.get(), new RecolorableFireEmitterParticle.Provider(RecolorParticleSprites.FIRE_EMITTER));
		event.registerSpecial(TorvoTorParticles.RECOLORABLE_SNOWFLAKE.get(), new RecolorableSnowflakeParticle.Provider(RecolorParticleSprites.SNOWFLAKE));
		event.registerSpecial(TorvoTorParticles.RECOLORABLE_LAVA.get(), new RecolorableLavaParticle.Provider(RecolorParticleSprites.LAVA));
		event.registerSpecial(TorvoTorParticles.RECOLORABLE_FLAME.get(), new RecolorableFlameParticle.Provider(RecolorParticleSprites.FLAME));
		event.registerSpecial(TorvoTorParticles.RECOLORABLE_FIREFLY.get(), new RecolorableFireflyParticle.Provider(RecolorParticleSprites.FIREFLY));

		event.registerSpecial(TorvoTorParticles.RECOLORABLE_ELECTRICITY.get(), new RecolorableElectricityParticle.Provider(RecolorParticleSprites.ELECTRICITY));
		event.registerSpecial(TorvoTorParticles.RECOLORABLE_BLOOD.get(), new RecolorableBloodParticle.Provider(RecolorParticleSprites.BLOOD));
		event.registerSpecial(TorvoTorParticles.RECOLORABLE_BLOOD_GROUND.get(), new RecolorableBloodGroundParticle.Provider(RecolorParticleSprites.BLOOD_GROUND));
		event.registerSpecial(TorvoTorParticles.RECOLORABLE_ACID_BUBBLE.get(), new RecolorableAcidBubbleParticle.Provider(RecolorParticleSprites.ACID_BUBBLE));
		event.registerSpecial(TorvoTorParticles.RECOLORABLE_ENDER_SLASH.get(), new RecolorableEnderSlashParticle.Provider(RecolorParticleSprites.ENDER_SLASH));
		event.registerSpecial(TorvoTorParticles.RECOLORABLE_FLAME_STRIKE.get(), new RecolorableFlameStrikeParticle.Provider(RecolorParticleSprites.FLAME_STRIKE));
		event.registerSpecial(TorvoTorParticles.RECOLORABLE_FIERY_SMOKE.get(), new RecolorableFierySmokeParticle.Provider(RecolorParticleSprites.FIERY_SMOKE));
		event.registerSpecial(TorvoTorParticles.RECOLORABLE_SONIC_BOOM.get(), new RecolorableSonicBoomParticle.Provider(RecolorParticleSprites.SONIC_BOOM));
		event.registerSpecial(TorvoTorParticles.RECOLORABLE_WISP.get(), new RecolorableWispParticle.Provider(RecolorParticleSprites.WISP));
		event.registerSpecial(TorvoTorParticles.RECOLORABLE_CLEANSE.get(), new RecolorableCleanseParticle.Provider(RecolorParticleSprites.CLEANSE));

		// One generic provider class serves several types; only the frame list passed in tells
		// them apart.
		event.registerSpecial(TorvoTorParticles.RECOLORABLE_HNS_STAR.get(), new RecolorableHnSGenericParticle.Provider(RecolorParticleSprites.HNS_STAR));
		event.registerSpecial(TorvoTorParticles.RECOLORABLE_HNS_STAR_IMPACT.get(), new RecolorableHnSGenericParticle.Provider(RecolorParticleSprites.HNS_STAR_IMPACT));
		event.registerSpecial(TorvoTorParticles.RECOLORABLE_HNS_COSMIC_EMBER.get(), new RecolorableHnSGenericParticle.Provider(RecolorParticleSprites.HNS_COSMIC_EMBER));
		event.registerSpecial(TorvoTorParticles.RECOLORABLE_HNS_ENDER_EMBER.get(), new RecolorableHnSGenericParticle.Provider(RecolorParticleSprites.HNS_ENDER_EMBER));
		event.registerSpecial(TorvoTorParticles.RECOLORABLE_HNS_ENDER_EXPLOSION.get(), new RecolorableHnSGenericParticle.Provider(RecolorParticleSprites.HNS_ENDER_EXPLOSION));
		event.registerSpecial(TorvoTorParticles.RECOLORABLE_HNS_ELDRITCH_SOUL.get(), new RecolorableHnSGenericParticle.Provider(RecolorParticleSprites.HNS_ELDRITCH_SOUL));
		event.registerSpecial(TorvoTorParticles.RECOLORABLE_HNS_BLADE.get(), new RecolorableHnSGenericParticle.Provider(RecolorParticleSprites.HNS_BLADE));
		event.registerSpecial(TorvoTorParticles.RECOLORABLE_HNS_ROD_OF_DISCORD.get(), new RecolorableHnSGenericParticle.Provider(RecolorParticleSprites.HNS_ROD_OF_DISCORD));

		event.registerSpecial(TorvoTorParticles.RECOLORABLE_HNS_LEAF.get(), new RecolorableLeafParticle.Provider(RecolorParticleSprites.HNS_LEAF));
		// Soul fire reuses the dragon fire provider with its own frames, so it takes on that
		// provider's behavior.
		event.registerSpecial(TorvoTorParticles.RECOLORABLE_HNS_SOUL_FIRE.get(), new RecolorableDragonFireParticle.Provider(RecolorParticleSprites.HNS_SOUL_FIRE));
		event.registerSpecial(TorvoTorParticles.RECOLORABLE_HNS_NIGHTS_EDGE.get(), new RecolorableHnSGenericParticle.Provider(RecolorParticleSprites.HNS_NIGHTS_EDGE));

		// --- slashes (second argument is the frame count) ---
		event.registerSpecial(TorvoTorParticles.RECOLORABLE_HNS_SOUL_FLAME_STRIKE.get(), new RecolorableHnsSlashParticle.Provider(RecolorParticleSprites.HNS_SOUL_FLAME_STRIKE, 4));
		// Scorching slash is the only slash given 8 frames. Each count here must match the number
		// of frames in the sprite entry, or the strip UVs will slice the texture wrongly.
		event.registerSpecial(TorvoTorParticles.RECOLORABLE_HNS_SCORCHING_SLASH.get(), new RecolorableHnsSlashParticle.Provider(RecolorParticleSprites.HNS_SCORCHING_SLASH, 8));
		event.registerSpecial(TorvoTorParticles.RECOLORABLE_HNS_IONIC_SLASH.get(), new RecolorableHnsSlashParticle.Provider(RecolorParticleSprites.HNS_IONIC_SLASH, 4));
		event.registerSpecial(TorvoTorParticles.RECOLORABLE_HNS_NIGHTS_EDGE_STRIKE.get(), new RecolorableHnsSlashParticle.Provider(RecolorParticleSprites.HNS_NIGHTS_EDGE_STRIKE, 4));
		event.registerSpecial(TorvoTorParticles.RECOLORABLE_HNS_NATURE_SLASH.get(), new RecolorableHnsSlashParticle.Provider(RecolorParticleSprites.HNS_NATURE_SLASH, 4));
	}
}
