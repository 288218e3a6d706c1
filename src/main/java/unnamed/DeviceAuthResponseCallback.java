/*
 * Handles the response to a device-authorization request for a DeviceAuthDialog. Nothing is done
 * when the dialog's i flag reads true. An error response is routed by its numeric code to one of
 * the dialog's methods, and unknown codes pass the error's n value to m2. A successful response
 * has its token fields read from the JSON body and handed to the dialog.
 */
package unnamed;

import com.facebook.FacebookException;
import com.facebook.FacebookRequestError;
import com.facebook.GraphRequest;
import com.facebook.login.DeviceAuthDialog;
import com.facebook.login.LoginClient;

import org.json.JSONException;
import org.json.JSONObject;

public class DeviceAuthResponseCallback implements GraphRequest.c {

    public final DeviceAuthDialog dialog;

    public DeviceAuthResponseCallback(DeviceAuthDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void b(GraphResponse response) {
        // Checked first, so a set flag stops both the error and the success paths.
        if (this.dialog.i.get()) {
            return;
        }
        FacebookRequestError error = response.c;
        if (error != null) {
            switch (error.h) {
                // When l is present, its f value is unregistered first; then q2 runs with the
                // stored request p, or l2 runs when there is none.
                case 1349152:
                    if (this.dialog.l != null) {
                        ServiceRegistrationLogger.unregister(this.dialog.l.f);
                    }
                    DeviceAuthDialog deviceAuthDialog = this.dialog;
                    LoginClient.Request request = deviceAuthDialog.p;
                    if (request != null) {
                        deviceAuthDialog.q2(request);
                        break;
                    } else {
                        deviceAuthDialog.l2();
                        break;
                    }
                case 1349172:
                case 1349174:
                    this.dialog.o2();
                    break;
                case 1349173:
                    this.dialog.l2();
                    break;
                default:
                    this.dialog.m2(response.c.n);
                    break;
            }
        } else {
            try {
                JSONObject jSONObject = response.b;
                // access_token and expires_in are required and throw JSONException when missing;
                // data_access_expiration_time is optional and reads as 0 when absent.
                DeviceAuthDialog.i2(this.dialog, jSONObject.getString("access_token"), jSONObject.getLong("expires_in"), jSONObject.optLong("data_access_expiration_time"));
            } catch (JSONException e) {
                // A parse failure is wrapped in FacebookException and goes to the same m2 method
                // as unknown error codes.
                this.dialog.m2(new FacebookException(e));
            }
        }
    }
}
