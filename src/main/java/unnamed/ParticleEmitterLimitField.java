/*
 * Immutable pair of float limits, start and maximum, with value equality, a matching hash and a
 * readable string; the mask constructor can zero either field.
 */
package unnamed;

public final class ParticleEmitterLimitField {
    public final float start;

    public final float maximum;

    public ParticleEmitterLimitField(float start, float maximum) {
        this.start = start;
        this.maximum = maximum;
    }

    /**
     * Bit 0 of {@code defaultsMask} sets start to 0, bit 1 sets maximum to 0.
     */
    public ParticleEmitterLimitField(float start, float maximum, int defaultsMask) {
        // Example: start 5, maximum 10 with mask 1 gives (0, 10), with mask 3 gives (0, 0); bits
        // other than 0 and 1 are ignored.
        float startValue = (defaultsMask & 1) != 0 ? 0.0F : start;
        float maximumValue = (defaultsMask & 2) != 0 ? 0.0F : maximum;
        this.start = startValue;
        this.maximum = maximumValue;
    }

    public ParticleEmitterLimitField() {
        this(0f, 0f);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else {
            if ((o instanceof ParticleEmitterLimitField)) {
                ParticleEmitterLimitField that = (ParticleEmitterLimitField) o;
                // Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0, unlike
                // ==.
                if (Float.compare(this.start, that.start) == 0 && Float.compare(this.maximum, that.maximum) == 0) {
                    return true;
                }
            }

            return false;
        }
    }

    @Override
    public int hashCode() {
        // floatToIntBits maps every NaN to one bit pattern, in line with Float.compare, so equal
        // objects hash equally.
        int result = Float.floatToIntBits(this.start);
        result = 31 * result + Float.floatToIntBits(this.maximum);
        return result;
    }

    @Override
    public String toString() {
        return GeneralUtils.newStringBuilderWithString("ParticleEmitterLimitField(start=").append(this.start).append(", maximum=").append(this.maximum).append(")").toString();
    }
}
