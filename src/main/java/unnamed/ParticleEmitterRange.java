package unnamed;

/**
 * A value of a particle property with its random spread: each particle gets value plus up to
 * variance either way; factor is the change per second of life (growth or fading).
 */
public class ParticleEmitterRange {
    public final float value;
    public final float variance;
    public final float factor;

    public ParticleEmitterRange(float value, float variance, float factor) {
        this.value = value;
        this.variance = variance;
        this.factor = factor;
    }

    /** Bits 2 and 4 of the mask leave variance and factor at 0. */
    public ParticleEmitterRange(float value, float variance, float factor, int defaultsMask) {
        this(value, (defaultsMask & 2) != 0 ? 0f : variance, (defaultsMask & 4) != 0 ? 0f : factor);
    }

    /** A random value in value +/- variance. */
    public final float pick() {
        return value + (float) ((Math.random() * 2 - 1) * variance);
    }
}
