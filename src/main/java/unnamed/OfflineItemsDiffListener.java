/*
 * Ignores the contents of each diff result and always has the held HPOfflineItems rebuild its
 * items.
 */
package unnamed;

import androidx.recyclerview.widget.DiffUtil;

import com.ralviza.houseparty.core.sync.features.HPOfflineItems;

public final class OfflineItemsDiffListener implements ObservableList.DiffResultListener {
    public final HPOfflineItems items;

    public OfflineItemsDiffListener(HPOfflineItems items) {
        this.items = items;
    }

    @Override
    public final void onDiffResult(DiffUtil.DiffResult diffResult) {
        items.rebuildItems();
    }
}
