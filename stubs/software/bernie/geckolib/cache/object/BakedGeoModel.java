// Stand-in for GeckoLib (not shipped with the mod): BakedGeoModel, a baked model (shape only).
package software.bernie.geckolib.cache.object;

public class BakedGeoModel {
}
