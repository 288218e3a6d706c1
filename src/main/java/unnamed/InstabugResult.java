/*
 * Abstract result offering a nullable payload and source; each Source takes an int its constructor
 * does not store.
 */
package unnamed;

import androidx.annotation.Nullable;

public abstract class InstabugResult {

    public enum Source {
        UNKNOWN(0),
        ANDROID_FIREBASE(23);

        Source(int i) {
        }
    }

    @Nullable
    public abstract Payload getPayload();

    @Nullable
    public abstract Source getSource();
}
