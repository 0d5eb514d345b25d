package com.torvotor.traveloptics;

import com.torvotor.client.HueTextureMode;
import com.torvotor.client.RuntimeHueTextures;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;

/**
 * 엔티티 또는 hue 기준으로 텍스처를 재채색된 런타임 텍스처로 바꿔 주는 헬퍼.
 * hue가 NaN이면 언제나 원본 텍스처를 그대로 돌려준다.
 */
public final class TravelopticsAquaClient {
    private TravelopticsAquaClient() {}

    /** 엔티티의 hue와 현재 컨텍스트 모드로 재채색한다. */
    public static ResourceLocation recolorTexture(ResourceLocation base, Entity entity) {
        float hue = TravelopticsAqua.clientHueOf(entity);
        // Every helper below returns base unchanged for a NaN hue, so untinted entities never
        // create runtime textures.
        if (Float.isNaN(hue)) return base;
        return RuntimeHueTextures.get(base, hue, RuntimeHueTextures.contextMode());
    }

    /** 주어진 hue와 현재 컨텍스트 모드로 재채색한다. */
    public static ResourceLocation recolorTextureByHue(ResourceLocation base, float hue) {
        if (Float.isNaN(hue)) return base;
        return RuntimeHueTextures.get(base, hue, RuntimeHueTextures.contextMode());
    }

    /** 금색을 제외하고 재채색한다. */
    public static ResourceLocation recolorTextureExcludeGold(ResourceLocation base, float hue) {
        if (Float.isNaN(hue)) return base;
        return RuntimeHueTextures.get(base, hue, HueTextureMode.RAMP_EXCLUDE_GOLD);
    }

    /** 주어진 hue와 모드로 재채색한다. */
    public static ResourceLocation recolorTextureByHue(ResourceLocation base, float hue, HueTextureMode mode) {
        if (Float.isNaN(hue)) return base;
        return RuntimeHueTextures.get(base, hue, mode);
    }

    /** LEGACY 모드로 재채색한다. */
    public static ResourceLocation recolorTextureLegacy(ResourceLocation base, Entity entity) {
        float hue = TravelopticsAqua.clientHueOf(entity);
        if (Float.isNaN(hue)) return base;
        return RuntimeHueTextures.get(base, hue, HueTextureMode.LEGACY);
    }

    /** RED_MASK 모드로 붉은 부분만 선별 재채색한다. */
    public static ResourceLocation recolorTextureSelective(ResourceLocation base, Entity entity) {
        float hue = TravelopticsAqua.clientHueOf(entity);
        if (Float.isNaN(hue)) return base;
        return RuntimeHueTextures.get(base, hue, HueTextureMode.RED_MASK);
    }

    /** hue에 오프셋을 더해 0~360으로 감은 값만큼 색상환을 회전한다. */
    public static ResourceLocation recolorTextureRotateOffset(ResourceLocation base, Entity entity, float offsetDegrees) {
        float hue = TravelopticsAqua.clientHueOf(entity);
        if (Float.isNaN(hue)) return base;
        // Java % keeps the sign of the dividend, so negative results are wrapped back up. With hue
        // 350 and offset 30 you get 20. With hue 10 and offset -30 you get 340.
        float shifted = (hue + offsetDegrees) % 360F;
        if (shifted < 0F) shifted += 360F;
        return RuntimeHueTextures.get(base, shifted, HueTextureMode.ROTATE);
    }

    /** ROTATE_CAP 모드로 회전 재채색한다. */
    public static ResourceLocation recolorTextureRotateCapped(ResourceLocation base, Entity entity) {
        float hue = TravelopticsAqua.clientHueOf(entity);
        if (Float.isNaN(hue)) return base;
        return RuntimeHueTextures.get(base, hue, HueTextureMode.ROTATE_CAP);
    }

    /** 발광 텍스처용 GLOW 모드로 재채색한다. */
    public static ResourceLocation recolorTextureGlow(ResourceLocation base, Entity entity) {
        float hue = TravelopticsAqua.clientHueOf(entity);
        if (Float.isNaN(hue)) return base;
        return RuntimeHueTextures.get(base, hue, HueTextureMode.GLOW);
    }

