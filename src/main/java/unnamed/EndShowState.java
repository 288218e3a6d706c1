package unnamed;

/** Whether the live event view shows its end-show control. */
public enum EndShowState {
    END_SHOW,
    HIDDEN
}
