package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.herzick.houseparty.R;

/** Helpers for handing invites and shares to other apps. */
public final class InviteFriendsHelper {

    /** True when some installed activity can take the intent. */
    public static boolean canResolveIntent(Context context, Intent intent) {
        return !context.getPackageManager().queryIntentActivities(intent, 0).isEmpty();
    }

    /**
     * Invites a phone number by SMS: the server records the invite (/app_invites/invite) and the
     * SMS app opens with the invite text. standalone tells whether the caller is a screen of its
     * own (not the drawer or a room); the SMS app opens the same way in both cases.
     */
    public static void sendInvite(Activity activity, String phoneNumber, boolean standalone, HousePartyApi api, String source) {
        api.sendInvite(phoneNumber, null);
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:" + phoneNumber));
        intent.putExtra("sms_body", activity.getString(R.string.invite_sms_body));
        if (canResolveIntent(activity, intent)) {
            activity.startActivity(intent);
        }
    }
}
