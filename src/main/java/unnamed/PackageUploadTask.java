/*
 * Callable bound to a MeasurementHolder, a zzao event and a package name. call prepares the
 * holder's service, checks that its module wrapper is registered and initialized, and then checks
 * the host thread, in that order.
 */
package unnamed;

import com.google.android.gms.measurement.internal.zzao;

import java.util.concurrent.Callable;

public final class PackageUploadTask implements Callable {
    public final MeasurementHolder owner;
    public final zzao event;
    public final String packageName;

    public PackageUploadTask(MeasurementHolder measurementHolder, zzao zzao, String str) {
        this.owner = measurementHolder;
        this.event = zzao;
        this.packageName = str;
    }

    @Override
    public final Object call() throws Exception {
        owner.service.prepare();
        MeasurementService2 service = owner.service;
        MeasurementService2.checkRegistered(service.moduleWrapper);
        ModuleWrapper moduleWrapper = service.moduleWrapper;
        moduleWrapper.checkInitialized();
        moduleWrapper.host.checkThread();
        throw null;
    }
}
