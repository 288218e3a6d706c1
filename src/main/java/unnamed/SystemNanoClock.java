/*
 * A timestamp provider singleton that returns System.nanoTime, a monotonic value suited to
 * measuring elapsed time.
 */
package unnamed;

public final class SystemNanoClock extends TimestampProvider {
    public static final SystemNanoClock INSTANCE = new SystemNanoClock();

    @Override
    public long getTimestamp() {
        return System.nanoTime();
    }
}
