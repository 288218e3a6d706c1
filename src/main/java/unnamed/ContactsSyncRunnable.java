package unnamed;

/**
 * The work of a ContactsSyncTask, on the task's sync executor: uploads the task's address book
 * (UploadContactsRequest); UploadContactsCallback then ends the task and stores the server's contact ids.
 */
public final class ContactsSyncRunnable implements Runnable {
    public final ContactsSyncTask task;

    public ContactsSyncRunnable(ContactsSyncTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        if (task.isCancelled()) {
            return;
        }
        task.pendingCall = task.dataManager.apiClient.execute(new UploadContactsRequest(task.contacts), new UploadContactsCallback(task, task.contacts.size()));
    }
}
