/*
 * Builds a client for the Google Play services location API from either an Activity or a plain
 * Context, each passing null options and a new ClientSettings.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;

import com.google.android.gms.location.LocationServices;

public class LocationClient extends ApiClient3<Object> {
    public LocationClient(@NonNull Activity activity) {
        super(activity, LocationServices.API, null, new ClientSettings());
    }

    public LocationClient(@NonNull Context context) {
        super(context, LocationServices.API, null, new ClientSettings());
    }
}
