/*
 * Loads the measurement service from a dynamite module, stores it on the owner and initializes it
 * with a start config built from module versions, the app identity and the extras. The owner's
 * pending event list is reset first. A load failure is logged and leaves measurementClient null,
 * after which the task returns; any other exception is logged through the owner.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import com.google.android.gms.dynamite.DynamiteModule;
import com.google.android.gms.internal.measurement.zzae;

import java.util.ArrayList;

final public class MeasurementConnectTask extends RemoteService2.Operation {
	public final RemoteService2 owner;
	public final String propertyId;
	public final String origin;
	public final Context context;
	public final Bundle extras;

	public MeasurementConnectTask(RemoteService2 owner, final String propertyId,
			final String origin, Context context, Bundle extras) {
		owner.super(true);
		this.owner = owner;
		this.propertyId = propertyId;
		this.origin = origin;
		this.context = context;
		this.extras = extras;
	}

	@Override final public void execute() {
		try {
			this.owner.pendingEvents = new ArrayList<>();

			String hasPackageName = null, hasParams = null, id = null;

			// The three identity values are filled only when both inputs pass hasAppIdentity;
			// otherwise all stay null and needQueueing rests on useLocalLoader alone.
			if (RemoteService2.hasAppIdentity(propertyId, origin)) {
				hasPackageName = origin;
				hasParams = propertyId;
				id = owner.logTag;
			}

			RemoteService2.initializeContext(context);
			boolean needQueueing = RemoteService2.useLocalLoader || hasParams != null;

			MeasurementService client = null;
			try {
				client = MeasurementServiceStub.asInterface(DynamiteModule.c(context,
						needQueueing ? DynamiteModule.l : DynamiteModule.j,
						"com.google.android.gms.measurement.dynamite")
						.b("com.google.android.gms.measurement.internal.AppMeasurementDynamiteService"));
			} catch (DynamiteModule.LoadingException e) {
				owner.logFailure(e, true, false);
			}
			this.owner.measurementClient = client;
			if (this.owner.measurementClient == null) {
				Log.w(owner.logTag, "Failed to connect to measurement client.");
				return;
			}

			int internalVersion = DynamiteModule.a(context, "com.google.android.gms.measurement.dynamite");
			int remoteVersion = DynamiteModule.d(context, "com.google.android.gms.measurement.dynamite", false);
			int maxVersion;
			boolean needsUpdate;

			// With queueing, internal 5 and remote 3 give max 5 and the flag true; without it,
			// internal 0 and remote 7 give max 7 and false, while any positive internal version
			// wins with the flag true.
			if (needQueueing) {
				maxVersion = Math.max(internalVersion, remoteVersion);
				needsUpdate = remoteVersion < internalVersion;
			} else {
				if (internalVersion > 0) {
					maxVersion = internalVersion;
					needsUpdate = true;
				} else {
					maxVersion = remoteVersion;
					needsUpdate = false;
				}
			}

			final zzae start = new zzae(29000L, maxVersion, needsUpdate, id, hasParams, hasPackageName, extras);

			this.owner.measurementClient.initialize(
					new ObjectWrapper<>(context),
					start,
					this.timestamp
			);
		} catch (Exception e) {
			owner.logFailure(e, true, false);
		}
	}
}
