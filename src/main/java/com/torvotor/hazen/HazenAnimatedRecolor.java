package com.torvotor.hazen;

import com.mojang.blaze3d.platform.NativeImage;
import com.torvotor.RecolorSchool;
import com.torvotor.client.HueRamp;
import com.torvotor.client.HueTextureMode;
import com.torvotor.client.IronsAtlasSprites;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import mod.azure.azurelib.common.cache.texture.AnimatableTexture;
import mod.azure.azurelib.common.cache.texture.AutoGlowingTexture;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.texture.AbstractTexture;
import net.minecraft.resources.ResourceLocation;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.neoforge.client.event.ClientTickEvent;
import net.neoforged.neoforge.common.NeoForge;

/**
 * Recolors the VFX that hazennstuff registers as AzureLib <i>animated</i> textures.
 *
 * <p>This class captures {@code baseImage}/{@code glowmaskImage} once, keeps the
 * pristine copy, and every pass recolors a copy of that snapshot and writes it into
 * the live pixel buffer -- the live buffer is never the input to the next recolor,
 * only a write-only copy target.
 */
public final class HazenAnimatedRecolor {

	/**
	 * One registered texture: its keys, its school, and the pristine snapshots that each recolor
	 * starts from.
	 */
	private static final class Target {
		final ResourceLocation texture;
		final ResourceLocation glowmask;
		final RecolorSchool school;
		NativeImage baseSnapshot;
		NativeImage glowSnapshot;
		/** Whether a glowmask image was present on the last pass. */
		boolean hadGlow;
		/** Tried attaching the glowmask already (even if it failed), so don't retry it every time. */
		boolean attachAttempted;
		/**
		 * NaN bits mean nothing is applied yet; no real hue matches them, so the next pass always
		 * recolors.
		 */
		int appliedHueBits = Float.floatToIntBits(Float.NaN);
		Target(ResourceLocation texture, ResourceLocation glowmask, RecolorSchool school) {
			this.texture = texture;
			this.glowmask = glowmask;
			this.school = school;
		}
	}

	/**
	 * Filled by register and read on the client tick; a texture registered twice is recolored
	 * twice from its own snapshots.
	 */
	private static final List<Target> TARGETS = new ArrayList<>();

	private static Field animationContentsField;
	private static Field animatedTextureField;
	private static Field baseImageField;
	private static Field glowmaskImageField;
	/**
	 * Once set, every later tick returns early, so one failure turns recoloring off until restart.
	 */
	private static boolean reflectionFailed;

	private HazenAnimatedRecolor() {}

	public static void registerEvents() {
		NeoForge.EVENT_BUS.register(HazenAnimatedRecolor.class);
	}

	/** Register one animated-sprite pair to recolor. */
	public static void register(String path, String glowmaskPath, RecolorSchool school) {
		TARGETS.add(new Target(
				ResourceLocation.fromNamespaceAndPath("hazennstuff", path),
				glowmaskPath == null ? null : ResourceLocation.fromNamespaceAndPath("hazennstuff", glowmaskPath),
				school
		));
	}

	/** Drop all snapshots so the next tick re-snapshots and re-applies. */
	public static void resetAll() {
		// Snapshots are closed, not just dropped, because NativeImage holds native memory.
		for (Target target : TARGETS) {
			closeSnapshots(target);
			target.hadGlow = false;
			target.attachAttempted = false;
			target.appliedHueBits = Float.floatToIntBits(Float.NaN);
		}
	}

