/*
 * Base type for sources that supply a non-null list of content summaries.
 */
package unnamed;

import androidx.annotation.NonNull;

import java.util.List;

public abstract class ItemListProvider2 {
    @NonNull
    public abstract List<ContentSummary> getItems();
}
