/*
 * Reacts to any list diff by rebuilding the whole search list; the diff itself is not read.
 */
package unnamed;

import androidx.recyclerview.widget.DiffUtil;

import com.ralviza.houseparty.core.sync.features.HPSearchGoto;

public final class SearchDiffCallback implements ObservableList.DiffResultListener {
    public final HPSearchGoto searchGoto;

    public SearchDiffCallback(HPSearchGoto hPSearchGoto) {
        this.searchGoto = hPSearchGoto;
    }

    @Override
    public final void onDiffResult(DiffUtil.DiffResult diffResult) {
        searchGoto.rebuildList();
    }
}
