package unnamed;

/**
 * How often an emitter sends particles: perSecond bursts a second (0 means one burst at the start),
 * each burst delayed by up to jitter seconds.
 */
public final class EmissionRate {
    public final float perSecond;
    public final float jitter;

    public EmissionRate(float perSecond, float jitter) {
        this.perSecond = perSecond;
        this.jitter = jitter;
    }

    /** Bit 2 of the mask leaves jitter at 0. */
    public EmissionRate(float perSecond, float jitter, int defaultsMask) {
        this(perSecond, (defaultsMask & 2) != 0 ? 0f : jitter);
    }
}
