package unnamed;

import android.content.Context;

/**
 * Starts true only when the Play Services availability check returns 0, using the fixed version
 * code passed in.
 */
public final class FaceDetectorCheck extends NamedObservableValue<Boolean> {
    public FaceDetectorCheck(final Context context) {
        super(PlayServicesAvailability.instance.checkAvailability(context, 202614037) == 0,
                FaceDetectorController.class.getSimpleName());
    }
}
