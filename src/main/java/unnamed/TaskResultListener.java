/*
 * Completes a string task with the installation id once an entry is unregistered, registered or
 * errored.
 */
package unnamed;

public class TaskResultListener implements StateListener {
    public final TaskCompletionSource<String> source;

    public TaskResultListener(TaskCompletionSource<String> source) {
        this.source = source;
    }

    @Override
    public boolean onStateReached(InstallationEntry entry) {
        // Any other state returns false and leaves the task pending.
        if (!entry.isUnregistered() && !entry.isRegistered() && !entry.isErrored()) {
            return false;
        }
        source.setResult(entry.getInstallationId());
        return true;
    }

    @Override
    public boolean onException(InstallationEntry entry, Exception exc) {
        return false;
    }
}
