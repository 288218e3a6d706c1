/*
 * Callback contract that receives a named event with a Bundle, optionally with an extra list of
 * values.
 */
package unnamed;

import android.os.Bundle;

import androidx.annotation.NonNull;

import java.util.List;

public interface BundleEventListener extends ItemCallback {
    void onEvent(@NonNull String str, @NonNull Bundle bundle);

    void onEventWithList(@NonNull String str, List<?> list, @NonNull Bundle bundle);
}
