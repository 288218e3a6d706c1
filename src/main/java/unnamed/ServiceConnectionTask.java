/*
 * Finishes binding an IPC connection on the owner. A non-null binder is wrapped in a
 * BinderMessenger, the owner's state is set to 2, and a ConnectedTask is queued on the client's
 * executor. A null binder or a RemoteException fails the connection with code 0.
 */
package unnamed;

import android.os.IBinder;
import android.os.RemoteException;

public final class ServiceConnectionTask implements Runnable {

    public final IpcConnection owner;
    public final IBinder binder;

    @Override
    public final void run() {
        IpcConnection owner = this.owner;
        IBinder binder = this.binder;
        // The owner's monitor is held so that messenger and state change together with respect to
        // other code synchronized on the owner.
        synchronized (owner) {
            if (binder != null) {
                try {
                    owner.messenger = new BinderMessenger(binder);
                } catch (RemoteException e) {
                    // Returns at once, so state is never set to 2 when the messenger could not be
                    // built.
                    owner.fail(0, e.getMessage());
                    return;
                }
                // connected
                owner.state = 2;
                owner.client.executor.execute(new ConnectedTask(owner));
                return;
            }
            owner.fail(0, "Null service connection");
        }
    }

    public ServiceConnectionTask(IpcConnection owner, IBinder binder) {
        this.owner = owner;
        this.binder = binder;
    }
}
