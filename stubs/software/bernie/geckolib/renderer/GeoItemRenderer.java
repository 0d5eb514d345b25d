// Stand-in for GeckoLib (not shipped with the mod): GeoItemRenderer, the renderer of a GeckoLib item with its layers.
package software.bernie.geckolib.renderer;

import java.util.ArrayList;
import java.util.List;

import software.bernie.geckolib.core.animatable.GeoAnimatable;
import software.bernie.geckolib.renderer.layer.GeoRenderLayer;

public class GeoItemRenderer<T extends GeoAnimatable> implements GeoRenderer<T> {
    private final List<GeoRenderLayer<T>> renderLayers = new ArrayList<>();

    public GeoItemRenderer<T> addRenderLayer(GeoRenderLayer<T> renderLayer) {
        // The layers are only kept in this list; nothing in this stub ever draws them.
        renderLayers.add(renderLayer);
        return this;
    }
}
