package unnamed;

/** Stand-in for Rebound's SpringSystemListener (Rebound is not served): hears each integration step. */
public interface SystemListener {
    void onBeforeIntegrate(SpringSystem system);

    void onAfterIntegrate(SpringSystem system);
}
