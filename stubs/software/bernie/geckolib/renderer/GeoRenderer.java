// Stand-in for GeckoLib (not shipped with the mod): GeoRenderer, a renderer of animatable objects.
package software.bernie.geckolib.renderer;

import software.bernie.geckolib.core.animatable.GeoAnimatable;

public interface GeoRenderer<T extends GeoAnimatable> {
}
