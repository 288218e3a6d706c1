/*
 * API client bound to LocationServices.API, built from either an Activity or a Context; both
 * constructors pass null and fresh ClientSettings to ApiClient3.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;

import com.google.android.gms.location.LocationServices;

public class LocationApiClient extends ApiClient3<Object> {

    public LocationApiClient(@NonNull Activity activity) {
        super(activity, LocationServices.API, null, new ClientSettings());
    }

    public LocationApiClient(@NonNull Context context) {
        super(context, LocationServices.API, null, new ClientSettings());
    }

}
