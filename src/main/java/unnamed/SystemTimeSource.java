package unnamed;

/**
 * System provided {@link ClockSource} that provides the
 * amount of time since EPOCH in milliseconds from {@link System#currentTimeMillis()}
 */
public class SystemTimeSource implements ClockSource {

    /**
     * Shared stateless instance.
     */
    public static final SystemTimeSource INSTANCE = new SystemTimeSource();

    @Override
    public long now() {
        // Wall-clock time, so it can jump if the device clock changes.
        return System.currentTimeMillis();
    }
}
