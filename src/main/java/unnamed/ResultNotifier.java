/*
 * Delivers a finished task's result when run. A value goes to every success listener; otherwise
 * the exception goes to every failure listener, or is logged as a warning if there are none. It
 * returns at once if the task has no result yet.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

public class ResultNotifier implements Runnable {

    public final ResultTask task;

    public ResultNotifier(ResultTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        if (task.result == null) {
            return;
        }

        Result2 result = task.result;
        Object value = result.value;

        if (value != null) {
            synchronized (task) {
                // Iterates over a copy, so a listener that adds or removes listeners does not
                // disturb the loop. The task stays locked for every callback.
                for (Iterator iterator = new ArrayList<>(task.successListeners).iterator(); iterator.hasNext();) {
                    ResultListener listener = (ResultListener) iterator.next();
                    listener.onResult(value);
                }
            }
        } else {
            // A null value is treated as failure and reported with the result's exception.
            Throwable exception = result.exception;
            synchronized (task) {
                ArrayList list = new ArrayList<>(task.failureListeners);
                if (list.isEmpty()) {
                    Logger.warning("Lottie encountered an error but no failure listener was added:", exception);
                } else {
                    for (Object listener : list) {
                        ((ResultListener) listener).onResult(exception);
                    }
                }
            }
        }
    }
}
