/*
 * Callable whose call checks that the holder's measurement is initialized, then returns its
 * storage's query result for request.e and the two strings.
 */
package unnamed;

import com.google.android.gms.measurement.internal.zzn;

import java.util.concurrent.Callable;

public final class ServiceQueryTask implements Callable {
    public final zzn request;
    public final MeasurementHolder holder;
    public final String first;
    public final String second;

    public ServiceQueryTask(MeasurementHolder measurementHolder, zzn request, String first, String second) {
        this.holder = measurementHolder;
        this.request = request;
        this.first = first;
        this.second = second;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() throws Exception {
        // If this check throws, the exception leaves call and no query runs.
        this.holder.measurement.checkInitialized();
        return this.holder.measurement.getStorage().query(this.request.e, this.first, this.second);
    }
}
