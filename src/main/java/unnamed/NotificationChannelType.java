/*
 * Lists the app's notification channels, pairing each channel id string with a string resource for
 * its visible title. getChannelTitle looks up that resource through the given Context, so the
 * title text comes from the resources active at call time.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.StringRes;

import com.herzick.houseparty.R;

public enum NotificationChannelType {
    SAY_HI("SAY_HI_1", R.string.notification_channel_waves),
    NOTES("NOTES_1", R.string.notification_channel_notes),
    IN_THE_HOUSE("IN_THE_HOUSE_1", R.string.notification_channel_in_the_house),
    FRIEND_REQUEST("FRIEND_REQUEST_1", R.string.notification_channel_friendship),
    FRIEND_REQUEST_ACCEPTED("FRIEND_REQUEST_ACCEPTED_1", R.string.notification_channel_friendship_accepted),
    MISCELLANEOUS("MISCELLANEOUS_1", R.string.notification_channel_fun_things),
    ACTIVE_PARTY("ACTIVE_PARTY_1", R.string.notification_channel_in_conversation),
    CALLS("CALLS_1", R.string.notification_channel_calls),
    SCREEN_RECORDING("SCREEN_RECORDING_1", R.string.notification_channel_screen_recording_title);

    /**
     * Each id is the constant's name with a _1 suffix, so changing the enum constant's name leaves
     * the id unchanged.
     */
    private final String channelId;

    /**
     * Must be a string resource id, because getString resolves it and an id of any other kind
     * fails.
     */
    @StringRes
    private final int channelTitleResId;

    NotificationChannelType(String channelId, @StringRes int channelTitleResId) {
        this.channelId = channelId;
        this.channelTitleResId = channelTitleResId;
    }

    public String getChannelId() {
        return channelId;
    }

    public String getChannelTitle(Context context) {
        return context.getString(channelTitleResId);
    }
}
