/*
 * Client for the location services API, built from either an activity or a context, with no API
 * options and errors mapped through ApiErrorMapper.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;

import com.google.android.gms.location.LocationServices;

public class LocationApiClient2 extends ApiClient3<Object> {
    public LocationApiClient2(@NonNull Activity activity) {
        super(activity, LocationServices.API, null, new ApiErrorMapper());
    }

    public LocationApiClient2(@NonNull Context context) {
        super(context, LocationServices.API, null, new ApiErrorMapper());
    }
}
