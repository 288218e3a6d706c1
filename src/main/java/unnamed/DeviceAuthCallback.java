/*
 * Handles a Graph API response for a DeviceAuthDialog, holding the access token and its expiration
 * and refresh dates until the response arrives. onCompleted returns early when dialog.i is set,
 * sends a request error or a JSON parse failure to m2, and otherwise reads the user's id,
 * permissions and name. If the app's login options include RequireConfirm and dialog.o is still
 * false, it asks the user first through an alert; otherwise it passes everything straight to j2.
 */
package unnamed;

import android.app.AlertDialog;

import com.facebook.FacebookException;
import com.facebook.FacebookRequestError;
import com.facebook.GraphRequest;
import com.facebook.common.R;
import com.facebook.login.DeviceAuthDialog;

import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

public class DeviceAuthCallback implements GraphRequest.Callback {
    public final DeviceAuthDialog dialog;
    public final String accessToken;
    public final Date expirationDate;
    public final Date refreshDate;

    public DeviceAuthCallback(
            DeviceAuthDialog dialog,
            String accessToken,
            Date expirationDate,
            Date refreshDate) {
        this.dialog = dialog;
        this.accessToken = accessToken;
        this.expirationDate = expirationDate;
        this.refreshDate = refreshDate;
    }

    @Override
    public void onCompleted(GraphResponse response) {
        if (this.dialog.i.get()) return;
        FacebookRequestError error = response.c;
        if (null != error) {
            this.dialog.m2(error.n);
            return;
        }

        // Successful response: read the user id, permissions and name.
        String userId;
        DeviceAuthResponseParser.DeviceAuthResult permissions;
        String name;
        // getString throws JSONException when a key is missing, so a response without id or name
        // ends in m2 instead of finishing.
        try {
            JSONObject data = response.b;
            userId = data.getString("id");

            permissions = DeviceAuthResponseParser.parsePermissions(data);

            name = data.getString("name");
        } catch (JSONException ex) {
            this.dialog.m2(new FacebookException(ex));
            return;
        }

        // Reached only after parsing succeeded, so both error paths skip this unregister call.
        NsdRegistry.unregister(this.dialog.l.f);
        SdkChecks.ensureInitialized();
        if (AppSettingsCache.getSettings(SdkConfig.appId).loginOptions.contains(FeatureFlag2.RequireConfirm) &&
                !dialog.o) {
            // Setting dialog.o before the alert is shown means a later response for the same
            // dialog skips the prompt and goes straight to j2.
            dialog.o = true;

            String title = dialog.getResources().getString(
                    R.string.com_facebook_smart_login_confirmation_title);
            String message =
                    dialog.getResources().getString(
                            R.string.com_facebook_smart_login_confirmation_continue_as);
            String cancel =
                    dialog.getResources().getString(
                            R.string.com_facebook_smart_login_confirmation_cancel);

            message = String.format(message, name);
            AlertDialog.Builder builder = new AlertDialog.Builder(dialog.getContext());
            // The title string becomes the alert message; the formatted continue-as text labels
            // the negative button, whose listener carries the parsed data and token dates, and the
            // cancel text labels the positive button.
            builder
                    .setMessage(title)
                    .setCancelable(true)
                    .setNegativeButton(
                            message,
                            new DeviceAuthClickListener2(
                                    dialog,
                                    userId,
                                    permissions,
                                    accessToken,
                                    expirationDate,
                                    refreshDate))
                    .setPositiveButton(
                            cancel,
                            new DeviceAuthClickListener(dialog));
            builder.create().show();
            return;
        }

        DeviceAuthDialog.j2(this.dialog, userId, permissions, this.accessToken, this.expirationDate, this.refreshDate);
    }
}
