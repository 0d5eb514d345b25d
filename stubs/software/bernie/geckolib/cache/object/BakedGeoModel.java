// Stand-in for GeckoLib (not shipped with the mod): BakedGeoModel, a loaded model of bones.
package software.bernie.geckolib.cache.object;

public class BakedGeoModel {
}
