/*
 * Fetches user properties from the measurement service and hands them back through a shared
 * AtomicReference. That same reference is the monitor a waiting caller is woken on. The
 * not-connected and RemoteException paths store an empty list, and the finally block notifies in
 * every case.
 */
package unnamed;

import android.os.RemoteException;
import android.text.TextUtils;

import com.google.android.gms.measurement.internal.zzn;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

public final class UserPropertiesTask implements Runnable {
    public final AppMeasurementSession owner;
    public final AtomicReference result;
    public final String origin;
    public final String packageName;
    public final boolean includeInternal;
    public final zzn config;
    public final String propertyName;

    /**
     * The argument order differs from the field order: the first string is propertyName, then
     * origin, then packageName.
     */
    public UserPropertiesTask(AppMeasurementSession appMeasurementSession, AtomicReference atomicReference, String str, String str2, String str3, boolean z, zzn zzn) {
        this.owner = appMeasurementSession;
        this.result = atomicReference;
        this.propertyName = str;
        this.origin = str2;
        this.packageName = str3;
        this.includeInternal = z;
        this.config = zzn;
    }

    @Override
    public final void run() {
        synchronized (this.result) {
            try {
                if (this.owner.service == null) {
                    this.owner.logger().warning.warn("(legacy) Failed to get user properties; not connected to service", LogSanitizer.sanitize(this.propertyName), this.origin, this.packageName);
                    this.result.set(Collections.emptyList());
                    return;
                }
                // A null or empty propertyName selects the call that takes config; otherwise the
                // per-property lookup runs without it.
                if (TextUtils.isEmpty(this.propertyName)) {
                    this.result.set(this.owner.service.getUserProperties(this.origin, this.packageName, this.includeInternal, this.config));
                } else {
                    this.result.set(this.owner.service.getUserPropertiesByApp(this.propertyName, this.origin, this.packageName, this.includeInternal));
                }
                // Reached only after a successful service call, not on the empty-list paths.
                this.owner.onTaskFinished();
            } catch (RemoteException e) {
                this.owner.logger().warning.warn("(legacy) Failed to get user properties; remote exception", LogSanitizer.sanitize(this.propertyName), this.origin, e);
                this.result.set(Collections.emptyList());
            } finally {
                // This also runs after the early return. The call is legal because the thread
                // holds result's monitor, and it wakes only one waiting thread.
                this.result.notify();
            }
        }
    }
}
