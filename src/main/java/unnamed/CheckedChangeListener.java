package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.widget.CompoundButton;

/**
 * Shared switch listener for the sidekick fragment; mode selects which preference is written, and
 * target must be that fragment.
 */
public final class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final int mode;
    public final Object target;

    public CheckedChangeListener(int i, Object obj) {
        this.mode = i;
        this.target = obj;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        // Analytics value is "enabled" unless the switch was turned off.
        String str = "enabled";
        switch (this.mode) {
            case 0:
                SidekickCastingNotificationFragment sidekickCastingNotificationFragment = (SidekickCastingNotificationFragment) this.target;
                SyncManager syncManager = sidekickCastingNotificationFragment.session;
                Intrinsics.checkNotNullExpressionValue(syncManager, "syncManager");
                ApiProvider userData = syncManager.getUserData();
                Intrinsics.checkNotNullExpressionValue(userData, "syncManager.userData");
                ((AppPreferences) userData).setShouldAutoStartSidekickMode(z);
                SyncManager syncManager2 = sidekickCastingNotificationFragment.session;
                Intrinsics.checkNotNullExpressionValue(syncManager2, "syncManager");
                ActivityAnalytics analytics = syncManager2.getAnalytics();
                String promptName = SidekickCastingNotificationFragment.getPromptName(sidekickCastingNotificationFragment);
                if (!z) {
                    str = "disabled";
                }
                ((HPAnalytics) analytics).trackSettings("fn_mode_auto_start", promptName, str, (Boolean) null);
                return;
            case 1:
                SidekickCastingNotificationFragment sidekickCastingNotificationFragment2 = (SidekickCastingNotificationFragment) this.target;
                SyncManager syncManager3 = sidekickCastingNotificationFragment2.session;
                Intrinsics.checkNotNullExpressionValue(syncManager3, "syncManager");
                ApiProvider userData2 = syncManager3.getUserData();
                Intrinsics.checkNotNullExpressionValue(userData2, "syncManager.userData");
                ((AppPreferences) userData2).setEnableVideoWhenStartSidekickMode(z);
                SyncManager syncManager4 = sidekickCastingNotificationFragment2.session;
                Intrinsics.checkNotNullExpressionValue(syncManager4, "syncManager");
                ApiProvider userData3 = syncManager4.getUserData();
                Intrinsics.checkNotNullExpressionValue(userData3, "syncManager.userData");
                // The flag is read before it is set, so the event reports whether the user had
                // already chosen a camera default before this toggle.
                boolean hasSetEnableVideoWhenStartSidekickMode = ((AppPreferences) userData3).getHasSetEnableVideoWhenStartSidekickMode();
                // Marks the camera default as user-chosen, so later openings use the stored value
                // instead of the mute state.
                if (!hasSetEnableVideoWhenStartSidekickMode) {
                    SyncManager syncManager5 = sidekickCastingNotificationFragment2.session;
                    Intrinsics.checkNotNullExpressionValue(syncManager5, "syncManager");
                    ApiProvider userData4 = syncManager5.getUserData();
                    Intrinsics.checkNotNullExpressionValue(userData4, "syncManager.userData");
                    ((AppPreferences) userData4).setHasSetEnableVideoWhenStartSidekickMode(true);
                }
                // Refreshes the cell text after the preference is saved.
                sidekickCastingNotificationFragment2.updateCameraCell();
                SyncManager syncManager6 = sidekickCastingNotificationFragment2.session;
                Intrinsics.checkNotNullExpressionValue(syncManager6, "syncManager");
                ActivityAnalytics analytics2 = syncManager6.getAnalytics();
                String promptName2 = SidekickCastingNotificationFragment.getPromptName(sidekickCastingNotificationFragment2);
                if (!z) {
                    str = "disabled";
                }
                ((HPAnalytics) analytics2).trackSettings("fn_mode_video_default", promptName2, str, Boolean.valueOf(hasSetEnableVideoWhenStartSidekickMode));
                return;
            // Only modes 0 and 1 exist; any other mode throws a NullPointerException.
            default:
                throw null;
        }
    }
}
