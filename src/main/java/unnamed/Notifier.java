/*
 * Holds only a callback interface that receives a possibly null Notifier.
 */
package unnamed;

import androidx.annotation.Nullable;

public class Notifier {
    public static interface Listener {
        void onChanged(@Nullable Notifier notifier);
    }

}
