package unnamed;

import androidx.recyclerview.widget.DiffUtil;

import com.ralviza.houseparty.core.sync.features.HPSearchGoto;

/** Rebuilds the search-goto list when any of its source lists changes. */
public final class SearchGotoListener implements ObservableList.DiffResultListener {
    public final HPSearchGoto searchGoto;

    public SearchGotoListener(HPSearchGoto searchGoto) {
        this.searchGoto = searchGoto;
    }

    @Override
    public void onDiffResult(DiffUtil.DiffResult diffResult) {
        searchGoto.rebuildList();
    }
}
