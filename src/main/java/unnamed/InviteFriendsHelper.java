package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.util.UUID;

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

    /**
     * Opens the share sheet with an add-me invite naming the user. The link and campaign arguments
     * and the two flags come from callers that have none to give (null, true, false); the invite
     * text needs only the username.
     */
    public static void showInviteSheet(BaseActivity activity, String username, String title, String link, String campaign,
                                       boolean withUsername, boolean fromGame, ShareSheetFragment.ShareSource source,
                                       ShareSheetFragment.ShareSheetListener listener) {
        Intent send = new Intent(Intent.ACTION_SEND);
        send.setType("text/plain");
        send.putExtra(Intent.EXTRA_SUBJECT, title);
        send.putExtra(Intent.EXTRA_TEXT, activity.getString(R.string.invite_username_text, username));
        ShareSheetFragment.show(activity, send, source, listener, UUID.randomUUID().toString());
    }

    /** The invite tutorial card's share: the share sheet with the default source. */
    public static void inviteFriends(BaseActivity activity, String username, String title, String link, String campaign,
                                     boolean withUsername, boolean fromGame) {
        showInviteSheet(activity, username, title, link, campaign, withUsername, fromGame, ShareSheetFragment.ShareSource.DEFAULT, null);
    }

    /** The profile sheet's share: the share sheet with the add-me text of the user. */
    public static void shareProfile(BaseActivity activity, String username, String title, String openedFrom) {
        showInviteSheet(activity, username, title, null, null, true, false, ShareSheetFragment.ShareSource.DEFAULT, null);
    }

    /**
     * Hands an image (a PNG behind a content or file Uri) to another app: to the app whose package
     * is shareTarget, or through the system chooser when it is null. method names the screen that
     * shares, for the chooser's log line.
     */
    public static void shareImage(Uri imageUri, String shareTarget, Activity activity, String method) {
        Intent send = new Intent(Intent.ACTION_SEND);
        send.setType("image/png");
        send.putExtra(Intent.EXTRA_STREAM, imageUri);
        send.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        if (shareTarget != null) {
            send.setPackage(shareTarget);
        }
        // The chooser tells ChosenAppBroadcastReceiver which app was picked (a fun fact is a "share_fact").
        Intent chosen = new Intent(activity, com.ralviza.houseparty.core.ChosenAppBroadcastReceiver.class).putExtra("method", method);
        if ("fun_fact".equals(method)) {
            chosen.putExtra("type", "share_fact");
        }
        android.app.PendingIntent onChosen = android.app.PendingIntent.getBroadcast(activity, 0, chosen,
                android.app.PendingIntent.FLAG_UPDATE_CURRENT | android.app.PendingIntent.FLAG_MUTABLE);
        Intent intent = shareTarget != null && canResolveIntent(activity, send) ? send : Intent.createChooser(send, null, onChosen.getIntentSender());
        Logger3.log("InviteFriendsHelper", "shareImage from " + method + " to " + (shareTarget != null ? shareTarget : "chooser"));
        activity.startActivity(intent);
    }
}
