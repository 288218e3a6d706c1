/*
 * Runnable that prepares the measurement session reached through the service and queues a
 * BundleUploadTask with the session's metadata and the caller's callback.
 */
package unnamed;

import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;
import com.google.android.gms.measurement.internal.zzn;

public final class AppMeasurementUploadTask implements Runnable {
	public final AppMeasurementDynamiteService service;
	public final ResultCallback2 callback;
	public AppMeasurementUploadTask(AppMeasurementDynamiteService service, ResultCallback2 callback) {
		this.service = service;
		this.callback = callback;
	}
	@Override
	public final void run() {
		AppMeasurementSession session = this.service.a.getSession();
		ResultCallback2 callback = this.callback;
		// Initialization and service readiness are ensured before the metadata is read and the
		// upload is submitted.
		session.ensureInitialized();
		session.ensureServiceReady();
		zzn metadata = session.getMetadata(false);
		session.submit(new BundleUploadTask(session, metadata, callback));
	}
}
