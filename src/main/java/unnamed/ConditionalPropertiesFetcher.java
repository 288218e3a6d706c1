/*
 * Fetches conditional user properties from the measurement service on another thread and hands the
 * result back through a shared AtomicReference. That reference is also the monitor: run holds its
 * lock for the whole fetch and calls notify in finally, so a thread waiting on the same object
 * wakes once the reference holds the service's answer or an empty list. When appId is empty the
 * lookup goes by app info, otherwise by appId.
 */
package unnamed;

import android.os.RemoteException;
import android.text.TextUtils;

import com.google.android.gms.measurement.internal.zzn;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

public final class ConditionalPropertiesFetcher implements Runnable {
    /**
     * Shared result slot and lock; it is set to an empty list when there is no service or the call
     * throws a RemoteException.
     */
    public final AtomicReference appMetadata;
    public final String appId;
    public final String origin;
    public final String name;
    public final zzn appInfo;
    public final AppMeasurementSession session;

    public ConditionalPropertiesFetcher(AppMeasurementSession session,
                                        AtomicReference appMetadata,
                                        String appId,
                                        String origin,
                                        String name,
                                        zzn appInfo) {
        super();
        this.session = session;
        this.appMetadata = appMetadata;
        this.appId = appId;
        this.origin = origin;
        this.name = name;
        this.appInfo = appInfo;
    }

    @Override
    public final void run() {
        synchronized(this.appMetadata) {
            try {
                MeasurementService service = this.session.service;
                // No service connection: log, publish an empty list and return; the return still
                // passes through finally, so the waiter is woken.
                if (service == null) {
                    this.session.getLogger().error.log("(legacy) Failed to get conditional properties; not connected to service", MeasurementLogger.wrapAppId(this.appId), this.origin, this.name);
                    this.appMetadata.set(Collections.emptyList());
                    return;
                }

                // Empty or null appId selects the lookup keyed by appInfo instead of by appId.
                if (TextUtils.isEmpty(this.appId)) {
                    this.appMetadata.set(service.getConditionalUserPropertiesForApp(this.origin, this.name, this.appInfo));
                } else {
                    this.appMetadata.set(service.getConditionalUserProperties(this.appId, this.origin, this.name));
                }

                this.session.afterServiceCall();
            } catch (RemoteException e) {
                this.session.getLogger().error.log("(legacy) Failed to get conditional properties; remote exception", MeasurementLogger.wrapAppId(this.appId), this.origin, e);
                this.appMetadata.set(Collections.emptyList());
                return;
            } finally {
                // notify must be called while holding the monitor, which holds here because the
                // finally sits inside the synchronized block; it wakes one waiter.
                this.appMetadata.notify();
            }
        }
    }
}
