/*
 * Maps whether an external microphone is plugged in to one of two indicator states, each supplying
 * string and drawable resource ids for a notification. The title is shared by both states, while
 * subtitle and icon differ per state.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

import com.herzick.houseparty.R;

import kotlin.NoWhenBranchMatchedException;

public enum MicIndicatorState {
    NO_OTHER_MIC_AVAILABLE, EXTERNAL_MIC_PLUGGED_IN;

    public final int getTitleStringResource() {
        // Both states return the same title resource.
        return R.string.fortnite_mode_notification_title;
    }

    public final int getSubtitleStringResource() {
        int subtitleStringRes;
        switch(this) {
            case NO_OTHER_MIC_AVAILABLE:
                subtitleStringRes = R.string.fortnite_mode_notification_subtitle_on;
                break;
            case EXTERNAL_MIC_PLUGGED_IN:
                subtitleStringRes = R.string.fortnite_mode_notification_subtitle_off;
                break;
            default:
                // With only these two constants this branch cannot be reached.
                throw new NoWhenBranchMatchedException();

        }

        return subtitleStringRes;
    }

    public final int getIconResource() {
        int iconResId;
        switch(this) {
            case NO_OTHER_MIC_AVAILABLE:
                iconResId = R.drawable.ic_fn_mode_mic_on;
                break;
            case EXTERNAL_MIC_PLUGGED_IN:
                iconResId = R.drawable.ic_fn_mode_mic_off;
                break;
            default:
                throw new NoWhenBranchMatchedException();

        }

        return iconResId;
    }

    /**
     * Holds no state; getStyleFromMicAvailability is a static method on the enum itself.
     */
    public static final MicIndicatorState.Companion Companion = new MicIndicatorState.Companion((DefaultConstructorMarker)null);

    public static final MicIndicatorState getStyleFromMicAvailability(boolean isExternalMicPlugged) {
        // True selects EXTERNAL_MIC_PLUGGED_IN, which gives the subtitle_off text and the mic-off
        // icon; false selects NO_OTHER_MIC_AVAILABLE with the on variants.
        return isExternalMicPlugged ? MicIndicatorState.EXTERNAL_MIC_PLUGGED_IN : MicIndicatorState.NO_OTHER_MIC_AVAILABLE;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }
    }
}
