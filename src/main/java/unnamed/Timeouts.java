/*
 * Holds one idle timeout: three minutes, or 180000 milliseconds.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

public final class Timeouts {

    public static final long idleTimeoutMillis = TimeUnit.MINUTES.toMillis(3);
}
