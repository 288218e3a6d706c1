package unnamed;

import androidx.annotation.Nullable;

public interface ResultCallback {
    /**
     * The message may be null.
     */
    void onResult(@Nullable GameMessage gameMessage);
}
