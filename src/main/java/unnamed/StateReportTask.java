/*
 * Network task whose work is one call to a() on a new wd0 built from the task's context.
 * Exceptions propagate out of onHandleTask, and the finish and cancel hooks do nothing.
 */
package unnamed;

import android.content.Context;

import com.instabug.library.network.BaseNetworkTask;

public class StateReportTask extends BaseNetworkTask {
    public StateReportTask(Context context) {
        super(context);
    }

    @Override
    public void onHandleTask() throws Exception {
        new wd0(getContext()).a();
    }

    @Override
    public void onTaskFinished() {

    }

    @Override
    public void onTaskCancelled() {

    }
}
