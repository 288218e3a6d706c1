/*
 * An observable Boolean named "FaceDetectorController". Its starting value is true only when the
 * Google Play services availability check returns 0, the success code.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.common.GoogleApiAvailabilityLight;

public final class FaceDetectorCheck extends NamedObservableValue<Boolean> {
    public FaceDetectorCheck(final Context context) {
        super(GoogleApiAvailabilityLight.getInstance().isGooglePlayServicesAvailable(context, 202614037) == 0,
                "FaceDetectorController");
    }
}
