/*
 * Carries one analytics event as a name, an origin, a parameter Bundle and a timestamp, and
 * converts it to and from the measurement library's event object. fromMeasurementEvent and
 * toMeasurementEvent are the two directions of that mapping. toString renders the three text parts
 * for logs.
 */
package unnamed;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.measurement.internal.zzan;
import com.google.android.gms.measurement.internal.zzao;

public final class AnalyticsEvent2 {
    @NonNull
    public String name;
    @NonNull
    public String origin;
    @NonNull
    public Bundle params;
    public long timestamp;

    public AnalyticsEvent2(@NonNull String name, @NonNull String origin, @Nullable Bundle params, long timestamp) {
        this.name = name;
        this.origin = origin;
        // Null params are stored as an empty bundle; toMeasurementEvent copies the bundle, which
        // needs it non-null.
        this.params = params != null ? params : new Bundle();
        this.timestamp = timestamp;
    }

    /**
     * Feeds the event's e, g, f.C0() and h to the constructor, in that order, as name, origin,
     * params and timestamp.
     */
    public static AnalyticsEvent2 fromMeasurementEvent(zzao event) {
        return new AnalyticsEvent2(event.e, event.g, event.f.C0(), event.h);
    }

    /**
     * Wraps a fresh copy of params, so later changes to this object's bundle do not reach the
     * returned event, and the reverse.
     */
    public final zzao toMeasurementEvent() {
        return new zzao(this.name, new zzan(new Bundle(this.params)), this.origin, this.timestamp);
    }

    @Override
    public final String toString() {
        String origin = this.origin;
        String name = this.name;
        String paramsText = String.valueOf(this.params);
        // Sizes the builder up front; 21 is the total length of the labels "origin=" (7), ",name="
        // (6) and ",params=" (8).
        int length = GeneralUtils.stringLengthPlus(name, GeneralUtils.stringLengthPlus(origin, 21));
        return GeneralUtils.appendTwoStringsAndBuild(GeneralUtils.newBuilderWithStrings(paramsText.length() + length, "origin=", origin, ",name=", name), ",params=", paramsText);
    }
}
