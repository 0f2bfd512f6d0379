// Stand-in for the mod loader (Forge), which cannot be had here.
package net.minecraftforge.event;

public class TickEvent {
    public final Phase phase;

    public TickEvent(Phase phase) { this.phase = phase; }

    public enum Phase { START, END }

    /** Fired twice a frame: at START and at END. */
    public static class RenderTickEvent extends TickEvent {
        public RenderTickEvent(Phase phase) { super(phase); }
    }
}
