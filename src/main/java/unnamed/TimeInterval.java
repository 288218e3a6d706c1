package unnamed;

import java.util.concurrent.TimeUnit;

/**
 * A signed span of time, held in milliseconds; built from a count of a unit or from seconds.
 */
public final class TimeInterval implements Comparable<TimeInterval> {
    /** How a span is turned into a whole number of seconds. */
    public enum Rounding {
        UP, DOWN, CLOSEST
    }

    /** The roundings under the name the Kotlin callers use. */
    public static final class RoundingStrategy {
        public static final Rounding UP = Rounding.UP;
        public static final Rounding DOWN = Rounding.DOWN;
        public static final Rounding CLOSEST = Rounding.CLOSEST;

        private RoundingStrategy() {
        }
    }

    public final long millis;

    public TimeInterval(long count, TimeUnit unit) {
        this.millis = unit.toMillis(count);
    }

    public TimeInterval(double seconds) {
        this.millis = Math.round(seconds * 1000.0d);
    }

    public long getMillis() {
        return this.millis;
    }

    public long toMillis() {
        return this.millis;
    }

    public long milliseconds() {
        return this.millis;
    }

    public double getTotalSeconds() {
        return this.millis / 1000.0d;
    }

    /** The span in whole units of unit, truncated. */
    public long convertTo(TimeUnit unit) {
        return unit.convert(this.millis, TimeUnit.MILLISECONDS);
    }

    public TimeInterval plus(TimeInterval other) {
        return new TimeInterval(this.millis + other.millis, TimeUnit.MILLISECONDS);
    }

    public TimeInterval negated() {
        return new TimeInterval(-this.millis, TimeUnit.MILLISECONDS);
    }

    /** Whole seconds, rounded as asked: 1.2 s is 2 UP, 1 DOWN and 1 CLOSEST. */
    public int rounded(Rounding rounding) {
        double seconds = getTotalSeconds();
        switch (rounding) {
            case UP:
                return (int) Math.ceil(seconds);
            case DOWN:
                return (int) Math.floor(seconds);
            default:
                return (int) Math.round(seconds);
        }
    }

    public int round(Rounding rounding) {
        return rounded(rounding);
    }

    public int getCount(Rounding rounding) {
        return rounded(rounding);
    }

    @Override
    public int compareTo(TimeInterval other) {
        return Long.compare(this.millis, other.millis);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof TimeInterval && ((TimeInterval) other).millis == this.millis;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(this.millis);
    }

    @Override
    public String toString() {
        return "TimeInterval(" + getTotalSeconds() + "s)";
    }
}
