/*
 * Hooks particle rendering into the client by giving the registration event one provider per
 * particle type used here, all inside a single static handler. Types registered with
 * registerSpriteSet get a factory that the game calls with the sprite set it loads for that type.
 * Types registered with registerSpecial get a provider built right away around a fixed
 * RecolorParticleSprites entry, in some cases with extra size, lifetime or frame-count numbers.
 * Several types reuse one provider class and differ only in that entry or those numbers. The
 * reverse portal type reuses the portal provider through a wrapping lambda.
 */
package com.torvotor.particle;

import net.minecraft.core.particles.ParticleType;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.RegisterParticleProvidersEvent;

/**
 * Subscribes the static handler below for the recolor_tablet mod. Dist.CLIENT limits this to the
 * physical client, so a dedicated server never loads this class or the client-only particle
 * classes it refers to.
 */
@EventBusSubscriber(modid = "recolor_tablet", value = Dist.CLIENT)
public final class ClientParticleSetup {
	/**
	 * Holds only the static handler, so it is never instantiated.
	 */
	private ClientParticleSetup() {
	}

	/**
	 * Runs during client particle setup; a particle type left out of this method has no provider
	 * to build its particles when one is spawned.
	 */
	@SubscribeEvent
	public static void registerParticleProviders(RegisterParticleProvidersEvent event) {
		// The factory passed here is called with the sprite set the game loads for this type, so
		// the eight types in this block take their textures from their particle definitions rather
		// than from RecolorParticleSprites.
		event.registerSpriteSet(TorvoTorParticles.RECOLORABLE_ACID.get(), RecolorableAcidParticle.Provider::new);
		event.registerSpriteSet(TorvoTorParticles.RECOLORABLE_UNSTABLE_ENDER.get(), RecolorableUnstableEnderParticle.Provider::new);
		event.registerSpriteSet(TorvoTorParticles.RECOLORABLE_SIPHON.get(), RecolorableSiphonParticle.Provider::new);
		event.registerSpriteSet(TorvoTorParticles.RECOLORABLE_PORTAL_FRAME.get(), RecolorablePortalFrameParticle.Provider::new);
		event.registerSpriteSet(TorvoTorParticles.RECOLORABLE_DRAGON_BREATH.get(), RecolorableDragonBreathParticle.Provider::new);
		event.registerSpriteSet(TorvoTorParticles.RECOLORABLE_PORTAL.get(), RecolorablePortalParticle.Provider::new);
		event.registerSpriteSet(TorvoTorParticles.RECOLORABLE_OBSIDIAN_TEAR.get(), RecolorableObsidianTearParticle.Provider::new);
		event.registerSpriteSet(TorvoTorParticles.RECOLOR_ZAP.get(), RecolorZapGeometryParticle.Provider::new);

		// registerSpecial takes a provider that is already built and receives no sprite set. The
		// textures come from the RecolorParticleSprites entry fixed here, and this one provider
		// instance serves every spawn of its type.
		event.registerSpecial(TorvoTorParticles.RECOLORABLE_EMBERS.get(), new RecolorableEmberParticle.Provider(RecolorParticleSprites.EMBERS));
		// The dragon-fire provider class is reused for this fire type, and again below for the
		// soul fire type with a different sprite entry.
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

		// This and the next seven types share the generic provider class, as does the nights-edge
		// type further down; each gets its own instance, so the sprite entry passed is the only
		// difference between their providers.
		event.registerSpecial(TorvoTorParticles.RECOLORABLE_HNS_STAR.get(), new RecolorableHnSGenericParticle.Provider(RecolorParticleSprites.HNS_STAR));
		event.registerSpecial(TorvoTorParticles.RECOLORABLE_HNS_STAR_IMPACT.get(), new RecolorableHnSGenericParticle.Provider(RecolorParticleSprites.HNS_STAR_IMPACT));
		event.registerSpecial(TorvoTorParticles.RECOLORABLE_HNS_COSMIC_EMBER.get(), new RecolorableHnSGenericParticle.Provider(RecolorParticleSprites.HNS_COSMIC_EMBER));
		event.registerSpecial(TorvoTorParticles.RECOLORABLE_HNS_ENDER_EMBER.get(), new RecolorableHnSGenericParticle.Provider(RecolorParticleSprites.HNS_ENDER_EMBER));
		event.registerSpecial(TorvoTorParticles.RECOLORABLE_HNS_ENDER_EXPLOSION.get(), new RecolorableHnSGenericParticle.Provider(RecolorParticleSprites.HNS_ENDER_EXPLOSION));
		event.registerSpecial(TorvoTorParticles.RECOLORABLE_HNS_ELDRITCH_SOUL.get(), new RecolorableHnSGenericParticle.Provider(RecolorParticleSprites.HNS_ELDRITCH_SOUL));
		event.registerSpecial(TorvoTorParticles.RECOLORABLE_HNS_BLADE.get(), new RecolorableHnSGenericParticle.Provider(RecolorParticleSprites.HNS_BLADE));
		event.registerSpecial(TorvoTorParticles.RECOLORABLE_HNS_ROD_OF_DISCORD.get(), new RecolorableHnSGenericParticle.Provider(RecolorParticleSprites.HNS_ROD_OF_DISCORD));

		event.registerSpecial(TorvoTorParticles.RECOLORABLE_HNS_LEAF.get(), new RecolorableLeafParticle.Provider(RecolorParticleSprites.HNS_LEAF));
		// Same provider class as the fire type above, fed the soul-fire sprite entry.
		event.registerSpecial(TorvoTorParticles.RECOLORABLE_HNS_SOUL_FIRE.get(), new RecolorableDragonFireParticle.Provider(RecolorParticleSprites.HNS_SOUL_FIRE));
		event.registerSpecial(TorvoTorParticles.RECOLORABLE_HNS_NIGHTS_EDGE.get(), new RecolorableHnSGenericParticle.Provider(RecolorParticleSprites.HNS_NIGHTS_EDGE));

		// --- slashes (second argument is the frame count) ---
		event.registerSpecial(TorvoTorParticles.RECOLORABLE_HNS_SOUL_FLAME_STRIKE.get(), new RecolorableHnsSlashParticle.Provider(RecolorParticleSprites.HNS_SOUL_FLAME_STRIKE, 4));
		// The scorching slash is the only slash given eight frames; the other four slashes here
		// use four.
		event.registerSpecial(TorvoTorParticles.RECOLORABLE_HNS_SCORCHING_SLASH.get(), new RecolorableHnsSlashParticle.Provider(RecolorParticleSprites.HNS_SCORCHING_SLASH, 8));
		event.registerSpecial(TorvoTorParticles.RECOLORABLE_HNS_IONIC_SLASH.get(), new RecolorableHnsSlashParticle.Provider(RecolorParticleSprites.HNS_IONIC_SLASH, 4));
		event.registerSpecial(TorvoTorParticles.RECOLORABLE_HNS_NIGHTS_EDGE_STRIKE.get(), new RecolorableHnsSlashParticle.Provider(RecolorParticleSprites.HNS_NIGHTS_EDGE_STRIKE, 4));
		event.registerSpecial(TorvoTorParticles.RECOLORABLE_HNS_NATURE_SLASH.get(), new RecolorableHnsSlashParticle.Provider(RecolorParticleSprites.HNS_NATURE_SLASH, 4));

		// --- particles TravelopticsAqua.substitute swaps in ---
		// The other mods' own sizes and lifetimes are not known here; the rising, star and tephra
		// providers take plain values.
		event.registerSpecial(TorvoTorParticles.RECOLORABLE_CLOUD.get(), new RecolorableCloudParticle.Provider(RecolorParticleSprites.CLOUD));
		event.registerSpecial(TorvoTorParticles.RECOLORABLE_WATER.get(), new RecolorableWaterParticle.Provider(RecolorParticleSprites.WATER));
		event.registerSpecial(TorvoTorParticles.RECOLORABLE_WATER_DROP.get(), new RecolorableWaterDropParticle.Provider(RecolorParticleSprites.WATER_DROP));
		event.registerSpecial(TorvoTorParticles.RECOLORABLE_SPLASH.get(), new RecolorableSplashParticle.Provider(RecolorParticleSprites.SPLASH));
		event.registerSpecial(TorvoTorParticles.RECOLORABLE_FOAM.get(), new RecolorableFoamParticle.Provider(RecolorParticleSprites.FOAM));
		event.registerSpecial(TorvoTorParticles.RECOLORABLE_RAIN_CLOUD.get(), new RecolorableRainCloudParticle.Provider(RecolorParticleSprites.RAIN_CLOUD));
		// The tephra providers take two floats and two ints after the sprite entry; the small
		// tephra differs from the other two only in using 0.1F for both floats instead of 0.2F.
		event.registerSpecial(TorvoTorParticles.RECOLORABLE_TEPHRA_SMALL.get(), new RecolorableTephraParticle.Provider(RecolorParticleSprites.TEPHRA_SMALL, 0.1F, 0.1F, 20, 10));
		event.registerSpecial(TorvoTorParticles.RECOLORABLE_TEPHRA.get(), new RecolorableTephraParticle.Provider(RecolorParticleSprites.TEPHRA, 0.2F, 0.2F, 20, 10));
		event.registerSpecial(TorvoTorParticles.RECOLORABLE_TEPHRA_FLAME.get(), new RecolorableTephraParticle.Provider(RecolorParticleSprites.TEPHRA_FLAME, 0.2F, 0.2F, 20, 10));
		// The rising providers take one float and two ints after the sprite entry, and all seven
		// of them pass 20 and 10.
		event.registerSpecial(TorvoTorParticles.RECOLORABLE_SOUL.get(), new RecolorableRisingParticle.Provider(RecolorParticleSprites.SOUL, 1.0F, 20, 10));
		event.registerSpecial(TorvoTorParticles.RECOLORABLE_SCULK_SOUL.get(), new RecolorableRisingParticle.Provider(RecolorParticleSprites.SCULK_SOUL, 1.0F, 20, 10));
		event.registerSpecial(TorvoTorParticles.RECOLORABLE_TRAP_FLAME.get(), new RecolorableRisingParticle.Provider(RecolorParticleSprites.TRAP_FLAME, 1.0F, 20, 10));
		event.registerSpecial(TorvoTorParticles.RECOLORABLE_PHANTOM_WING_FLAME.get(), new RecolorableRisingParticle.Provider(RecolorParticleSprites.PHANTOM_WING_FLAME, 1.0F, 20, 10));
		// Half the float the other rising types get: 0.5F instead of 1.0F.
		event.registerSpecial(TorvoTorParticles.RECOLORABLE_CURSED_FLAME_SMALL.get(), new RecolorableRisingParticle.Provider(RecolorParticleSprites.CURSED_FLAME_SMALL, 0.5F, 20, 10));
		event.registerSpecial(TorvoTorParticles.RECOLORABLE_CURSED_FLAME.get(), new RecolorableRisingParticle.Provider(RecolorParticleSprites.CURSED_FLAME, 1.0F, 20, 10));
		event.registerSpecial(TorvoTorParticles.RECOLORABLE_FLAME_JET.get(), new RecolorableRisingParticle.Provider(RecolorParticleSprites.FLAME_JET, 1.0F, 20, 10));
		// Three types share the cursed blast provider class, each with its own sprite entry.
		event.registerSpecial(TorvoTorParticles.RECOLORABLE_CURSED_BLAST.get(), new RecolorableCursedBlastParticle.Provider(RecolorParticleSprites.CURSED_BLAST));
		event.registerSpecial(TorvoTorParticles.RECOLORABLE_FLARE_EXPLODE.get(), new RecolorableCursedBlastParticle.Provider(RecolorParticleSprites.FLARE_EXPLODE));
		event.registerSpecial(TorvoTorParticles.RECOLORABLE_IGNIS_EXPLODE.get(), new RecolorableCursedBlastParticle.Provider(RecolorParticleSprites.IGNIS_EXPLODE));
		// All five star providers pass identical numbers and flags, so the outward, inward and
		// abyss spike types differ only by sprite entry here.
		event.registerSpecial(TorvoTorParticles.RECOLORABLE_RED_STAR_OUTWARD.get(), new RecolorableStarParticle.Provider(RecolorParticleSprites.RED_STAR_OUTWARD, 0.0F, 0.0F, 20, 10, true, true, false));
		event.registerSpecial(TorvoTorParticles.RECOLORABLE_RED_STAR_INWARD.get(), new RecolorableStarParticle.Provider(RecolorParticleSprites.RED_STAR_INWARD, 0.0F, 0.0F, 20, 10, true, true, false));
		event.registerSpecial(TorvoTorParticles.RECOLORABLE_PURPLE_STAR_OUTWARD.get(), new RecolorableStarParticle.Provider(RecolorParticleSprites.PURPLE_STAR_OUTWARD, 0.0F, 0.0F, 20, 10, true, true, false));
		event.registerSpecial(TorvoTorParticles.RECOLORABLE_PURPLE_STAR_INWARD.get(), new RecolorableStarParticle.Provider(RecolorParticleSprites.PURPLE_STAR_INWARD, 0.0F, 0.0F, 20, 10, true, true, false));
		event.registerSpecial(TorvoTorParticles.RECOLORABLE_ABYSS_SPIKE.get(), new RecolorableStarParticle.Provider(RecolorParticleSprites.ABYSS_SPIKE, 0.0F, 0.0F, 20, 10, true, true, false));
		// Built with no sprite entry, like the providers for other mods' particles at the end of
		// this handler.
		event.registerSpecial(TorvoTorParticles.RECOLORABLE_MAGNET_LIGHTNING.get(), new RecolorableMagnetLightningParticle.Provider());
		event.registerSpecial(TorvoTorParticles.RECOLORABLE_AMBER_EXPLOSION.get(), new RecolorableAmberExplosionParticle.Provider(RecolorParticleSprites.AMBER_EXPLOSION));
		event.registerSpecial(TorvoTorParticles.RECOLORABLE_DESERT_GLYPH.get(), new RecolorableDesertGlyphParticle.Provider(RecolorParticleSprites.DESERT_GLYPH));
		// The reverse portal is drawn by the portal particle in the colour its options carry.
		event.registerSpriteSet(TorvoTorParticles.RECOLORABLE_REVERSE_PORTAL.get(), sprites -> {
			// The lambda runs when the sprite set for the reverse portal type is handed over, so
			// one portal provider is built around that set and captured for every reverse portal
			// spawn.
			RecolorablePortalParticle.Provider portal = new RecolorablePortalParticle.Provider(sprites);
			// The returned provider rewraps only the colour into RecolorablePortalOptions, the
			// options type the portal provider's createParticle takes. It forwards position and
			// velocity unchanged; any other data the reverse options carry is dropped.
			return (options, level, x, y, z, dx, dy, dz) -> portal.createParticle(new RecolorablePortalOptions(options.getColor()), level, x, y, z, dx, dy, dz);
		});
		// These build the other mods' own particles (through constructor invokers) and give them the hue.
		event.registerSpecial(TorvoTorParticles.RECOLORABLE_BIG_SPLASH.get(), new RecolorableBigSplashProvider());
		// Unlike the providers above, these four take neither a sprite entry nor numbers.
		event.registerSpecial(TorvoTorParticles.RECOLORABLE_EM_PULSE.get(), new RecolorableEMPulseProvider());
		event.registerSpecial(TorvoTorParticles.RECOLORABLE_MUSHROOM_CLOUD.get(), new RecolorableMushroomCloudProvider());
		event.registerSpecial(TorvoTorParticles.RECOLORABLE_SHOCK_WAVE.get(), new RecolorableShockWaveProvider());
		event.registerSpecial(TorvoTorParticles.RECOLORABLE_WATCHER.get(), new RecolorableWatcherProvider());
	}
}
