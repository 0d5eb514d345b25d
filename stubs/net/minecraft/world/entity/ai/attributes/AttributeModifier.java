// Stand-in for Minecraft 1.21.1 (not shipped with the mod): AttributeModifier, a change to an entity attribute (shape only).
package net.minecraft.world.entity.ai.attributes;

public class AttributeModifier {
}
