// Stand-in for the game (Minecraft), which cannot be had here.
package net.minecraft.world.phys;

/**
 * Keeps just four of the game's Vec3 methods, each computed the same way.
 */
public class Vec3 {
    public final double x, y, z;

    public Vec3(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public Vec3 subtract(Vec3 other) { return new Vec3(x - other.x, y - other.y, z - other.z); }
    public double dot(Vec3 other) { return x * other.x + y * other.y + z * other.z; }
    public double distanceToSqr(Vec3 other) { return subtract(other).dot(subtract(other)); }

    public Vec3 normalize() {
        double length = Math.sqrt(dot(this));
        return length < 1.0E-4 ? new Vec3(0, 0, 0) : new Vec3(x / length, y / length, z / length);
    }
}
