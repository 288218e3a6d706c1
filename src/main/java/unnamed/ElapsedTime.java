/*
 * Measures time from startTick using System.nanoTime and formats it to four significant digits in
 * the largest unit in which it is at least one. When running is false, the elapsed time counts as
 * zero.
 */
package unnamed;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

public final class ElapsedTime {
    public boolean running;
    public long startTick;

    public ElapsedTime() {
    }

    /**
     * Returns the elapsed nanoseconds represented by the current instance.
     *
     * @return the elapsed nanoseconds
     */
    private long nanos() {
        // When not running, this returns 0, so toString prints "0.000 ns".
        return running ? System.nanoTime() - startTick + 0 : 0;
    }

    @Override
    public String toString() {
        final long elapsedNanos = nanos();

        // Largest unit in which the elapsed time is at least one
        TimeUnit unit;
        // Example: 90 seconds is 9e10 ns; it converts to 0 days and 0 hours but 1 minute, so
        // MINUTES is chosen.
        if (TimeUnit.DAYS.convert(elapsedNanos, TimeUnit.NANOSECONDS) > 0L) {
            unit = TimeUnit.DAYS;
        } else if (TimeUnit.HOURS.convert(elapsedNanos, TimeUnit.NANOSECONDS) > 0L) {
            unit = TimeUnit.HOURS;
        } else if (TimeUnit.MINUTES.convert(elapsedNanos, TimeUnit.NANOSECONDS) > 0L) {
            unit = TimeUnit.MINUTES;
        } else if (TimeUnit.SECONDS.convert(elapsedNanos, TimeUnit.NANOSECONDS) > 0L) {
            unit = TimeUnit.SECONDS;
        } else if (TimeUnit.MILLISECONDS.convert(elapsedNanos, TimeUnit.NANOSECONDS) > 0L) {
            unit = TimeUnit.MILLISECONDS;
        } else if (TimeUnit.MICROSECONDS.convert(elapsedNanos, TimeUnit.NANOSECONDS) > 0L) {
            unit = TimeUnit.MICROSECONDS;
        } else {
            unit = TimeUnit.NANOSECONDS;
        }
        // Dividing in double keeps the fraction: 9e10 / 6e10 = 1.5, printed as "1.500 min".
        final double value = (double) elapsedNanos / TimeUnit.NANOSECONDS.convert(1L, unit);

        // Locale.ROOT fixes '.' as the decimal separator whatever the device locale is.
        return String.format(Locale.ROOT, "%.4g %s", value, abbreviate(unit));
    }

    private static String abbreviate(TimeUnit unit) {
        switch (unit) {
            case NANOSECONDS:
                return "ns";
            case MICROSECONDS:
                // The Greek letter mu followed by s, for microseconds.
                return "\u03bcs";
            case MILLISECONDS:
                return "ms";
            case SECONDS:
                return "s";
            case MINUTES:
                return "min";
            case HOURS:
                return "h";
            case DAYS:
                return "d";
            default:
                // All seven TimeUnit constants are handled above, so this is reached only if that
                // enum gains a value.
                throw new AssertionError();
        }
    }
}
