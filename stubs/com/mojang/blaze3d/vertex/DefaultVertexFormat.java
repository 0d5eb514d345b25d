// Stand-in for Minecraft 1.21.1 (not shipped with the mod): DefaultVertexFormat, the game's vertex layouts.
package com.mojang.blaze3d.vertex;

public class DefaultVertexFormat {
    public static final VertexFormat PARTICLE = new VertexFormat("particle");
    public static final VertexFormat NEW_ENTITY = new VertexFormat("new_entity");

    private DefaultVertexFormat() {
    }
}
