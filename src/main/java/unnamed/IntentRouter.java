/*
 * Turns the launch intent given to the constructor into target intents delivered through an
 * IntentCallback. When the session state is ready, route sends onboarding first if it is in
 * progress. Otherwise it checks a sidekick auth link and then the notification extras in a fixed
 * order, and handles the matching case. When the session state is not ready, it routes to the
 * update screen or the splash screen instead. After routing it changes the shared launch intent:
 * it removes the extras it used and can set NOTIFICATION_INTENT_SEEN. Any data string is then
 * passed to Taplytics.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.ralviza.houseparty.core.sync.viewmodels.PublicUserModel;
import com.ralviza.houseparty.ui.house.HouseActivity;
import com.ralviza.houseparty.ui.onboarding.OnboardingActivity;
import com.ralviza.houseparty.ui.routing.UpdateAppActivity;
import com.ralviza.houseparty.ui.splash.SplashActivity;
import com.taplytics.sdk.Taplytics;

import java.util.Objects;
import java.util.UUID;

/**
 * This class is designed to translate a notification deep link into an intent for launching
 * within the app.
 */
public class IntentRouter {
    /**
     * Tag used for every Logger3 message from this router.
     */
    public static final String TAG = "hg1";

    public final Context context;
    public final Intent launchIntent;
    /**
     * Set by each call to route and used by all of its branches. A later call replaces the
     * callback from an earlier one.
     */
    public IntentCallback callback;
    public final HousePartyApi api;


    /**
     * Create an {@link IntentRouter}
     *
     * @param context      The context used to create intents.
     * @param launchIntent The launch intent for the SplashActivity
     */
    public IntentRouter(Context context,
                        Intent launchIntent
    ) {
        this.context = context;
        this.launchIntent = launchIntent;
        // route also casts this same AppComponentHolder instance to HousePartyClient, so the
        // instance must be both types.
        this.api = AppComponentHolder.getInstance();
    }


