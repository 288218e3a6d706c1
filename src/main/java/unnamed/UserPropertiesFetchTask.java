/*
 * Fetches user properties for a user and property name from the connected measurement service and
 * converts them to a Bundle. A bundle is always delivered to the callback. When no service is
 * connected or the call throws RemoteException, the error is logged and the callback gets an empty
 * bundle.
 */
package unnamed;

import android.os.Bundle;
import android.os.RemoteException;

import com.google.android.gms.measurement.internal.zzn;

public final class UserPropertiesFetchTask implements Runnable {
    public final boolean includeInternal;
    public final zzn metadata;
    public final AppMeasurementSession owner;
    public final String userId;
    public final ResultCallback2 callback;
    public final String propertyName;

    public UserPropertiesFetchTask(AppMeasurementSession session, String userId, String propertyName, boolean includeInternal, zzn metadata, ResultCallback2 callback) {
        this.owner = session;
        this.userId = userId;
        this.propertyName = propertyName;
        this.includeInternal = includeInternal;
        this.metadata = metadata;
        this.callback = callback;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Starts empty so every failure path still sends a valid bundle from the finally block.
        Bundle bundle = new Bundle();
        try {
            MeasurementService3 service = this.owner.service;
            if (service == null) {
                this.owner.getLog().error.report("Failed to get user properties; not connected to service", this.userId, this.propertyName);
                // Returning here still runs finally, so the callback is sent the empty bundle.
                return;
            }
            bundle = ValueConverter.toBundle(service.getUserProperties(this.userId, this.propertyName, this.includeInternal, this.metadata));
            // Counted only after the remote call and the conversion both succeed.
            this.owner.recordServiceCall();
        } catch (RemoteException e) {
            this.owner.getLog().error.report("Failed to get user properties; remote exception", this.userId, e);
        } finally {
            this.owner.resultSender().send(this.callback, bundle);
        }
    }
}
