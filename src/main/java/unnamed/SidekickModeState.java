/*
 * Models each sidekick mode state as a title string, a description string and whether the user may
 * dismiss it, with three concrete subclasses choosing the strings. Every subclass shown passes
 * dismissible false with defaultsMask 4, so the stored flag is always false. Only Enabled changes
 * the answer, by overriding isDismissible to return audioOnly, and isFullScreen follows that
 * override too.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

import com.herzick.houseparty.R;

public abstract class SidekickModeState {

    public static final SidekickModeState.Companion Companion = new SidekickModeState.Companion(null);
    public final int titleResId;
    public final int descriptionResId;
    public final boolean dismissible;

    // Flag 4 in defaultsMask means dismissible was left at its default value (false).
    public SidekickModeState(int titleResId, int descriptionResId, boolean dismissible, int defaultsMask) {
        // Example: (title, description, true, 4) still stores false because bit 4 overrides the
        // passed value; with mask 0 the passed value is kept.
        boolean resolvedDismissible = (defaultsMask & 4) != 0 ? false : dismissible;
        this.titleResId = titleResId;
        this.descriptionResId = descriptionResId;
        this.dismissible = resolvedDismissible;
    }

    public boolean isDismissible() {
        return this.dismissible;
    }

    /**
     * A state the user cannot dismiss keeps the whole popup area to itself.
     */
    public boolean isFullScreen() {
        return !isDismissible();
    }

    public static final class Companion {

        public Companion(DefaultConstructorMarker $constructor_marker) {
        }
    }

    public static final class Enabled extends SidekickModeState {

        public final boolean enabled;
        public final boolean audioOnly;

        @Override
        public boolean isDismissible() {
            return this.audioOnly;
        }

        public Enabled(boolean enabled, boolean audioLabelOnlyAvailable, boolean audioOnly) {
            // audioOnly takes precedence over enabled when the description is chosen. With
            // audioOnly but no audio-only label, the enableWatchSidekickStreaming configuration
            // flag picks between two cast texts. Example: enabled true, audioLabelOnlyAvailable
            // false and audioOnly false gives the plain enabled text.
            super(R.string.fortnite_mode, audioOnly ? (audioLabelOnlyAvailable ? R.string.fortnite_mode_audio_only_available : (HPClientConfigurationRealmSync.getConfiguration().enableWatchSidekickStreaming ? R.string.fortnite_mode_streaming_cast_your_video : R.string.fortnite_mode_cast_your_video)) : (enabled ? (audioLabelOnlyAvailable ? R.string.fortnite_mode_enabled_audio_only : R.string.fortnite_mode_enabled) : (audioLabelOnlyAvailable ? R.string.fortnite_mode_available_audio_only : R.string.fortnite_mode_disabled)), false, 4);
            this.enabled = enabled;
            this.audioOnly = audioOnly;
        }

    }

    public static final class Unavailable extends SidekickModeState {

        public Unavailable(boolean blockedBySetting) {
            super(R.string.fortnite_mode_unavailable, blockedBySetting ? R.string.fortnite_mode_voice_chat_blocked_by_a_fortnite_setting : R.string.fortnite_mode_tooltip_troubleshoot_streams_menu_subtitle, false, 4);
        }

    }

    public static final class ConnectFortnite extends SidekickModeState {

        /**
         * One shared instance is enough because this state carries only fixed string IDs.
         */
        public static final SidekickModeState.ConnectFortnite INSTANCE = new SidekickModeState.ConnectFortnite();

        public ConnectFortnite() {
            super(R.string.fortnite_mode_connect_fortnite, R.string.fortnite_mode_cast_houseparty_to_your_game, false, 4);
        }

    }
}
