package unnamed;

public final class StatusCodeProvider
implements TaskContinuation {
    public static final TaskContinuation INSTANCE = new StatusCodeProvider();

    @Override
    public final Object then(PendingTask task) {
        // Reading the value makes sure StatusDefaults is initialised first.
        Object object = StatusDefaults.VALUE;
        // Always yields 403 regardless of the task.
        return 403;
    }
}