    /**
     * Route the intent, invoking the callback once per deep link target intent produced.
     *
     * @param callback The IntentCallback to use to notify about routed intents.
     */
    public void route(IntentCallback callback) {
        this.callback = callback;

        // Either notification flag skips the cold-launch analytics event. A missing extra counts
        // as false.
        boolean didEnterFromNotification =
                launchIntent.getBooleanExtra("DID_ENTER_FROM_NOTIFICATION", false) ||
                        launchIntent.getBooleanExtra("DID_ENTER_FROM_LOCAL_NOTIFICATION", false);
        if (!didEnterFromNotification) {
            ((HousePartyClient) AppComponentHolder.getInstance()).analyticsTracker.trackAppLaunch("cold");
        }

        // This flag chooses between full deep-link routing and the update or splash fallback.
        boolean splashLoaded = api.getConfigManager().sessionState.isReady();

        if (splashLoaded) {
            // SNEAK_IN_KEY overrides the current value. When the extra is absent, isInRoomActive()
            // is written back unchanged.
            boolean isActive = launchIntent.getBooleanExtra("SNEAK_IN_KEY", api.isInRoomActive());
            api.setSessionActive(isActive);
            Intent intent;
            api.isInRoomActive();

            PermissionType2 permissions = (PermissionType2) api.getPermissions();
            // Onboarding comes before every deep link. The task is cleared and route returns
            // early, so no notification extras are removed and the Taplytics step at the end is
            // skipped.
            if (permissions.isOnboardingInProgress()) {
                intent = OnboardingActivity.createIntent(context);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                attachSidekickAuthCode(intent);
                callback.onIntent(intent);
                return;

            }

            // The else-if chain below sets the priority: auth URI, note, joined contact, house
            // invite, house message, room invite, shown user, and a fallback.
            String contactId = launchIntent.getStringExtra("NOTIFICATION_FRIEND_ID");
            String roomId = launchIntent.getStringExtra("NOTIFICATION_ROOM_ID");
            String houseId = launchIntent.getStringExtra("NOTIFICATION_HOUSE_ID");
            String houseIdToJoin = launchIntent.getStringExtra("NOTIFICATION_HOUSE_ID_TO_JOIN");
            PublicUserModel noteUser = launchIntent.getParcelableExtra("NOTIFICATION_IS_NOTE_KEY");
            PublicUserModel contactToJoin = launchIntent.getParcelableExtra("NOTIFICATION_CONTACT_JOINED_KEY");
            PublicUserModel showUser = launchIntent.getParcelableExtra("NOTIFICATION_SHOW_USER_KEY");
            Bundle notificationBundle = launchIntent.getBundleExtra("NOTIFICATION_BUNDLE");
            boolean isSidekickNotification = launchIntent.getBooleanExtra("SIDEKICK_NOTIFICATION", false);

            Uri data = launchIntent.getData();
            // Auth-link detection looks only at the data URI, so it wins over any notification
            // extras that are also present.
            boolean isSidekickAuthDeepLink = data != null && ViewExtensions.isSidekickAuthUri(data);
            if (isSidekickAuthDeepLink) {
                Logger3.info(TAG, "Handling external auth account link");
                intent = HouseActivity.createIntent(context);
                attachSidekickAuthCode(intent);
                callback.onIntent(intent);
            } else if (noteUser != null) {

                // If it is a note, pass the note along
                intent = createSidekickIntent(notificationBundle, contactId, isSidekickNotification);
                intent.putExtra("NOTIFICATION_IS_NOTE_KEY", noteUser);
                if (launchIntent.hasExtra("NOTIFICATION_MEDIA_ID_KEY")) {
                    intent.putExtra("NOTIFICATION_MEDIA_ID_KEY", launchIntent.getStringExtra("NOTIFICATION_MEDIA_ID_KEY"));
                }
                callback.onIntent(intent);
                // Removing the extra means a later route() on the same launchIntent no longer
                // takes this branch.
                launchIntent.removeExtra("NOTIFICATION_IS_NOTE_KEY");
            } else if (contactToJoin != null) {
                // If friend joined notification, pass the joined contact along
                intent = createSidekickIntent(notificationBundle, null, isSidekickNotification);
                intent.putExtra("NOTIFICATION_CONTACT_JOINED_KEY", contactToJoin);
                callback.onIntent(intent);
                launchIntent.removeExtra("NOTIFICATION_CONTACT_JOINED_KEY");
            } else if (!TextUtils.isEmpty(houseIdToJoin)) {
                // Join house if house invite
                intent = createHouseIntent(notificationBundle);
                intent.putExtra("NOTIFICATION_FRIEND_ID", contactId);
                intent.putExtra("NOTIFICATION_HOUSE_ID_TO_JOIN", houseIdToJoin);
                callback.onIntent(intent);
                launchIntent.removeExtra("NOTIFICATION_HOUSE_ID_TO_JOIN");
            } else if (!TextUtils.isEmpty(houseId)) {
                // Open house if house message
                intent = createHouseIntent(notificationBundle);
                intent.putExtra("NOTIFICATION_HOUSE_ID", houseId);
                if (launchIntent.hasExtra("NOTIFICATION_HOUSE_ITEM_ID")) {
                    intent.putExtra("NOTIFICATION_HOUSE_ITEM_ID", launchIntent.getStringExtra("NOTIFICATION_HOUSE_ITEM_ID"));
                }
                callback.onIntent(intent);
                launchIntent.removeExtra("NOTIFICATION_HOUSE_ID");
            } else if (!TextUtils.isEmpty(roomId)) {
                // Join room if invite
                intent = createSidekickIntent(notificationBundle, contactId, isSidekickNotification);
                intent.putExtra("NOTIFICATION_ROOM_ID", roomId);
                callback.onIntent(intent);
                launchIntent.removeExtra("NOTIFICATION_ROOM_ID");
            } else if (showUser != null) {
                intent = createSidekickIntent(notificationBundle, null, isSidekickNotification);
                intent.putExtra("NOTIFICATION_SHOW_USER_KEY", showUser);
                callback.onIntent(intent);
                launchIntent.removeExtra("NOTIFICATION_SHOW_USER_KEY");
            } else {
                // Otherwise open the house for the notifying friend, without a room
                intent = createSidekickIntent(notificationBundle, contactId, isSidekickNotification);
                // With no matching extras, for example a plain launch, this produces a
                // HouseActivity intent whose friend id and room id are both null.
                intent.putExtra("NOTIFICATION_ROOM_ID", (String) null);
                callback.onIntent(intent);
            }

            // Only these four values set the seen flag. For example, a house invite or room invite
            // without NOTIFICATION_FRIEND_ID does not set it.
            if (contactId != null || contactToJoin != null || houseId != null || showUser != null) {
                launchIntent.putExtra("NOTIFICATION_INTENT_SEEN", true);
            }

            // Every splash-loaded branch except onboarding reaches this removal, including the
            // fallback.
            launchIntent.removeExtra("NOTIFICATION_FRIEND_ID");
        } else {
            // if splash has not loaded, we will either redirect to update splash or set default route!
            if (api.isUpdateRequired()) {
                // send to the update required screen
                Intent updateIntent = new Intent(context, UpdateAppActivity.class);
                callback.onIntent(updateIntent);
            } else {
                // Only the local-notification flag leads to trackAppOpen here; the remote
                // notification flag does not.
                boolean didEnterFromNotificationAndAppIsClosed =
                        launchIntent.getBooleanExtra("DID_ENTER_FROM_LOCAL_NOTIFICATION", false);

                if (didEnterFromNotificationAndAppIsClosed) {
                    ActivityAnalytics analytics = AnalyticsProvider.getAnalytics();
                    ((HPAnalytics) analytics).trackAppOpen(context, launchIntent.getExtras(), false);
                }

                // The splash intent carries none of the launch intent's extras.
                callback.onIntent(SplashActivity.createIntent(context));
            }
        }

        // Taplytics deeplink
        String launchAction = launchIntent.getDataString();
        if (launchAction != null) {
            Logger3.info(TAG, "Taplytics deeplink found " + launchAction);
            Taplytics.deviceLink(launchAction);
        }
    }

