// Stand-in for the game (Minecraft), which cannot be had here.
package com.mojang.blaze3d.vertex;

public interface VertexSorting {
    VertexSorting ORTHOGRAPHIC_Z = new VertexSorting() { };
}
