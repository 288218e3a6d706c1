package unnamed;

/**
 * Clamping of numbers into ranges.
 */
public final class MathUtils {
    private MathUtils() {
    }

    /** value held within [min, max]. */
    public static int clamp(int value, int min, int max) {
        return Math.max(min, Math.min(max, value));
    }

    public static float clamp(float value, float min, float max) {
        return Math.max(min, Math.min(max, value));
    }

    /** value, or min when value is below it. */
    public static double atLeast(double value, double min) {
        return Math.max(value, min);
    }
}