	@SubscribeEvent
	public static void onClientTick(ClientTickEvent.Post event) {
		Minecraft mc = Minecraft.getInstance();
		// No player means no world textures to recolor yet.
		if (mc.player == null || TARGETS.isEmpty() || reflectionFailed) {
			return;
		}

		for (Target target : TARGETS) {
			AbstractTexture tex = mc.getTextureManager().getTexture(target.texture, null);
			// Static textures are skipped; only the animated frame buffer is handled here.
			if (!(tex instanceof AnimatableTexture animatable) || !animatable.isAnimated()) {
				continue;
			}

			try {
				Object contents = animationContents(animatable);
				if (contents == null) {
					continue;
				}
				Object frames = animatedTexture(contents);
				if (frames == null) {
					continue;
				}

				// The fields are resolved inside animatedTexture, so they are set before this read
				// once frames is non-null.
				NativeImage base = (NativeImage) baseImageField.get(frames);
				NativeImage glow = (NativeImage) glowmaskImageField.get(frames);
				if (base == null) {
					continue;
				}

				// Registering an AutoGlowingTexture is what fills glowmaskImage; it is tried once
				// so a failing glowmask is not re-registered every tick.
				if (glow == null && target.glowmask != null && !target.attachAttempted) {
					target.attachAttempted = true;
					mc.getTextureManager().register(
							target.glowmask,
							new AutoGlowingTexture(target.texture, target.glowmask));
					glow = (NativeImage) glowmaskImageField.get(frames);
				}

				boolean hasGlow = glow != null;
				// A snapshot taken without a glow image has no glow copy, so it must be rebuilt
				// when the glow image appears.
				if (hasGlow != target.hadGlow) {
					target.hadGlow = hasGlow;
					// Glowmask presence changed, so re-capture the glow snapshot and
					// re-apply from the pristine base snapshot.
					if (target.glowSnapshot != null) {
						target.glowSnapshot.close();
						target.glowSnapshot = null;
					}
					target.appliedHueBits = Float.floatToIntBits(Float.NaN);
				}

				float hue = IronsAtlasSprites.hueFor(target.school);
				int hueBits = Float.floatToIntBits(hue);
				// Compares the bit pattern so that NaN equals NaN and the same hue is not
				// reapplied every tick.
				if (hueBits == target.appliedHueBits) {
					continue;
				}

				// The snapshot is taken only once, before any recolor, so it always holds the
				// unrecolored pixels.
				if (target.baseSnapshot == null) {
					target.baseSnapshot = copy(base);
				}
				if (hasGlow && target.glowSnapshot == null) {
					target.glowSnapshot = copy(glow);
				}

				apply(target.baseSnapshot, base, hue);
				if (hasGlow && target.glowSnapshot != null) {
					apply(target.glowSnapshot, glow, hue);
				}
				target.appliedHueBits = hueBits;
			} catch (Throwable t) {
				reflectionFailed = true;
				return;
			}
		}
	}

	/**
	 * The field is looked up on the first texture's runtime class and reused for all later ones.
	 */
	private static Object animationContents(AbstractTexture tex) throws ReflectiveOperationException {
		if (animationContentsField == null) {
			animationContentsField = tex.getClass().getDeclaredField("animationContents");
			animationContentsField.setAccessible(true);
		}
		return animationContentsField.get(tex);
	}

	private static Object animatedTexture(Object contents) throws ReflectiveOperationException {
		if (animatedTextureField == null) {
			animatedTextureField = contents.getClass().getDeclaredField("animatedTexture");
			animatedTextureField.setAccessible(true);
		}
		Object frames = animatedTextureField.get(contents);
		// Both image fields are resolved together from the first non-null frames object.
		if (frames != null && baseImageField == null) {
			baseImageField = frames.getClass().getDeclaredField("baseImage");
			baseImageField.setAccessible(true);
			glowmaskImageField = frames.getClass().getDeclaredField("glowmaskImage");
			glowmaskImageField.setAccessible(true);
		}
		return frames;
	}

	/** Recolors a fresh copy of the pristine snapshot and writes it into the live image. */
	private static void apply(NativeImage snapshot, NativeImage live, float hue) {
		// The snapshot itself is never recolored, so hue changes never stack.
		NativeImage work = copy(snapshot);
		// A NaN hue writes the pristine pixels back, undoing an earlier recolor.
		if (!Float.isNaN(hue)) {
			HueRamp.recolor(work, hue, HueTextureMode.RAMP);
		}
		live.copyFrom(work);
		// The work copy is freed here; only the snapshots outlive the call.
		work.close();
	}

	private static NativeImage copy(NativeImage source) {
		// Same size as the source, so copyFrom fills it fully.
		NativeImage out = new NativeImage(source.getWidth(), source.getHeight(), false);
		out.copyFrom(source);
		return out;
	}

	private static void closeSnapshots(Target target) {
		if (target.baseSnapshot != null) {
			target.baseSnapshot.close();
			target.baseSnapshot = null;
		}
		if (target.glowSnapshot != null) {
			target.glowSnapshot.close();
			target.glowSnapshot = null;
		}
	}
}
