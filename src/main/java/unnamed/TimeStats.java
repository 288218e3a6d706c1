/*
 * Mutable totals for timing samples: their count, minimum, maximum, sum and latest value.
 */
package unnamed;

public final class TimeStats {
    public long sampleCount;
    public long minTime;
    public long maxTime;
    public long sumTime;
    public long lastTime;
}
