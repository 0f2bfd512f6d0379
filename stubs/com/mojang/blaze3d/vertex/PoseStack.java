// Stand-in for the game (Minecraft), which cannot be had here.
package com.mojang.blaze3d.vertex;

/** Nothing is transformed here: the calls do nothing. */
public class PoseStack {
    public void pushPose() { }
    public void popPose() { }
    public void setIdentity() { }
    public void translate(float x, float y, float z) { }
    public void scale(float x, float y, float z) { }
}
