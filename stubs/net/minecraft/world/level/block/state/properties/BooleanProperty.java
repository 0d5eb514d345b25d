// Stand-in for Minecraft 1.21.1 (not shipped with the mod): BooleanProperty, a true/false state property.
package net.minecraft.world.level.block.state.properties;
public class BooleanProperty extends Property<Boolean> {
    protected BooleanProperty(String name) {
        super(name, Boolean.class);
    }

    public static BooleanProperty create(String name) {
        return new BooleanProperty(name);
    }
}
