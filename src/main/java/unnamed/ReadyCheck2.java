package unnamed;

/** Reports a readiness state. */
public interface ReadyCheck2 {

    /** Returns whether it is ready. */
    boolean isReady();
}