    /**
     * reference 텍스처의 기준 hue에서 목표 hue까지의 차이만큼 이동한다. 기준 hue를 구할 수 없으면
     * ROTATE 모드로 대신한다.
     */
    public static ResourceLocation recolorTextureShift(ResourceLocation base, ResourceLocation reference, Entity entity) {
        float hue = TravelopticsAqua.clientHueOf(entity);
        if (Float.isNaN(hue)) return base;
        // The anchor is read from reference, not from base, so one reference can drive a whole set
        // of textures.
        float anchor = RuntimeHueTextures.anchorHue(reference);
        // Without an anchor, the target hue is applied as a plain rotation instead of a relative
        // shift.
        if (Float.isNaN(anchor)) return RuntimeHueTextures.get(base, hue, HueTextureMode.ROTATE);
        // Delta is wrapped into 0..360. With hue 30 and anchor 200, -170 becomes 190.
        float delta = (hue - anchor) % 360F;
        if (delta < 0F) delta += 360F;
        return RuntimeHueTextures.get(base, delta, HueTextureMode.SHIFT);
    }

    /** ROTATE 모드로 색상환을 회전한다. */
    public static ResourceLocation recolorTextureRotate(ResourceLocation base, Entity entity) {
        float hue = TravelopticsAqua.clientHueOf(entity);
        if (Float.isNaN(hue)) return base;
        return RuntimeHueTextures.get(base, hue, HueTextureMode.ROTATE);
    }

    /** MAGNETRON_BODY 모드로 재채색한다. */
    public static ResourceLocation recolorMagnetronBody(ResourceLocation base, Entity entity) {
        float hue = TravelopticsAqua.clientHueOf(entity);
        if (Float.isNaN(hue)) return base;
        return RuntimeHueTextures.get(base, hue, HueTextureMode.MAGNETRON_BODY);
    }

    /** 입 부분을 제외하고 재채색한다. */
    public static ResourceLocation recolorTextureConvergenceExcludeMouth(ResourceLocation base, Entity entity) {
        float hue = TravelopticsAqua.clientHueOf(entity);
        if (Float.isNaN(hue)) return base;
        return RuntimeHueTextures.get(base, hue, HueTextureMode.RAMP_EXCLUDE_MOUTH);
    }

    /** 채도 높은 부분만 회전한다. */
    public static ResourceLocation recolorTextureSaturatedRotate(ResourceLocation base, Entity entity) {
        float hue = TravelopticsAqua.clientHueOf(entity);
        if (Float.isNaN(hue)) return base;
        return RuntimeHueTextures.get(base, hue, HueTextureMode.SAT_MASK_ROTATE);
    }

    /** 차가운 색 부분만 회전한다. */
    public static ResourceLocation recolorTextureCoolRotate(ResourceLocation base, Entity entity) {
        float hue = TravelopticsAqua.clientHueOf(entity);
        if (Float.isNaN(hue)) return base;
        return RuntimeHueTextures.get(base, hue, HueTextureMode.COOL_MASK_ROTATE);
    }

    /** 주어진 hue와 현재 컨텍스트 모드로 재채색한다. */
    public static ResourceLocation recolorTextureHue(ResourceLocation base, float hue) {
        if (Float.isNaN(hue)) return base;
        return RuntimeHueTextures.get(base, hue, RuntimeHueTextures.contextMode());
    }

    /** 텍스처 배열 전체를 같은 hue로 재채색한 새 배열을 돌려준다. */
    public static ResourceLocation[] recolorTextureArray(ResourceLocation[] base, float hue) {
        // For a NaN hue the same array instance is returned, not a copy, so callers must not
        // modify it.
        if (Float.isNaN(hue)) return base;
        ResourceLocation[] out = new ResourceLocation[base.length];
        for (int i = 0; i < base.length; i++)
            out[i] = RuntimeHueTextures.get(base[i], hue, RuntimeHueTextures.contextMode());
        return out;
    }
}
