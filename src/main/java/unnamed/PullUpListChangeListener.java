/*
 * Reacts to each pull-up list diff by re-rendering the sheet, whose subtitle and empty state read
 * the list, then forwarding the diff to the adapter if present.
 */
package unnamed;

import androidx.recyclerview.widget.DiffUtil;

public class PullUpListChangeListener implements ObservableList.DiffResultListener {
    public final ProfileSheetFragment fragment;

    public PullUpListChangeListener(ProfileSheetFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDiffResult(DiffUtil.DiffResult diffResult) {
        this.fragment.updateSheetViews();
        if (this.fragment.pullUpAdapter != null) {
            this.fragment.pullUpAdapter.onDiffResult(diffResult);
        }

    }
}
