/*
 * Handles toggles of the two switches on the sidekick casting sheet. The target is the
 * SidekickCastingNotificationFragment that owns the switch, and mode picks which preference a
 * toggle writes. Mode 0 stores the auto-start preference and logs it. Mode 1 stores the
 * video-on-start preference, marks it as set, refreshes the camera cell's icon and subtitle, and
 * logs it. Both paths read preferences and analytics through the fragment's session, so that
 * session must be available whenever a switch changes.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.widget.CompoundButton;

public final class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    /**
     * Expected to be 0 or 1; any other value makes onCheckedChanged throw a NullPointerException
     * through throw null.
     */
    public final int mode;
    /**
     * Cast to SidekickCastingNotificationFragment in both modes, so any other object causes a
     * ClassCastException on the first toggle.
     */
    public final Object target;

    public CheckedChangeListener(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Starting analytics value; each branch switches it to "disabled" when the switch was
        // turned off.
        String analyticsValue = "enabled";
        switch (this.mode) {
            case 0:
                SidekickCastingNotificationFragment sidekickCastingNotificationFragment = (SidekickCastingNotificationFragment) this.target;
                SyncManager syncManager = sidekickCastingNotificationFragment.session;
                Intrinsics.checkNotNullExpressionValue(syncManager, "syncManager");
                ApiProvider userData = syncManager.getUserData();
                Intrinsics.checkNotNullExpressionValue(userData, "syncManager.userData");
                ((AppPreferences) userData).setShouldAutoStartSidekickMode(isChecked);
                // The preference is written before the event is tracked, so the logged value
                // matches what was just stored.
                SyncManager autoStartTracking = sidekickCastingNotificationFragment.session;
                Intrinsics.checkNotNullExpressionValue(autoStartTracking, "syncManager");
                ActivityAnalytics analytics = autoStartTracking.getAnalytics();
                // The prompt name comes from the fragment's analyticsMethod, e.g. "join" gives
                // "prompt_join"; an unrecognised method gives an empty string.
                String promptName = SidekickCastingNotificationFragment.getPromptName(sidekickCastingNotificationFragment);
                if (!isChecked) {
                    analyticsValue = "disabled";
                }
                ((HPAnalytics) analytics).trackSettings("fn_mode_auto_start", promptName, analyticsValue, (Boolean) null);
                return;
            case 1:
                SidekickCastingNotificationFragment videoFragment = (SidekickCastingNotificationFragment) this.target;
                SyncManager saveSession = videoFragment.session;
                Intrinsics.checkNotNullExpressionValue(saveSession, "syncManager");
                ApiProvider savePrefs = saveSession.getUserData();
                Intrinsics.checkNotNullExpressionValue(savePrefs, "syncManager.userData");
                ((AppPreferences) savePrefs).setEnableVideoWhenStartSidekickMode(isChecked);
                SyncManager readSession = videoFragment.session;
                Intrinsics.checkNotNullExpressionValue(readSession, "syncManager");
                ApiProvider readPrefs = readSession.getUserData();
                Intrinsics.checkNotNullExpressionValue(readPrefs, "syncManager.userData");
                // Read after the new value is saved but before the flag is set, so on the very
                // first toggle it is false. The event reports this earlier state in its last
                // argument.
                boolean hasSetEnableVideoWhenStartSidekickMode = ((AppPreferences) readPrefs).getHasSetEnableVideoWhenStartSidekickMode();
                if (!hasSetEnableVideoWhenStartSidekickMode) {
                    SyncManager markSession = videoFragment.session;
                    Intrinsics.checkNotNullExpressionValue(markSession, "syncManager");
                    ApiProvider markPrefs = markSession.getUserData();
                    Intrinsics.checkNotNullExpressionValue(markPrefs, "syncManager.userData");
                    ((AppPreferences) markPrefs).setHasSetEnableVideoWhenStartSidekickMode(true);
                }
                // Runs after saving, so the cell's icon and subtitle follow the switch's current
                // checked state.
                videoFragment.updateCameraCell();
                SyncManager videoTracking = videoFragment.session;
                Intrinsics.checkNotNullExpressionValue(videoTracking, "syncManager");
                ActivityAnalytics videoAnalytics = videoTracking.getAnalytics();
                String videoPromptName = SidekickCastingNotificationFragment.getPromptName(videoFragment);
                if (!isChecked) {
                    analyticsValue = "disabled";
                }
                ((HPAnalytics) videoAnalytics).trackSettings("fn_mode_video_default", videoPromptName, analyticsValue, Boolean.valueOf(hasSetEnableVideoWhenStartSidekickMode));
                return;
            default:
                throw null;
        }
    }
}
