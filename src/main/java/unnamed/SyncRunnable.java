/*
 * Runs the command's syncer with its params and wraps the callback in SyncResultCallback3, so the
 * store is updated before the callback fires.
 */
package unnamed;

public final class SyncRunnable implements Runnable {
    public final SyncCommand syncCommand;
    public final SyncCallback3 callback;

    public SyncRunnable(SyncCommand syncCommand, SyncCallback3 callback) {
        this.syncCommand = syncCommand;
        this.callback = callback;
    }

    @Override public final void run() {
        SyncCommand command = this.syncCommand;
        SyncCallback3 syncResultCallback = this.callback;
        command.syncer.sync(command.params, new SyncResultCallback3(command, syncResultCallback));
    }
}
