package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.widget.CompoundButton;

import java.util.Objects;

/**
 * Shared listener for the boolean preference switches; kind selects the branch and target must be
 * a SidekickSettingsFragment.
 */
public final class ToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final int kind;
    public final Object target;

    public ToggleListener(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, final boolean z) {
        String str;
        int i = this.kind;
        String str2 = "enabled";
        boolean z2 = true;
        if (i != 0) {
            if (i == 1) {
                SyncManager session = ((SidekickSettingsFragment) this.target).session;
                Intrinsics.checkNotNullExpressionValue(session, "syncManager");
                ApiProvider userData = session.getUserData();
                Intrinsics.checkNotNullExpressionValue(userData, "syncManager.userData");
                ((AppPreferences) userData).setEnableVideoWhenStartSidekickMode(z);
                SyncManager session2 = ((SidekickSettingsFragment) this.target).session;
                Intrinsics.checkNotNullExpressionValue(session2, "syncManager");
                ApiProvider userData2 = session2.getUserData();
                Intrinsics.checkNotNullExpressionValue(userData2, "syncManager.userData");
                // Read before it is set below, so the tracked event reports whether a video
                // default had already been chosen before this change.
                boolean k = ((AppPreferences) userData2).getHasSetEnableVideoWhenStartSidekickMode();
                if (!k) {
                    SyncManager session3 = ((SidekickSettingsFragment) this.target).session;
                    Intrinsics.checkNotNullExpressionValue(session3, "syncManager");
                    ApiProvider userData3 = session3.getUserData();
                    Intrinsics.checkNotNullExpressionValue(userData3, "syncManager.userData");
                    ((AppPreferences) userData3).setHasSetEnableVideoWhenStartSidekickMode(true);
                }
                ((SidekickSettingsFragment) this.target).dirty = true;
                SyncManager session4 = ((SidekickSettingsFragment) this.target).session;
                Intrinsics.checkNotNullExpressionValue(session4, "syncManager");
                AnalyticsTracker2 syncManager = session4.getAnalytics();
                if (!z) {
                    str2 = "disabled";
                }
                ((HPAnalytics) syncManager).trackSettings("fn_mode_video_default", "settings", str2, Boolean.valueOf(k));
            } else if (i == 2) {
                SyncManager session5 = ((SidekickSettingsFragment) this.target).session;
                Intrinsics.checkNotNullExpressionValue(session5, "syncManager");
                ApiProvider userData4 = session5.getUserData();
                Intrinsics.checkNotNullExpressionValue(userData4, "syncManager.userData");
                AppPreferences appPreferences = (AppPreferences) userData4;
                // Writes the stored preference and the in-memory field, then saves, so both agree
                // before microphoneState is refreshed.
                appPreferences.getEditor().putBoolean("SHOULD_USE_HP_AS_MICROPHONE", z);
                appPreferences.shouldUseHpAsMicrophone = z;
                appPreferences.commitPending();
                SyncManager session6 = ((SidekickSettingsFragment) this.target).session;
                Intrinsics.checkNotNullExpressionValue(session6, "syncManager");
                HpFeatureRegistry features = session6.getFeatures();
                Intrinsics.checkNotNullExpressionValue(features, "syncManager.features");
                features.secondaryMicStateFlow.updateMicState();
                ((SidekickSettingsFragment) this.target).dirty = true;
                SyncManager session7 = ((SidekickSettingsFragment) this.target).session;
                Intrinsics.checkNotNullExpressionValue(session7, "syncManager");
                AnalyticsTracker2 syncManager2 = session7.getAnalytics();
                HpFeatureRegistry syncFeatures = ((SidekickSettingsFragment) this.target).getDataManager();
                Intrinsics.checkNotNullExpressionValue(syncFeatures, "syncFeatures");
                GameStateHolder sidekickStatus = syncFeatures.sidekickStatus;
                Intrinsics.checkNotNullExpressionValue(sidekickStatus, "syncFeatures.sidekickStatus");
                MediaState mediaState = (MediaState) sidekickStatus.getValue();
                Objects.requireNonNull(mediaState);
                // Available only while connected, enabled by configuration and chosen by the user
                if (mediaState instanceof MediaState.ConnectedState) {
                    HpFeatureRegistry syncFeatures2 = ((SidekickSettingsFragment) this.target).getDataManager();
                    Intrinsics.checkNotNullExpressionValue(syncFeatures2, "syncFeatures");
                    Observable clientConfiguration = syncFeatures2.clientConfiguration;
                    Intrinsics.checkNotNullExpressionValue(clientConfiguration, "syncFeatures.clientConfiguration");
                    if (((ClientConfigurationModel) clientConfiguration.getValue()).enableSidekickHpAsMic) {
                        SyncManager session8 = ((SidekickSettingsFragment) this.target).session;
                        Intrinsics.checkNotNullExpressionValue(session8, "syncManager");
                        ApiProvider userData5 = session8.getUserData();
                        Intrinsics.checkNotNullExpressionValue(userData5, "syncManager.userData");
                        if (!((AppPreferences) userData5).getShouldUseHpAsMicrophone()) {
                            z2 = false;
                        }
                    } else {
                        z2 = false;
                    }
                } else {
                    z2 = false;
                }
                Boolean bool = z2;
                ((HPAnalytics) syncManager2).tracker.superProperties.put("is_fn_mode_mic_available", bool);
            } else {
                // Any kind other than 0, 1 or 2 is a programming error and throws
                // NullPointerException.
                throw null;
            }
        } else {
            SyncManager session8 = ((SidekickSettingsFragment) this.target).session;
            Intrinsics.checkNotNullExpressionValue(session8, "syncManager");
            ApiProvider userData5 = session8.getUserData();
            Intrinsics.checkNotNullExpressionValue(userData5, "syncManager.userData");
            ((AppPreferences) userData5).setShouldAutoStartSidekickMode(z);
            ((SidekickSettingsFragment) this.target).dirty = true;
            SyncManager session9 = ((SidekickSettingsFragment) this.target).session;
            Intrinsics.checkNotNullExpressionValue(session9, "syncManager");
            AnalyticsTracker2 syncManager3 = session9.getAnalytics();
            if (z) {
                str = "enabled";
            } else {
                str = "disabled";
            }
            ((HPAnalytics) syncManager3).trackSettings("fn_mode_auto_start", "settings", str, null);
        }
    }
}
