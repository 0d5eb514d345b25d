// Stand-in for Minecraft 1.21.1 (not shipped with the mod): ShaderInstance, a loaded shader program and its uniforms.
package net.minecraft.client.renderer;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import javax.annotation.Nullable;

import com.mojang.blaze3d.shaders.Uniform;
import com.mojang.blaze3d.vertex.VertexFormat;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.packs.resources.ResourceProvider;

/** No GPU here: the program keeps the uniforms it is given, by name. */
public class ShaderInstance {
    private final ResourceLocation name;
    private final VertexFormat vertexFormat;
    private final Map<String, Uniform> uniforms = new HashMap<>();

    public ShaderInstance(ResourceProvider resourceProvider, ResourceLocation name, VertexFormat vertexFormat) throws IOException {
        this.name = name;
        this.vertexFormat = vertexFormat;
    }

    public ResourceLocation getName() {
        return name;
    }

    public VertexFormat getVertexFormat() {
        return vertexFormat;
    }

    @Nullable
    public Uniform getUniform(String uniformName) {
        // Always null here; the game returns the program's declared uniforms.
        return uniforms.get(uniformName);
    }
}
