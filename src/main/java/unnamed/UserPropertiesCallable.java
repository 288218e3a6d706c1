/*
 * Callable submitted to the measurement host's executor by transaction 7 of
 * MeasurementServiceStub; it checks that the host is initialized, then returns the database lookup
 * for the app info's e field.
 */
package unnamed;

import com.google.android.gms.measurement.internal.zzn;

import java.util.concurrent.Callable;

public final class UserPropertiesCallable implements Callable {
    public final zzn appInfo;
    public final MeasurementHolder service;

    public UserPropertiesCallable(MeasurementHolder measurementHolder, zzn zzn) {
        this.service = measurementHolder;
        this.appInfo = zzn;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() throws Exception {
        this.service.host.checkInitialized();
        return this.service.host.getDatabase().getAppInfo(this.appInfo.e);
    }
}
