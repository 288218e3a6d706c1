/*
 * Storage contract with a nullable key and byte payload, a put of a string with an expiry in
 * milliseconds, and flush and clear.
 */
package unnamed;

import androidx.annotation.Nullable;

public interface StorageBackend {

    @Nullable
    String getKey();

    @Nullable
    byte[] getBytes();

    void put(long expiryMillis, String s);

    void flush();

    void clear();
}
