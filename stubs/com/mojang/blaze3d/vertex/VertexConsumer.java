// Stand-in for Minecraft 1.21.1 (not shipped with the mod): VertexConsumer, the 1.21 vertex builder.
package com.mojang.blaze3d.vertex;

import org.joml.Matrix4f;
import org.joml.Vector3f;

public interface VertexConsumer {
    VertexConsumer addVertex(float x, float y, float z);

    VertexConsumer setColor(int red, int green, int blue, int alpha);

    VertexConsumer setUv(float u, float v);

    VertexConsumer setUv1(int u, int v);

    VertexConsumer setUv2(int u, int v);

    VertexConsumer setNormal(float normalX, float normalY, float normalZ);

    /** A vertex at the point moved by the pose matrix. */
    default VertexConsumer addVertex(Matrix4f pose, float x, float y, float z) {
        Vector3f moved = pose.transformPosition(x, y, z, new Vector3f());
        return addVertex(moved.x(), moved.y(), moved.z());
    }

    default VertexConsumer setColor(float red, float green, float blue, float alpha) {
        return setColor((int) (red * 255.0F), (int) (green * 255.0F), (int) (blue * 255.0F), (int) (alpha * 255.0F));
    }

    /** Packed ARGB colour. */
    default VertexConsumer setColor(int color) {
        return setColor((color >> 16) & 0xFF, (color >> 8) & 0xFF, color & 0xFF, (color >>> 24) & 0xFF);
    }

    default VertexConsumer setOverlay(int packedOverlay) {
        return setUv1(packedOverlay & 0xFFFF, (packedOverlay >> 16) & 0xFFFF);
    }

    default VertexConsumer setLight(int packedLight) {
        return setUv2(packedLight & 0xFFFF, (packedLight >> 16) & 0xFFFF);
    }

    default void addVertex(float x, float y, float z, int color, float u, float v,
                           int packedOverlay, int packedLight, float normalX, float normalY, float normalZ) {
        addVertex(x, y, z);
        setColor(color);
        setUv(u, v);
        setOverlay(packedOverlay);
        setLight(packedLight);
        setNormal(normalX, normalY, normalZ);
    }
}
