/*
 * Runnable that logs its ObservableList under the "Feature Refresh" tag and then runs that list's
 * refreshRunnable.
 */
package unnamed;

import java.util.Objects;

public final class FeatureRefreshTask implements Runnable {
    public final ObservableList feature;

    public FeatureRefreshTask(ObservableList observableList) {
        this.feature = observableList;
    }

    @Override // java.lang.Runnable
    public final void run() {
        ObservableList observableList = this.feature;
        // If no list was supplied, this fails with NullPointerException before anything is logged.
        Objects.requireNonNull(observableList);
        Logger3.logTagged("Feature Refresh", "Just refreshed feature: " + observableList);
        observableList.refreshRunnable.run();
    }
}
