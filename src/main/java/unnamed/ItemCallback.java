/*
 * Callback interface for item removal and item-list updates keyed by a string.
 */
package unnamed;

import androidx.annotation.NonNull;

import java.util.List;

public interface ItemCallback {
    void onItemRemoved(@NonNull String str);

    void onItemsUpdated(@NonNull String str, List<?> list);
}
