/*
 * A service task that, when executed, sends its bundle and the task's transactionId to the owner's
 * measurement.setConditionalUserProperty. The owner is also the enclosing instance of the inner
 * ServiceTask.
 */
package unnamed;

import android.os.Bundle;
import android.os.RemoteException;

public final class SetUserPropertyTask extends RemoteService2.ServiceTask {
    public final RemoteService2 owner;
    public final Bundle bundle;

    public SetUserPropertyTask(RemoteService2 remoteService2, Bundle bundle) {
        this.owner = remoteService2;
        this.bundle = bundle;
        // A qualified super call that binds the inner ServiceTask to remoteService2, passing true.
        remoteService2.super(true);
    }

    @Override
    public final void execute() throws RemoteException {
        this.owner.measurement.setConditionalUserProperty(this.bundle, this.transactionId);
    }
}
