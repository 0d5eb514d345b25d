// Stand-in for JEI (not shipped with the mod): IngredientManager, the ingredient list JEI shows; hidden ingredients leave it.
package mezz.jei.library.ingredients;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import mezz.jei.api.ingredients.IIngredientType;
import mezz.jei.api.runtime.IIngredientManager;

import net.neoforged.neoforge.fluids.FluidStack;

/**
 * Ingredients kept in order per type; removing takes out every listed ingredient with the same
 * unique id as one given (a fluid stack's id is its fluid, as JEI tells fluids apart).
 */
public class IngredientManager implements IIngredientManager {
    private final Map<IIngredientType<?>, List<Object>> ingredients = new HashMap<>();
    private final Map<IIngredientType<?>, List<Object>> removed = new HashMap<>();

    @Override
    @SuppressWarnings("unchecked")
    public <V> Collection<V> getAllIngredients(IIngredientType<V> ingredientType) {
        return (Collection<V>) Collections.unmodifiableList(ingredients.getOrDefault(ingredientType, List.of()));
    }

    @Override
    public <V> void addIngredientsAtRuntime(IIngredientType<V> ingredientType, Collection<V> added) {
        ingredients.computeIfAbsent(ingredientType, t -> new ArrayList<>()).addAll(added);
    }

    @Override
    public <V> void removeIngredientsAtRuntime(IIngredientType<V> ingredientType, Collection<V> taken) {
        List<Object> takenIds = taken.stream().map(IngredientManager::uid).toList();
        ingredients.computeIfAbsent(ingredientType, t -> new ArrayList<>()).removeIf(i -> takenIds.contains(uid(i)));
        removed.computeIfAbsent(ingredientType, t -> new ArrayList<>()).addAll(taken);
    }

    private static Object uid(Object ingredient) {
        return ingredient instanceof FluidStack stack ? stack.getFluid() : ingredient;
    }

    /** What plugins removed at run time, in order. */
    @SuppressWarnings("unchecked")
    public <V> List<V> getRemovedIngredients(IIngredientType<V> ingredientType) {
        return (List<V>) Collections.unmodifiableList(removed.getOrDefault(ingredientType, List.of()));
    }
}
