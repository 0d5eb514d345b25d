// Stand-in for GeckoLib (not shipped with the mod): BakedGeoModel, a loaded geometry model (shape only: render layers take it).
package software.bernie.geckolib.cache.object;

/**
 * Empty here, while GeckoLib's model holds its bones.
 */
public class BakedGeoModel {
}
