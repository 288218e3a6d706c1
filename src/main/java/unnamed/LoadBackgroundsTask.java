/*
 * Handles the virtual background load: on success the result becomes controller.settings, and on
 * failure a warning is logged while settings keeps its previous value.
 */
package unnamed;

import com.ralviza.houseparty.core.sync.commands.SyncError;

/**
 * Result of fetching the virtual background list: it becomes the controller's background options.
 */
public final class LoadBackgroundsTask implements SyncCallback3<VirtualBackgroundFilter> {
    public final SidekickVirtualBackground controller;

    public LoadBackgroundsTask(SidekickVirtualBackground controller) {
        this.controller = controller;
    }

    @Override
    public void onSuccess(VirtualBackgroundFilter result) {
        controller.settings = result;
    }

    @Override
    public void onError(SyncError error) {
        // Logged under the controller's own tag.
        Logger3.warn(SidekickVirtualBackground.TAG, "[Sidekick] Loading virtual backgrounds failed: " + error);
    }
}
