/*
 * Deferred task that reports an activity resume to the outer class's client when it executes.
 */
package unnamed;

import android.app.Activity;
import android.os.RemoteException;

public final class ActivityResumeStub extends MeasurementSdk.Task {
    public final Activity activity;
    public final MeasurementSdk.LifecycleCallbacks callbacks;

    public ActivityResumeStub(MeasurementSdk.LifecycleCallbacks callbacks, Activity activity) {
        // Runs the outer Task constructor through the callbacks' enclosing instance, passing true.
        callbacks.this$0.super(true);
        this.callbacks = callbacks;
        this.activity = activity;
    }

    @Override
    public final void execute() throws RemoteException {
        MeasurementClient service = this.callbacks.this$0.service;
        Activity activity = this.activity;
        // The activity is sent wrapped in a RemoteWrapper, together with the timestamp the task
        // carries.
        service.onActivityResumed(new RemoteWrapper<>(activity), this.timestamp);
    }
}
