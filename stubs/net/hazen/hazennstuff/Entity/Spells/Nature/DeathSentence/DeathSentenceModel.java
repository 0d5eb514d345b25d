// Stand-in for Hazen n Stuff (not shipped with the mod): DeathSentenceModel, the model of DeathSentence (shape only: a recolour mixin targets its texture lookup).
package net.hazen.hazennstuff.Entity.Spells.Nature.DeathSentence;

import net.minecraft.resources.ResourceLocation;

public class DeathSentenceModel {
    /**
     * Gives null in this stub, unlike the mod's model, which returns the texture it draws.
     */
    public ResourceLocation getTextureResource(DeathSentence animatable) {
        return null;
    }
}
