/*
 * Callable that calls service.queryMetadata with the stored metadata and returns what get() gives
 * on its result; any exception thrown there passes out of call.
 */
package unnamed;

import com.google.android.gms.measurement.internal.zzn;

import java.util.concurrent.Callable;

public final class ServiceCallable implements Callable {
    public final MeasurementService2 service;
    public final zzn metadata;

    public ServiceCallable(MeasurementService2 service, zzn metadata) {
        this.service = service;
        this.metadata = metadata;
    }

    @Override
    public final Object call() throws Exception {
        return service.queryMetadata(metadata).get();
    }
}
