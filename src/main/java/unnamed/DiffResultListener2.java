/*
 * On each diff result from the observable list, asks the search fragment to refresh its selected
 * users; the diff itself is ignored.
 */
package unnamed;

import androidx.recyclerview.widget.DiffUtil;

public final class DiffResultListener2 implements ObservableList.DiffResultListener {
    public final ActivitySearchFragment host;

    public DiffResultListener2(ActivitySearchFragment activitySearchFragment) {
        this.host = activitySearchFragment;
    }

    @Override
    public final void onDiffResult(DiffUtil.DiffResult diffResult) {
        host.refreshSelectedUsers();
    }
}
