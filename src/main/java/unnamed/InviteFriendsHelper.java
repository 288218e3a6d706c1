package unnamed;

import android.content.Context;
import android.content.Intent;

/** Helpers for handing invites and shares to other apps. */
public final class InviteFriendsHelper {

    /** True when some installed activity can take the intent. */
    public static boolean canResolveIntent(Context context, Intent intent) {
        return !context.getPackageManager().queryIntentActivities(intent, 0).isEmpty();
    }
}
