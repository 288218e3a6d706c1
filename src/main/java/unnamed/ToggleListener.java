/*
 * Handles the three sidekick preference switches of SidekickSettingsFragment with one class,
 * choosing the branch by kind: 0 is auto start, 1 is the video default and 2 is the microphone.
 * Each branch stores the new value through the session's user data, marks the fragment dirty and
 * reports to analytics. The fragment creates one instance per switch in its constructor and passes
 * itself as target.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.widget.CompoundButton;

import java.util.Objects;

public final class ToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final int kind;
    /**
     * Held as an Object and cast to SidekickSettingsFragment on every use, so any other target
     * fails with a ClassCastException at the first toggle.
     */
    public final Object target;

    public ToggleListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, final boolean isChecked) {
        String autoStartState;
        int kind = this.kind;
        // These are the defaults. The video branch swaps in disabled when the switch is off, and
        // any unmet condition in the microphone branch clears micAvailable.
        String videoState = "enabled";
        boolean micAvailable = true;
        if (kind != 0) {
            if (kind == 1) {
                SyncManager session = ((SidekickSettingsFragment) this.target).session;
                Intrinsics.checkNotNullExpressionValue(session, "syncManager");
                ApiProvider userData = session.getUserData();
                Intrinsics.checkNotNullExpressionValue(userData, "syncManager.userData");
                ((AppPreferences) userData).setEnableVideoWhenStartSidekickMode(isChecked);
                SyncManager flagSession = ((SidekickSettingsFragment) this.target).session;
                Intrinsics.checkNotNullExpressionValue(flagSession, "syncManager");
                ApiProvider flagPrefs = flagSession.getUserData();
                Intrinsics.checkNotNullExpressionValue(flagPrefs, "syncManager.userData");
                // Read after the new value is stored but before the has-set flag is written, so
                // the first change ever reports false and later ones report true. For example,
                // turning video off for the first time tracks disabled with false.
                boolean hadVideoDefault = ((AppPreferences) flagPrefs).getHasSetEnableVideoWhenStartSidekickMode();
                if (!hadVideoDefault) {
                    SyncManager markSession = ((SidekickSettingsFragment) this.target).session;
                    Intrinsics.checkNotNullExpressionValue(markSession, "syncManager");
                    ApiProvider markPrefs = markSession.getUserData();
                    Intrinsics.checkNotNullExpressionValue(markPrefs, "syncManager.userData");
                    ((AppPreferences) markPrefs).setHasSetEnableVideoWhenStartSidekickMode(true);
                }
                ((SidekickSettingsFragment) this.target).dirty = true;
                SyncManager analyticsSession = ((SidekickSettingsFragment) this.target).session;
                Intrinsics.checkNotNullExpressionValue(analyticsSession, "syncManager");
                AnalyticsTracker2 analytics = analyticsSession.getAnalytics();
                if (!isChecked) {
                    videoState = "disabled";
                }
                ((HPAnalytics) analytics).trackSettings("fn_mode_video_default", "settings", videoState, Boolean.valueOf(hadVideoDefault));
            } else if (kind == 2) {
                SyncManager micSession = ((SidekickSettingsFragment) this.target).session;
                Intrinsics.checkNotNullExpressionValue(micSession, "syncManager");
                ApiProvider micPrefs = micSession.getUserData();
                Intrinsics.checkNotNullExpressionValue(micPrefs, "syncManager.userData");
                AppPreferences appPreferences = (AppPreferences) micPrefs;
                appPreferences.getEditor().putBoolean("SHOULD_USE_HP_AS_MICROPHONE", isChecked);
                appPreferences.shouldUseHpAsMicrophone = isChecked;
                appPreferences.commitPending();
                SyncManager featuresSession = ((SidekickSettingsFragment) this.target).session;
                Intrinsics.checkNotNullExpressionValue(featuresSession, "syncManager");
                HpFeatureRegistry features = featuresSession.getFeatures();
                Intrinsics.checkNotNullExpressionValue(features, "syncManager.features");
                features.secondaryMicStateFlow.updateMicState();
                ((SidekickSettingsFragment) this.target).dirty = true;
                SyncManager analyticsSession = ((SidekickSettingsFragment) this.target).session;
                Intrinsics.checkNotNullExpressionValue(analyticsSession, "syncManager");
                AnalyticsTracker2 analytics = analyticsSession.getAnalytics();
                HpFeatureRegistry syncFeatures = ((SidekickSettingsFragment) this.target).getDataManager();
                Intrinsics.checkNotNullExpressionValue(syncFeatures, "syncFeatures");
                GameStateHolder sidekickStatus = syncFeatures.sidekickStatus;
                Intrinsics.checkNotNullExpressionValue(sidekickStatus, "syncFeatures.sidekickStatus");
                MediaState mediaState = (MediaState) sidekickStatus.getValue();
                // A missing sidekick status value throws a NullPointerException here, before the
                // availability check.
                Objects.requireNonNull(mediaState);
                // Available only while connected, enabled by configuration and chosen by the user
                if (mediaState instanceof MediaState.ConnectedState) {
                    HpFeatureRegistry configFeatures = ((SidekickSettingsFragment) this.target).getDataManager();
                    Intrinsics.checkNotNullExpressionValue(configFeatures, "syncFeatures");
                    Observable clientConfiguration = configFeatures.clientConfiguration;
                    Intrinsics.checkNotNullExpressionValue(clientConfiguration, "syncFeatures.clientConfiguration");
                    if (((ClientConfigurationModel) clientConfiguration.getValue()).enableSidekickHpAsMic) {
                        SyncManager prefsSession = ((SidekickSettingsFragment) this.target).session;
                        Intrinsics.checkNotNullExpressionValue(prefsSession, "syncManager");
                        ApiProvider prefs = prefsSession.getUserData();
                        Intrinsics.checkNotNullExpressionValue(prefs, "syncManager.userData");
                        // When connected and enabled by the configuration, micAvailable stays true
                        // only if getShouldUseHpAsMicrophone returns true.
                        if (!((AppPreferences) prefs).getShouldUseHpAsMicrophone()) {
                            micAvailable = false;
                        }
                    } else {
                        micAvailable = false;
                    }
                } else {
                    micAvailable = false;
                }
                // Unlike the other branches, this one tracks no settings event; it only updates
                // the is_fn_mode_mic_available super property.
                Boolean bool = micAvailable;
                ((HPAnalytics) analytics).tracker.superProperties.put("is_fn_mode_mic_available", bool);
            } else {
                // Kinds other than 0, 1 and 2 end here, because throwing null raises a
                // NullPointerException.
                throw null;
            }
        } else {
            // Auto start stores the preference, marks the fragment dirty and tracks
            // fn_mode_auto_start as enabled or disabled.
            SyncManager session = ((SidekickSettingsFragment) this.target).session;
            Intrinsics.checkNotNullExpressionValue(session, "syncManager");
            ApiProvider userData = session.getUserData();
            Intrinsics.checkNotNullExpressionValue(userData, "syncManager.userData");
            ((AppPreferences) userData).setShouldAutoStartSidekickMode(isChecked);
            ((SidekickSettingsFragment) this.target).dirty = true;
            SyncManager analyticsSession = ((SidekickSettingsFragment) this.target).session;
            Intrinsics.checkNotNullExpressionValue(analyticsSession, "syncManager");
            AnalyticsTracker2 analytics = analyticsSession.getAnalytics();
            if (isChecked) {
                autoStartState = "enabled";
            } else {
                autoStartState = "disabled";
            }
            ((HPAnalytics) analytics).trackSettings("fn_mode_auto_start", "settings", autoStartState, null);
        }
    }
}
