// Stand-in for GeckoLib (not shipped with the mod): GeoBone, one bone of a model.
package software.bernie.geckolib.cache.object;

/**
 * Empty here, while GeckoLib's bone holds a name and transforms.
 */
public class GeoBone {
}
