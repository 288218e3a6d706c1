/*
 * GET request task whose success handler copies identity data into stored preferences. It stores
 * the identity from the request params if present, then the identity id and user link, and the
 * referring data when the response body has it. Failure and callback clearing do nothing.
 */
package unnamed;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

public class InstallParamsRequest extends BaseTask {
    public InstallParamsRequest(String str, JSONObject json, Context context) {
        super(str, json, context);
    }

    @Override
    public void clearCallbacks() {
    }

    @Override
    public void onFailure(int i, String str) {
    }

    @Override
    public boolean isGetRequest() {
        return true;
    }

    @Override
    public boolean handlesErrors() {
        return false;
    }

    @Override
    public void onSuccess(ErrorResponse response, DeepLinkRouter router) {
        try {
            if (this.params != null && this.params.has(JsonKey.Identity.getKey())) {
                prefs.setString("bnc_identity", this.params.getString(JsonKey.Identity.getKey()));
            }
            // getString throws if the key is missing. The catch then skips every later write,
            // while an identity already written above stays stored.
            prefs.setString("bnc_identity_id", response.getJsonBody().getString(JsonKey.IdentityID.getKey()));
            prefs.setString("bnc_user_url", response.getJsonBody().getString(JsonKey.Link.getKey()));
            if (response.getJsonBody().has(JsonKey.ReferringData.getKey())) {
                prefs.setString("bnc_install_params", response.getJsonBody().getString(JsonKey.ReferringData.getKey()));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
