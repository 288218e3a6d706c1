/*
 * On each diff notification it collects items from the held HPActivitySearch and hands them
 * straight back through setItems with the flag true; the DiffResult itself is never read.
 */
package unnamed;

import androidx.recyclerview.widget.DiffUtil;

import com.ralviza.houseparty.core.sync.features.HPActivitySearch;

// Listener that reruns the activity search when the list changes.
public final class ActivityItemListener implements ObservableList.DiffResultListener {
    public final HPActivitySearch activitySearch;

    public ActivityItemListener(HPActivitySearch activitySearch) {
        this.activitySearch = activitySearch;
    }


    @Override
    public final void onDiffResult(DiffUtil.DiffResult diffResult) {
        activitySearch.setItems(activitySearch.collectItems(), true);
    }
}
