/*
 * Pairs a Play services Status with an optional SafetyNet result. getTitle returns the result's e
 * field, or null when no result was given; getStatus returns the stored Status.
 */
package unnamed;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.safetynet.zza;

public final class SafetyNetStatusResult implements TitledItem {
    public final Status status;
    public final zza safetyNetResult;

    @Override
    public final String getTitle() {
        zza result = this.safetyNetResult;
        if (result == null) {
            return null;
        }
        return result.e;
    }

    public SafetyNetStatusResult(Status status, zza safetyNetResult) {
        this.status = status;
        this.safetyNetResult = safetyNetResult;
    }

    @Override
    public final Status getStatus() {
        return this.status;
    }
}
