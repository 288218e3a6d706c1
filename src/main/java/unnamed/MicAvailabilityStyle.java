/*
 * Picks one of two constants from a single availability flag, each constant carrying three Android
 * resource ids. Callers get the constant from getStyleFromMicAvailability and then read the ids
 * through the public fields or the getters.
 */
package unnamed;

import com.herzick.houseparty.R;

/** The banner shown when the Fortnite mode microphone comes or goes: its icon, title and subtitle. */
public enum MicAvailabilityStyle {
    AVAILABLE(R.drawable.ic_fn_mode_mic_on, R.string.fortnite_mode_mic_available_title, R.string.fortnite_mode_mic_available_subtitle),
    UNAVAILABLE(R.drawable.ic_fn_mode_mic_off, R.string.fortnite_mode_mic_unavailable_title, R.string.fortnite_mode_mic_unavailable_subtitle);

    /**
     * These fields are final and set once per constant, so the getters below always return these
     * same values.
     */
    public final int iconResource;
    public final int titleStringResource;
    public final int subtitleStringResource;

    MicAvailabilityStyle(int iconResource, int titleStringResource, int subtitleStringResource) {
        this.iconResource = iconResource;
        this.titleStringResource = titleStringResource;
        this.subtitleStringResource = subtitleStringResource;
    }

    /**
     * True gives AVAILABLE and false gives UNAVAILABLE; no other case exists.
     */
    public static MicAvailabilityStyle getStyleFromMicAvailability(boolean available) {
        return available ? AVAILABLE : UNAVAILABLE;
    }

    public int getIconResource() {
        return iconResource;
    }

    public int getTitleStringResource() {
        return titleStringResource;
    }

    public int getSubtitleStringResource() {
        return subtitleStringResource;
    }
}
