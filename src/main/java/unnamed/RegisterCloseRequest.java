/*
 * Builds the register-close request body from stored preferences: device fingerprint, identity and
 * session ids, plus the link click id when one is set and the app version when device info exists.
 * The request is sent without authentication and expects no response body. On success, the stored
 * session parameters are reset to the bnc_no_value marker.
 */
package unnamed;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

public class RegisterCloseRequest extends BaseTask {

    public RegisterCloseRequest(Context context) {
        super(context, RequestPath.RegisterClose.getPath());
        JSONObject post = new JSONObject();
        try {
            post.put(JsonKey.DeviceFingerprintID.getKey(), prefs.getDeviceFingerprintId());
            post.put(JsonKey.IdentityID.getKey(), prefs.getIdentityId());
            post.put(JsonKey.SessionID.getKey(), prefs.getSessionId());

            // bnc_no_value is the marker compared against here, so the link click id is added only
            // when a different value is stored.
            if (!prefs.getLinkClickId().equals("bnc_no_value")) {
                post.put(JsonKey.LinkClickID.getKey(), prefs.getLinkClickId());
            }

            if (DeviceInfo.instance != null) {
                post.put(JsonKey.AppVersion.getKey(), DeviceInfo.instance.getAppVersion());
            }
            setPostData(post);
        } catch (JSONException e) {
            e.printStackTrace();
            hasError = true;
        }
    }

    @Override
    public boolean requiresAuthentication() {
        return false;
    }

    @Override
    public void onRequestSucceeded(ResponseData response, LinkSession session) {
        prefs.setValue("bnc_session_params", "bnc_no_value");
    }

    @Override
    public void onFailure(int statusCode, String error) {

    }

    @Override
    public void clearState() {

    }

    @Override
    public boolean hasResponseBody() {
        return false;
    }

    /**
     * Takes the action and JSON body directly and skips the preference reads done by the other
     * constructor.
     */
    public RegisterCloseRequest(String action, JSONObject object, Context context) {
        super(action, object, context);
    }
}
