/*
 * Wraps a task callback so the uploader's tasks map drops the task key before the result or error
 * is forwarded. A later sendPendingNotes call can then start a new task under that key.
 */
package unnamed;

import com.ralviza.houseparty.core.sync.commands.SyncError;

public class TaskCompletion implements SyncCallback3 {
    public final SyncCallback3 callback;
    public final FacemailUploader uploader;
    public final String taskKey;

    public TaskCompletion(FacemailUploader uploader, String taskKey, SyncCallback3 callback) {
        this.uploader = uploader;
        this.taskKey = taskKey;
        this.callback = callback;
    }

    @Override
    public void onError(SyncError error) {
        this.uploader.tasks.remove(this.taskKey);
        this.callback.onError(error);
    }

    @Override
    public void onSuccess(Object result) {
        this.uploader.tasks.remove(this.taskKey);
        this.callback.onSuccess(result);
    }
}
