/*
 * Queues a task that reports one activity's stop to the remote lifecycle service, wrapping the
 * activity and passing the task's inherited timestamp to onActivityStopped when the task runs.
 */
package unnamed;

import android.app.Activity;
import android.os.RemoteException;

public final class ActivityStoppedNotifier extends RemoteService2.ServiceTask {
        public final Activity activity;
        public final RemoteService2.LifecycleCallbacks outer;

        public ActivityStoppedNotifier(RemoteService2.LifecycleCallbacks callbacks, Activity activity) {
            // Qualified super call: ServiceTask is an inner class and takes its enclosing service
            // instance from the callbacks.
            callbacks.service.super(true);
            this.outer = callbacks;
            this.activity = activity;
        }

        @Override
        public final void execute() throws RemoteException {
            this.outer.service.lifecycleService.onActivityStopped(new ValueWrapper<>(this.activity), timestamp);
        }
    }
