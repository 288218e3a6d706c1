/*
 * When run, posts a lambda through the held HPActivity's post method, so buildItems runs as a
 * separately posted task rather than inline.
 */
package unnamed;

import com.ralviza.houseparty.core.sync.features.HPActivity;

public final class ActivityRunnable implements Runnable {
    public final HPActivity activity;

    public ActivityRunnable(HPActivity hPActivity) {
        this.activity = hPActivity;
    }

    @Override
    public final void run() {
        HPActivity hPActivity = this.activity;
        hPActivity.post(() -> hPActivity.buildItems());
    }
}
