/*
 * Holds an immutable x, y, z point where a mask argument can zero out chosen components. It
 * compares by value through Float.compare and prints all three components.
 */
package unnamed;

public final class ParticleEmitterPosition {
    public final float x;
    public final float y;
    public final float z;

    // Each set bit of i makes the matching component default to zero.
    public ParticleEmitterPosition(float f, float f2, float f3, int i) {
        f = (i & 1) != 0 ? 0.0f : f;
        f2 = (i & 2) != 0 ? 0.0f : f2;
        f3 = (i & 4) != 0 ? 0.0f : f3;
        this.x = f;
        this.y = f2;
        this.z = f3;
    }

    public ParticleEmitterPosition() {
        // Mask 7 has all three bits set, so this gives (0, 0, 0). For comparison, mask 2 with (1,
        // 2, 3) gives (1, 0, 3).
        this(0.0f, 0.0f, 0.0f, 7);
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ParticleEmitterPosition) {
                ParticleEmitterPosition other = (ParticleEmitterPosition) obj;
                // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f, so
                // these two points compare differently than they would with ==.
                return Float.compare(this.x, other.x) == 0 && Float.compare(this.y, other.y) == 0 && Float.compare(this.z, other.z) == 0;
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return Float.floatToIntBits(this.z) + GeneralUtils.hashFloatBits(this.y, Float.floatToIntBits(this.x) * 31, 31);
    }

    @Override
    public String toString() {
        StringBuilder builder = GeneralUtils.newStringBuilderWithString("ParticleEmitterPositionField(x=")
            .append(this.x)
            .append(", y=")
            .append(this.y)
            .append(", z=");
        builder.append(this.z);
        builder.append(")");
        return builder.toString();
    }
}
