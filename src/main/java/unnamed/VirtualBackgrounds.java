package unnamed;

/** The virtual-background side of sidekick mode: who listens to face detection on its behalf. */
public final class VirtualBackgrounds {
    private VirtualBackgrounds() {
    }

    /** The owner face detection reports to (ParentHolder holds the SidekickVirtualBackground). */
    public interface VirtualBackgroundListener {
    }
}
