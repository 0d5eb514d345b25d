// Stand-in for JEI (not shipped with the mod): IModPlugin, a mod's JEI plugin.
package mezz.jei.api;
import mezz.jei.api.runtime.IJeiRuntime;

import net.minecraft.resources.ResourceLocation;

public interface IModPlugin {
    ResourceLocation getPluginUid();

    /** Called once JEI's runtime is up. */
    default void onRuntimeAvailable(IJeiRuntime jeiRuntime) {
    }
}
