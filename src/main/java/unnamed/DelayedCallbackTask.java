package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Tells a group of permission listeners whether their permissions were granted. */
public final class DelayedCallbackTask implements Runnable {
    public final PermissionManager presenter;
    public final List<PermissionManager.PermissionCallback> listeners;
    public final boolean granted;

    public DelayedCallbackTask(PermissionManager presenter, List<PermissionManager.PermissionCallback> listeners, boolean granted) {
        this.presenter = presenter;
        this.listeners = listeners;
        this.granted = granted;
    }

    @Override
    public void run() {
        // A copy, so a listener may remove itself while the group is told.
        for (PermissionManager.PermissionCallback listener : new ArrayList<>(listeners)) {
            if (granted) {
                listener.onGranted();
            } else {
                listener.onDenied();
            }
        }
    }
}
