/*
 * Maps sound names, with or without a .ogg or .wav extension, to bundled raw resources, and builds
 * android.resource URIs for them. Unknown names fall back to the system default notification
 * sound. A static map is filled from values() once when the class loads. fromName, uriFromName and
 * getSoundUri chain a name to an enum constant and then to a URI.
 */
package unnamed;

import android.content.Context;
import android.media.RingtoneManager;
import android.net.Uri;

import androidx.annotation.Nullable;
import androidx.annotation.RawRes;

import com.herzick.houseparty.R;

import java.util.HashMap;
import java.util.Map;

public enum NotificationSound {
    FRIEND_SAY_HI("houseparty_friend_hi", R.raw.houseparty_friend_hi),
    NOTE("houseparty_note", R.raw.houseparty_note),
    LOCK_ROOM("houseparty_lock_room", R.raw.houseparty_lock_room),
    CALL("houseparty_call", R.raw.houseparty_call),
    IN_THE_HOUSE("houseparty_inthehouse", R.raw.houseparty_inthehouse),
    FRIEND_ACCEPTED("houseparty_friend_accepted", R.raw.houseparty_friend_accepted),
    FRIEND_REQUEST("houseparty_friend_request", R.raw.houseparty_friend_request),
    FRIEND_PENDING("houseparty_friend_pending", R.raw.houseparty_friend_pending),
    WAKE_UP("wake_up", R.raw.wake_up),
    BIRTHDAY_IN_THE_HOUSE("goat", R.raw.goat),
    FACEMAIL("houseparty_facemail", R.raw.houseparty_facemail),
    /**
     * A resource id of 0 has no raw file behind it, yet getSoundUri still builds a URI that ends
     * in /0 for it.
     */
    VIBRATE_ONLY("vibrate_only", 0);

    /**
     * Resolved once, when the class initializes.
     */
    private static final Uri DEFAULT_SOUND_URI = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
    /**
     * Keyed by each constant's name field, not its enum constant name; for example, goat maps to
     * BIRTHDAY_IN_THE_HOUSE.
     */
    private static final Map<String, NotificationSound> soundTypeByName = new HashMap<>(NotificationSound.values().length);

    static {
        for (NotificationSound type : NotificationSound.values()) {
            soundTypeByName.put(type.name, type);
        }
    }

    private String name;
    @RawRes
    private int resourceId;

    NotificationSound(String name, @RawRes int resourceId) {
        this.name = name;
        this.resourceId = resourceId;
    }

    /**
     * Looks up the internal notification sound enum by name.
     */
    @Nullable
    public static NotificationSound fromName(String name) {
        if (name == null) {
            return null;
        }
        // Removes the extensions wherever they occur in the string, so houseparty_note.ogg becomes
        // houseparty_note. Names that are not in the map return null.
        String baseName = name.replace(".ogg", "").replace(".wav", "");
        return soundTypeByName.get(baseName);
    }

    /**
     * Provides a sound URI for use in notifications.
     */
    public static Uri uriFromName(Context context, String name) {
        NotificationSound type = fromName(name);
        // Null or unknown names get the default sound.
        if (type == null) {
            return DEFAULT_SOUND_URI;
        }
        return type.getSoundUri(context);
    }

    public String getName() {
        return name;
    }

    public int getResourceId() {
        return resourceId;
    }

    /**
     * Gets a non-null notification sound Uri for use in notification management. Falls back to the
     * default system notification Uri if anything fails.
     */
    public Uri getSoundUri(Context context) {
        try {
            return Uri.parse("android.resource://" + context.getPackageName() + "/" + resourceId);
        } catch (Exception e) {
            return DEFAULT_SOUND_URI;
        }
    }
}
