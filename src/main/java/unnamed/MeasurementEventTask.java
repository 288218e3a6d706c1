/*
 * Runnable that sends one measurement event through the session's measurement service and always
 * hands the outcome to the caller's callback. The result is the service's byte array, or null when
 * no service is connected or a RemoteException occurs; both failures are logged.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.measurement.internal.zzao;

public final class MeasurementEventTask implements Runnable {
	public final AppMeasurementSession session;
	public final String eventName;
	public final zzao event;
	public final ResultCallback2 callback;
	public MeasurementEventTask(AppMeasurementSession session, zzao bundle, String packageName, ResultCallback2 callback) {
		this.session = session;
		this.event = bundle;
		this.eventName = packageName;
		this.callback = callback;
	}
	@Override
	public final void run() {
		byte[] bytearray = null;
		try {
			AppMeasurementSession session = this.session;
			MeasurementService3 service = session.measurementService;
			if(service == null) {
				session.getLogger().error.log("Discarding data. Failed to send event to service to bundle");
			} else {
				bytearray = service.getEventBytes(this.event, eventName);
				session.onEventSent();
			}
		} catch(RemoteException e) {
			this.session.getLogger().error.logWithArg("Failed to send event to the service to bundle", e);
		} finally {
			// Runs on every path, so the callback receives null after a failure rather than never
			// being called.
			this.session.getCallbackSink().deliverResult(this.callback, bytearray);
		}
	}
}
