/*
 * Refreshes the wrapped feature on every diff result and ignores the result's contents.
 */
package unnamed;

import androidx.recyclerview.widget.DiffUtil;

public final class FeatureDiffListener implements ObservableList.DiffResultListener {
    public final RefreshableFeature feature;

    public FeatureDiffListener(RefreshableFeature feature) {
        this.feature = feature;
    }

    @Override
    public final void onDiffResult(DiffUtil.DiffResult diffResult) {
        this.feature.refresh();
    }
}
