/*
 * Four presence states looked up by ordinal: from turns an int into a state, and the getters
 * switch on ordinal for analytics text and string resources.
 */
package unnamed;

import androidx.annotation.StringRes;

import com.ralviza.houseparty.core.R;

public enum PresenceModel {
    ONLINE,
    AROUND,
    JUST_LEFT,
    OFFLINE;

    private static final String TAG = PresenceModel.class.getSimpleName();

    /**
     * Out-of-range input falls back to OFFLINE: from(1) gives AROUND, while from(4) or from(-1)
     * gives OFFLINE.
     */
    public static PresenceModel from(int i) {
        for (PresenceModel presenceModel : values()) {
            if (presenceModel.ordinal() == i) {
                return presenceModel;
            }
        }
        return OFFLINE;
    }

    /**
     * ONLINE gives online, AROUND and JUST_LEFT both give around, and OFFLINE gives offline.
     */
    public String getAnalyticsValue() {
        int i = ordinal();
        if (i == 0) {
            return "online";
        }
        if (i != 1 && i != 2) {
            return "offline";
        }
        return "around";
    }

    /**
     * Only AROUND and JUST_LEFT map to a resource; ONLINE and OFFLINE log a warning and return
     * R.string.empty_string, the same as getTitle.
     */
    @StringRes
    public int getMessage() {
        int i = ordinal();
        if (i == 1 || i == 2) {
            return R.string.around;
        }
        Logger3.warn(TAG, GeneralUtils.newStringBuilder("Unable to getMessage, unhandled state: ").append(name()).toString());
        return R.string.empty_string;
    }

    @StringRes
    public int getTitle() {
        int i = ordinal();
        if (i == 1 || i == 2) {
            return R.string.around;
        }
        Logger3.warn(TAG, GeneralUtils.newStringBuilder("Unable to getTitle, unhandled state: ").append(name()).toString());
        return R.string.empty_string;
    }
}
