/*
 * Prepares the holder's service, then removes the attribute with its metadata when attribute.B0()
 * returns null and stores it otherwise.
 */
package unnamed;

import com.google.android.gms.measurement.internal.zzkq;
import com.google.android.gms.measurement.internal.zzn;

public final class MeasurementRunnable implements Runnable {
	public final MeasurementHolder holder;
	public final zzkq attribute;
	public final zzn metadata;

	public MeasurementRunnable(MeasurementHolder measurementHolder, zzkq attribute, zzn metadata) {
		this.holder = measurementHolder;
		this.attribute = attribute;
		this.metadata = metadata;
	}

	@Override
	public final void run() {
		// prepare is always called first, whichever branch follows.
		this.holder.service.prepare();
		if (this.attribute.B0() == null) {
			this.holder.service.removeAttribute(this.attribute, this.metadata);
			return;
		}
		this.holder.service.storeAttribute(this.attribute, this.metadata);
	}
}
