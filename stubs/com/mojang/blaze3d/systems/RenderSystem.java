// Stand-in for the game (Minecraft), which cannot be had here.
package com.mojang.blaze3d.systems;

import com.mojang.blaze3d.vertex.VertexSorting;
import org.joml.Matrix4f;

/** There is no renderer here: the calls do nothing. */
public class RenderSystem {
    public static void setProjectionMatrix(Matrix4f matrix, VertexSorting sorting) { }
    public static void disableDepthTest() { }
    public static void enableBlend() { }
    public static void enableDepthTest() { }
}
