package com.torvotor.mixin.traveloptics;

import com.gametechbc.traveloptics.entity.item.flames_of_eldritch.evo_one.FlamesOfEldritchLevelOneModel;
import com.gametechbc.traveloptics.item.bossweapon.flamesofeldritch.FlamesOfEldritchLevelOneItem;
import com.torvotor.RecolorSchool;
import com.torvotor.traveloptics.TravelopticsAquaClient;
import com.torvotor.traveloptics.TravelopticsWeapons;

import net.minecraft.resources.ResourceLocation;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/** Same as {@link FlamesOfEldritchModelMixin}, for the level-one (evo one) variant. */
@Mixin(value = FlamesOfEldritchLevelOneModel.class, remap = false)
public abstract class FlamesOfEldritchLevelOneModelMixin {

    /**
     * Runs at RETURN so the recolor is applied to whatever texture the model picked for the
     * level-one item.
     */
    @Inject(method = "getTextureResource(Lcom/gametechbc/traveloptics/item/bossweapon/flamesofeldritch/FlamesOfEldritchLevelOneItem;)Lnet/minecraft/resources/ResourceLocation;",
            at = @At("RETURN"), cancellable = true)
    private void torvotor$recolorTexture(FlamesOfEldritchLevelOneItem animatable,
            CallbackInfoReturnable<ResourceLocation> cir) {
        // The hue comes from the fire school setting, not the item instance, so it matches the
        // layer mixins.
        float hue = TravelopticsWeapons.hueFor(RecolorSchool.FIRE);
        cir.setReturnValue(TravelopticsAquaClient.recolorTextureByHue(cir.getReturnValue(), hue));
    }
}
