package com.torvotor.client;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import net.minecraft.world.entity.LivingEntity;

/**
 * Stack of owner UUIDs pushed around held-item rendering. A missing owner is pushed
 * as {@code null}.
 */
public final class HeldItemContext {
    private static final List<UUID> STACK = new ArrayList<>();

    private HeldItemContext() {
    }

    public static void push(LivingEntity entity) {
        pushOwner(entity != null ? entity.getUUID() : null);
    }

    public static void pushOwner(UUID ownerId) {
        // Bound against unbalanced pushes: over 64 entries the stack is reset rather than growing
        // forever.
        if (STACK.size() > 64) {
            STACK.clear();
        }
        STACK.add(ownerId);
    }

    public static void pop() {
        // Popping an empty stack is a no-op, so extra pops after a reset do no harm.
        if (!STACK.isEmpty()) STACK.remove(STACK.size() - 1);
    }

    /**
     * Innermost non-null owner, or {@code null} if there is none.
     */
    public static UUID holderId() {
        // Searches from the top so nested rendering finds the innermost known owner, skipping null
        // entries.
        for (int i = STACK.size() - 1; i >= 0; i--) {
            UUID id = STACK.get(i);
            if (id != null) return id;
        }

        return null;
    }
}
