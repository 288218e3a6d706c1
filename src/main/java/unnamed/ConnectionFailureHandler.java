/*
 * Google API connection callbacks extended with a failure hook that receives the failed result,
 * the API involved and whether that API is optional.
 */
package unnamed;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Api;

public interface ConnectionFailureHandler extends GoogleApiClient.ConnectionCallbacks {
    void handleConnectionFailure(ConnectionResult connectionResult, Api<?> api, boolean optional);
}