    /**
     * Acts only when the launch data is a sidekick auth URI. If enableLegalModalAfterLinking is
     * true, the code (possibly null) goes onto the target intent as an extra. Otherwise a
     * non-empty code is handed straight to api and the intent is left unchanged. The same intent
     * is returned either way.
     */
    public final Intent attachSidekickAuthCode(Intent intent) {
        Uri data = launchIntent.getData();
        if (data != null && ViewExtensions.isSidekickAuthUri(data)) {
            String authCode = launchIntent.getData().getQueryParameter("code");
            // The configuration value is cast to ClientConfigurationModel, so the observable must
            // hold that type.
            boolean appReady = ((ClientConfigurationModel) api.getConfigManager().configObservable.getValue()).enableLegalModalAfterLinking;
            if (appReady) {
                intent.putExtra("sidekickAccountLinkAuthCode", authCode);
            } else {
                if (authCode != null && !authCode.isEmpty()) {
                    api.handleSidekickAuthCode(authCode, null);
                }
            }
        }
        return intent;
    }

    public final Intent createHouseIntent(Bundle notificationBundle) {
        Intent intent = HouseActivity.createIntent(context);
        // Only NEW_TASK is set here, not CLEAR_TASK as in the onboarding case.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("NOTIFICATION_BUNDLE", notificationBundle);
        // Each intent gets a new random UUID as its action identifier.
        intent.putExtra("NOTIFICATION_ACTION_IDENTIFIER_KEY", UUID.randomUUID().toString());

        return intent;
    }

    public final Intent createSidekickIntent(Bundle notificationBundle, String contactId, boolean isSidekickNotification) {
        Intent intent = createHouseIntent(notificationBundle);
        intent.putExtra("SIDEKICK_NOTIFICATION", isSidekickNotification);
        intent.putExtra("NOTIFICATION_FRIEND_ID", contactId);
        // This replaces the identifier set in createHouseIntent with another random UUID.
        intent.putExtra("NOTIFICATION_ACTION_IDENTIFIER_KEY", UUID.randomUUID().toString());

        return intent;
    }

    /**
     * A simple interface for receiving intents when a deep link is routed.
     */
    public interface IntentCallback {
        /**
         * Indicates that the provided intent has been routed.
         *
         * @param intent The intent that was routed.
         */
        void onIntent(Intent intent);
    }
}
