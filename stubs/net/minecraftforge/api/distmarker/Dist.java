// Stand-in for the mod loader (Forge), which cannot be had here.
package net.minecraftforge.api.distmarker;

public enum Dist { CLIENT, DEDICATED_SERVER }
