package unnamed;

/**
 * Declares three boolean state queries: enabled, cached and remote.
 */
public interface SessionRepository {
    boolean isEnabled();
    boolean isCached();
    boolean isRemote();
}
