// Stand-in for the mod loader (Forge), which cannot be had here.
package net.minecraftforge.fml.event.lifecycle;

public class FMLClientSetupEvent {
    /** Runs the work at once: here there is only the one thread. */
    public void enqueueWork(Runnable work) { work.run(); }
}
