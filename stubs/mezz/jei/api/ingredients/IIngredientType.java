// Stand-in for JEI (not shipped with the mod): IIngredientType, a kind of ingredient JEI lists.
package mezz.jei.api.ingredients;
public interface IIngredientType<T> {
    Class<? extends T> getIngredientClass();
}
