package unnamed;

/** A range in pixels (speeds and distances already converted from dp). */
public final class PixelRange extends ParticleEmitterRange {
    public PixelRange(float value, float variance, float factor) {
        super(value, variance, factor);
    }

    public PixelRange(float value, float variance, float factor, int defaultsMask) {
        super(value, variance, factor, defaultsMask);
    }
}
