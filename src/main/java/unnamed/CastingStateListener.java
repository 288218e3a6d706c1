/*
 * Mirrors each media state change into three analytics tracker properties: whether casting is
 * connected, whether it is available, and whether the phone can serve as the microphone.
 */
package unnamed;

import java.util.Objects;

public final class CastingStateListener implements Observable.Observer2 {
    public final HPAnalytics owner;
    public final LegacyMarker deviceInfo;

    public CastingStateListener(HPAnalytics hPAnalytics, LegacyMarker legacyMarker) {
        this.owner = hPAnalytics;
        this.deviceInfo = legacyMarker;
    }

    @Override
    public final void onChanged(Object obj) {
        HPAnalytics hPAnalytics = this.owner;
        LegacyMarker legacyMarker = this.deviceInfo;
        MediaState mediaState = (MediaState) obj;
        AnalyticsTracker tracker = hPAnalytics.tracker;
        Objects.requireNonNull(mediaState);
        boolean z = mediaState instanceof MediaState.ConnectedState;
        tracker.properties.put("is_fn_casting", Boolean.valueOf(z));
        hPAnalytics.tracker.properties.put("fn_casting_available", mediaState.isAvailable());
        // True only when the state is connected, the client configuration enables the feature and
        // the stored preference asks for it; a state that is not connected always records false.
        boolean micAvailable = z && ((ClientConfigurationModel) hPAnalytics.sessionState.config.get()).enableSidekickHpAsMic && ((AppPreferences) legacyMarker).getShouldUseHpAsMicrophone();
        hPAnalytics.tracker.properties.put("is_fn_mode_mic_available", Boolean.valueOf(micAvailable));
    }
}
