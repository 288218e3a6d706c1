package unnamed;

/** Whether the karaoke lyrics overlay (controls) is shown. */
public enum OverlayState {
    VISIBLE,
    HIDDEN
}
