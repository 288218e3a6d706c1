/*
 * Runnable that hands a remote call to the measurement service client. It gets the client from the
 * component's host, calls verifyThread and verifyReady, builds request info, and enqueues a
 * RemoteCallTask. That task carries the result reference, the three strings, the flag and the
 * request info.
 */
package unnamed;

import com.google.android.gms.measurement.internal.zzn;

import java.util.concurrent.atomic.AtomicReference;

public final class MeasurementTask implements Runnable {
    public final MeasurementComponent component;
    /**
     * Passed unchanged to the enqueued RemoteCallTask, so the caller holding this same reference
     * can see whatever that task stores in it.
     */
    public final AtomicReference resultRef;
    public final String firstString;
    public final String secondString;
    public final String thirdString;
    public final boolean flag;

    public MeasurementTask(MeasurementComponent component, AtomicReference atomicReference, String str, String str2,
            String str3, boolean z) {
        this.component = component;
        this.resultRef = atomicReference;
        this.firstString = str;
        this.secondString = str2;
        this.thirdString = str3;
        this.flag = z;
    }

    @Override
    public final void run() {
        ServiceClient client = this.component.host.getServiceClient();
        AtomicReference atomicReference = this.resultRef;
        String str = this.firstString;
        String str2 = this.secondString;
        String str3 = this.thirdString;
        boolean z = this.flag;
        // Both checks run before any request info is built. If either throws, nothing is enqueued.
        client.verifyThread();
        client.verifyReady();
        zzn info = client.createRequestInfo(false);
        client.enqueue(new RemoteCallTask(client, atomicReference, str, str2, str3, z, info));
    }
}
