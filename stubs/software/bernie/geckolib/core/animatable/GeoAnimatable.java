// Stand-in for GeckoLib (not shipped with the mod): GeoAnimatable, an object GeckoLib animates and renders.
package software.bernie.geckolib.core.animatable;

/**
 * No methods here, while GeckoLib's requires animation controllers and a cache.
 */
public interface GeoAnimatable {
}
