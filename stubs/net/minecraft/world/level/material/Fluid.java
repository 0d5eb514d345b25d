// Stand-in for Minecraft 1.21.1 (not shipped with the mod): Fluid, a kind of fluid and its behaviour.
package net.minecraft.world.level.material;
import java.util.HashMap;
import java.util.Map;
import java.util.Optional;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.tags.TagKey;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraft.world.level.block.state.properties.Property;

/**
 * Unlike the game, no table of states is built: the constructor makes one default FluidState from
 * each property's lowest integer or false, putting null for any other kind of property, so
 * hasProperty reports it while getValue throws.
 */
public abstract class Fluid {
    protected final StateDefinition<Fluid, FluidState> stateDefinition;
    private final FluidState defaultFluidState;

    protected Fluid() {
        StateDefinition.Builder<Fluid, FluidState> builder = new StateDefinition.Builder<>();
        createFluidStateDefinition(builder);
        this.stateDefinition = builder.create();
        // Each property starts at its first value (false, or the lowest number).
        Map<Property<?>, Comparable<?>> values = new HashMap<>();
        for (Property<?> property : stateDefinition.getProperties()) {
            values.put(property, property instanceof IntegerProperty integer ? (Comparable<?>) integer.min()
                    : property instanceof BooleanProperty ? Boolean.FALSE : null);
        }
        this.defaultFluidState = new FluidState(this, values);
    }

    protected void createFluidStateDefinition(StateDefinition.Builder<Fluid, FluidState> builder) {
    }

    public StateDefinition<Fluid, FluidState> getStateDefinition() {
        return stateDefinition;
    }

    public final FluidState defaultFluidState() {
        return defaultFluidState;
    }

    protected void animateTick(Level level, BlockPos pos, FluidState state, RandomSource random) {
    }

    protected void randomTick(Level level, BlockPos pos, FluidState state, RandomSource random) {
    }

    protected boolean isRandomlyTicking() {
        return false;
    }

    @Nullable
    protected ParticleOptions getDripParticle() {
        return null;
    }

    protected abstract boolean canBeReplacedWith(FluidState state, BlockGetter level, BlockPos pos, Fluid fluid, Direction direction);

    public abstract int getTickDelay(LevelReader level);

    protected abstract float getExplosionResistance();

    public abstract boolean isSource(FluidState state);

    public abstract int getAmount(FluidState state);

    public boolean isSame(Fluid fluid) {
        return fluid == this;
    }

    /** Tag membership comes from data packs, which the stand-in does not load: no tags. */
    public boolean is(TagKey<Fluid> tag) {
        return false;
    }

    protected boolean isEmpty() {
        return false;
    }

    public Optional<SoundEvent> getPickupSound() {
        return Optional.empty();
    }
}
