/*
 * Lists the actions that can be offered for a participant and maps each one to an icon and a title
 * string resource. Both lookups switch on ordinal(), so each case number stands for the constant
 * at that position in the declaration, and reordering or inserting constants shifts every mapping.
 * from turns an ordinal back into a constant, and a mutable divider flag is read and written
 * through its accessors.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

import com.herzick.houseparty.R;

import kotlin.NoWhenBranchMatchedException;

public enum ParticipantAction {
    PROFILE, ZOOM_IN, ZOOM_OUT, WATCH_LIVE, STOP_WATCH_LIVE, BLOCK, UNBLOCK, VIEW_SCREEN_SHARING, MESSAGE, HIDE_ACTIVE_SPEAKER;

    public static final Companion Companion = new Companion(null);
    /**
     * Each enum constant is a single shared instance, so setShowDivider changes this flag for
     * every user of that constant.
     */
    private boolean showDivider = true;

    /**
     * A static function to convert the integer value back to the corresponding enum value.
     * @param value the integer value of this enum that represents the [ParticipantAction]
     * @return the [ParticipantAction] that this [value] represents, or null if there is none.
     */
    public static final ParticipantAction from(int value) {
        // Linear scan by ordinal. For example, from(2) returns ZOOM_OUT, while a negative value or
        // any value of 10 or more returns null.
        for (ParticipantAction participantAction : values()) {
            if (participantAction.ordinal() == value) {
                return participantAction;
            }
        }
        return null;
    }

    public final int getDrawableResource() {
        switch (ordinal()) {
            case 0:
                return R.drawable.ic_see_profile;
            case 1:
            // Paired actions share one icon here, but their titles differ in getTitleResource.
            case 2:
                return R.drawable.vector_focus;
            case 3:
            case 4:
                return R.drawable.ic_fortnite_f;
            case 5:
            case 6:
                return R.drawable.ic_block;
            case 7:
                return R.drawable.vector_view_screen_sharing;
            case 8:
                return R.drawable.ic_messages;
            case 9:
                return R.drawable.ic_active_speaker_enabled_20dp;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    public final boolean getShowDivider() {
        return this.showDivider;
    }

    public final int getTitleResource() {
        switch (ordinal()) {
            case 0:
                return R.string.profile;
            case 1:
                return R.string.focus;
            case 2:
                return R.string.unfocus;
            case 3:
                return R.string.fortnite_mode_streaming_watch_live;
            case 4:
                return R.string.fortnite_mode_streaming_stop_watching;
            case 5:
                // BLOCK's title is read from the synced client configuration on every call. It
                // uses the block-and-report text when blockReportEnabled is set.
                return HPClientConfigurationRealmSync.getConfiguration().blockReportEnabled ? R.string.block_report : R.string.block;
            case 6:
                return R.string.unblock;
            case 7:
                return R.string.view_screen;
            case 8:
                return R.string.message;
            case 9:
                return R.string.active_speaker_mode_hide;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    public final void setShowDivider(boolean showDivider) {
        this.showDivider = showDivider;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker constructorMarker) {
        }
    }
}
