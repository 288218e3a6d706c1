/*
 * When run, opens settings through PermissionManager for the task fragment's host activity, which
 * is looked up at run time.
 */
package unnamed;

public final class DeferredDisplayRunnable implements Runnable {
    public final NotificationFragment.NotificationTask task;

    @Override // java.lang.Runnable
    public final void run() {
        PermissionManager.navigateToSettings(this.task.fragment.getHostActivity());
    }

    public DeferredDisplayRunnable(NotificationFragment.NotificationTask notificationTask) {
        this.task = notificationTask;
    }
}
