package unnamed;

public final class RemoveEntryTask implements Runnable {
    public final TaskBase owner;

    @Override
    public final void run() {
        TaskListener taskListener = (TaskListener) owner.listener;
        taskListener.owner.entries.remove(taskListener.key);
    }

    public RemoveEntryTask(TaskBase owner) {
        this.owner = owner;
    }
}
