// Stand-in for Iron's Spells 'n Spellbooks (not shipped with the mod): SpellTargetingLayer, the outline of a spell's target (shape only).
package io.redspace.ironsspellbooks.render;

import org.joml.Vector3f;

public class SpellTargetingLayer {
    /** The outline colour of a spell. */
    public static Vector3f getColor(String spellId) {
        // White for every spell here, unlike the mod.
        return new Vector3f(1.0F, 1.0F, 1.0F);
    }
}
