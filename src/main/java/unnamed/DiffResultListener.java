/*
 * Refreshes the pull-up list sheet whenever the observed list reports a diff result.
 */
package unnamed;

import androidx.recyclerview.widget.DiffUtil;

import com.ralviza.houseparty.core.sync.features.HPUserSheetPullUpList;

public final class DiffResultListener implements ObservableList.DiffResultListener {
    public final HPUserSheetPullUpList sheet;

    @Override
    public final void onDiffResult(DiffUtil.DiffResult diffResult) {
        // The diff contents are ignored, so every change causes a full refresh.
        this.sheet.refresh();
    }

    public DiffResultListener(HPUserSheetPullUpList hPUserSheetPullUpList) {
        this.sheet = hPUserSheetPullUpList;
    }
}
