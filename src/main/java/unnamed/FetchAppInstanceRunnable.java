/*
 * Packages a MeasurementComponent with an app id, origin and name, and a shared AtomicReference
 * for later execution. When run, it gets the host's session, runs the session's thread and
 * initialization checks, reads app info, and queues a ConditionalPropertiesFetcher built from all
 * of these through runOnService.
 */
package unnamed;

import com.google.android.gms.measurement.internal.zzn;

import java.util.concurrent.atomic.AtomicReference;

public final class FetchAppInstanceRunnable implements Runnable {

	public final MeasurementComponent owner;

	public final AtomicReference resultRef;

	public final String appId;

	public final String origin;

	public final String name;

	public FetchAppInstanceRunnable(MeasurementComponent owner, AtomicReference resultRef, String appId, String origin, String name) {
		this.owner = owner;
		this.resultRef = resultRef;
		this.appId = appId;
		this.origin = origin;
		this.name = name;
	}

	@Override
	public final void run() {
		AppMeasurementSession session = owner.host.getSession();
		AtomicReference resultRef = this.resultRef;
		String appId = this.appId;
		String origin = this.origin;
		String name = this.name;
		// Both checks run before the app info is read and before the fetch is queued.
		session.checkOnWorkerThread();
		session.checkInitialized();
		zzn appInfo = session.getAppInfo(false);
		session.runOnService(new ConditionalPropertiesFetcher(session, resultRef, appId, origin, name, appInfo));
	}
}
