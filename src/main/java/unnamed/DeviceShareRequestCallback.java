/*
 * Handles the Graph API response to a device share request. A response carrying an error is passed
 * straight to the fragment's j2. Otherwise the user code and expiry are read from the JSON body
 * into a RequestState, which is passed to k2.
 */
package unnamed;

import com.facebook.FacebookRequestError;
import com.facebook.GraphRequest;
import com.facebook.share.internal.DeviceShareDialogFragment;

import org.json.JSONException;
import org.json.JSONObject;

public class DeviceShareRequestCallback implements GraphRequest.Callback {
    public final DeviceShareDialogFragment fragment;

    public DeviceShareRequestCallback(DeviceShareDialogFragment deviceShareDialogFragment) {
        fragment = deviceShareDialogFragment;
    }

    @Override
    public void onCompleted(GraphResponse graphResponse) {
        FacebookRequestError facebookRequestError = graphResponse.c;
        // When an error is present, the body is never read.
        if (facebookRequestError != null) {
            fragment.j2(facebookRequestError);
            return;
        }
        JSONObject jSONObject = graphResponse.b;
        DeviceShareDialogFragment.RequestState requestState = new DeviceShareDialogFragment.RequestState();
        try {
            // getString and getLong throw JSONException when a key is missing or cannot be
            // converted, so either key failing sends one generic error with code 0 to j2 instead
            // of calling k2.
            requestState.e= jSONObject.getString("user_code");
            requestState.f = jSONObject.getLong("expires_in");
            fragment.k2(requestState);
        } catch (JSONException unused) {
            fragment.j2(new FacebookRequestError(0, "", "Malformed server response"));
        }
    }
}
