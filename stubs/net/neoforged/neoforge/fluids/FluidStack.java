// Stand-in for NeoForge 21.1 (not shipped with the mod): FluidStack, an amount of one fluid.
package net.neoforged.neoforge.fluids;
import net.minecraft.world.level.material.Fluid;

public final class FluidStack {
    private final Fluid fluid;
    private final int amount;

    public FluidStack(Fluid fluid, int amount) {
        this.fluid = fluid;
        this.amount = amount;
    }

    public Fluid getFluid() {
        return fluid;
    }

    public int getAmount() {
        return amount;
    }

    public boolean isEmpty() {
        // Ignores the fluid; NeoForge also checks Fluids.EMPTY.
        return amount <= 0;
    }
}
