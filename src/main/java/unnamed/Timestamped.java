/*
 * Exposes a payload as raw bytes together with its timestamp.
 */
package unnamed;

import java.util.Date;

public interface Timestamped {
    byte[] getPayloadBytes();

    Date getTimestamp();
}
