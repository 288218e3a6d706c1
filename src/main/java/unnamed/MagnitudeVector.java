/*
 * Two-dimensional vector with a label, ordered by Euclidean length; for example, (dx 3, dy 4) has
 * magnitude 5.
 */
package unnamed;

import androidx.annotation.NonNull;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

@SuppressFBWarnings({"CO_COMPARETO_INCORRECT_FLOATING", "EQ_COMPARETO_USE_OBJECT_EQUALS"})
public class MagnitudeVector implements Comparable<MagnitudeVector> {
    public float dy;
    public float dx;
    public String label;

    // The parameters come in the order label, dx, dy.
    public MagnitudeVector(String label, float dx, float dy) {
        this.label = label;
        this.dy = dy;
        this.dx = dx;
    }

    public final float magnitude() {
        return (float) Math.sqrt((this.dy * this.dy) + (this.dx * this.dx));
    }

    @Override
    public int compareTo(@NonNull MagnitudeVector other) {
        // The result starts at 1 and is lowered only by a strict less-than or an equality check.
        // If either magnitude is NaN, every comparison is false, so the method returns 1.
        float f = 1.0f;
        if (magnitude() > other.magnitude()) {
            return 1;
        }
        float magnitude = magnitude();
        float magnitude2 = other.magnitude();
        if (magnitude < magnitude2) {
            f = -1.0f;
        } else if (magnitude == magnitude2) {
            f = 0.0f;
        }
        return (int) f;
    }
}
