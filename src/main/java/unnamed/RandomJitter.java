/*
 * Returns a timeout plus random jitter from -501 to 499: null gives 499 to 1499, and any request
 * above 60000 is first capped at 60000.
 */
package unnamed;

import androidx.annotation.Nullable;

import java.util.Random;

public class RandomJitter {
    public static int jitteredTimeout(@Nullable Integer requestedJittered) {
        final int randomJitter = new Random().nextInt(1001) - 501;

        if (requestedJittered == null) {
            return 1000 + randomJitter;
        } else {
            return Math.min(requestedJittered, 60000) + randomJitter;
        }
    }
}
