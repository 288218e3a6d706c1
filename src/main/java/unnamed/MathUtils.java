package unnamed;

/**
 * Bounds on numbers (clamping is androidx.core.math.MathUtils).
 */
public final class MathUtils {
    private MathUtils() {
    }

    /** value, or min when value is below it. */
    public static double atLeast(double value, double min) {
        return Math.max(value, min);
    }
}
