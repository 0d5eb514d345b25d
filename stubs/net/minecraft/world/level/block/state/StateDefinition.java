// Stand-in for Minecraft 1.21.1 (not shipped with the mod): StateDefinition, the properties an owner's states have.
package net.minecraft.world.level.block.state;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.minecraft.world.level.block.state.properties.Property;

/**
 * Unlike the game's, no states are built and add does not reject a duplicate property.
 */
public class StateDefinition<O, S> {
    private final List<Property<?>> properties;

    private StateDefinition(List<Property<?>> properties) {
        this.properties = properties;
    }

    public List<Property<?>> getProperties() {
        return Collections.unmodifiableList(properties);
    }

    public static class Builder<O, S> {
        private final List<Property<?>> properties = new ArrayList<>();

        public Builder<O, S> add(Property<?>... added) {
            Collections.addAll(properties, added);
            return this;
        }

        public StateDefinition<O, S> create() {
            return new StateDefinition<>(new ArrayList<>(properties));
        }
    }
}
