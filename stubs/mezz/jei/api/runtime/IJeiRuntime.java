// Stand-in for JEI (not shipped with the mod): IJeiRuntime, JEI's running state handed to plugins.
package mezz.jei.api.runtime;
public interface IJeiRuntime {
    IIngredientManager getIngredientManager();
}
