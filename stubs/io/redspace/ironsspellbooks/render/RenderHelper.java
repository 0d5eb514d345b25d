// Stand-in for Iron's Spells 'n Spellbooks (not shipped with the mod): RenderHelper, colour and quad helpers of its renderers.
package io.redspace.ironsspellbooks.render;

import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.ResourceLocation;

public class RenderHelper {
    /** Packs 0..1 channels into 0xAARRGGBB. */
    public static int colorf(float r, float g, float b, float a) {
        return ((int) (a * 255.0F) & 0xFF) << 24 | ((int) (r * 255.0F) & 0xFF) << 16
                | ((int) (g * 255.0F) & 0xFF) << 8 | ((int) (b * 255.0F) & 0xFF);
    }

    /** Builds a quad vertex by vertex (shape only: keeps its colour). */
    public static class QuadBuilder {
        private float r = 1.0F;
        private float g = 1.0F;
        private float b = 1.0F;

        public QuadBuilder color(float r, float g, float b) {
            this.r = r;
            this.g = g;
            this.b = b;
            return this;
        }
    }

    /** The render types of its spell models. */
    public static class CustomerRenderType extends RenderType {
        private CustomerRenderType(String name, ResourceLocation texture) {
            super(name, texture);
        }

        public static RenderType magic(ResourceLocation texture) {
            return new CustomerRenderType("magic", texture);
        }
    }
}
