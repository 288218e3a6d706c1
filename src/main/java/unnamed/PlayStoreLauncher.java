/*
 * Opens this app's store listing, trying the market scheme first and falling back to the web
 * listing.
 */
package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.instabug.library.util.InstabugSDKLogger;

/**
 * Class for all the method which launch Google Play Store
 */

public class PlayStoreLauncher {
    public static void openStoreListing(Context context) {
        Uri uri = Uri.parse(GeneralUtils.newStringBuilder("market://details?id=").append(context.getPackageName()).toString());
        Intent goToMarketIntent = new Intent(Intent.ACTION_VIEW, uri)
                .addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
                        Intent.FLAG_ACTIVITY_MULTIPLE_TASK |
                        Intent.FLAG_ACTIVITY_NEW_DOCUMENT);

        try {
            // NEW_TASK lets the activity start from a context that is not an activity.
            goToMarketIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(goToMarketIntent);
        } catch (ActivityNotFoundException e) {
            try {
                Intent redirectIntent = new Intent(Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/details?id=" + context.getPackageName()));
                redirectIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(redirectIntent);
            } catch (Exception ex) {
                InstabugSDKLogger.e(PlayStoreLauncher.class, ex.getMessage());
            }
        }
    }
}
