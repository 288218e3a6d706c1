package unnamed;

/**
 * The time source that the transport scheduler's config and providers hold (primary wall clock,
 * secondary uptime clock).
 */
public interface Clock {
    long getTime();
}
