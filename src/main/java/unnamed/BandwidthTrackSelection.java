package unnamed;

import com.google.android.exoplayer2.upstream.BandwidthMeter;
import com.google.android.exoplayer2.util.Clock;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.source.TrackGroup;

/**
 * 대역폭 추정에 따라 트랙을 선택하
 *
 * <p>구성된 "대역폭 분율"을 곱한 추정 대역폭보다 크지 않은 가장 높은 품질 형식을 선택
 */
public class BandwidthTrackSelection extends BaseTrackSelection {

    /**
     * {@link BandwidthTrackSelection}을 생성하는 팩토리
     */
    public static final class BandwidthTrackSelectionFactory implements ValueProvider.Factory {
        @Nullable
        public final BandwidthMeter estimatorOverride;
        public final Clock clock;

        /**
         * {@link BandwidthTrackSelection}을 생성하는 팩토리만듭니다
         */
        public BandwidthTrackSelectionFactory() {
            this.estimatorOverride = null;
            this.clock = Clock.DEFAULT;
        }

        /**
         * @param estimatorOverride 이 값이 null이 아닌 경우 {@link #create(TrackGroup, BandwidthMeter, int[])}에
         *                          TrackSelection을 만드는 데 사용되는 {@link BandwidthMeter} 을 재정의합니다.
         */
        @Deprecated
        public BandwidthTrackSelectionFactory(BandwidthMeter estimatorOverride) {
            this.estimatorOverride = estimatorOverride;
            this.clock = Clock.DEFAULT;
        }

        @Override
        public ValueProvider create(
                TrackGroup group, BandwidthMeter estimator, int[] tracks) {
            if (estimatorOverride != null) {
                estimator = estimatorOverride;
            }

            // Only the estimator, the 0.75 bandwidth fraction and the clock are stored. The
            // duration and buffer arguments are accepted but have no effect here.
            return new BandwidthTrackSelection(group, tracks, estimator,
                    10_000,
                    25_000,
                    25_000,
                    0.75f /* bandwidthFraction */,
                    0.75f /* bufferTimeFraction */,
                    2000,
                    clock);
        }

    }

    public final BandwidthMeter estimator;
    public final float bandwidthFraction;

    public final Clock clock;

    public int selectedIndex;
    public float playbackSpeed;

    /**
     * @param group             The {@link TrackGroup}.
     * @param tracks            The indices of the selected tracks within the {@link TrackGroup}.
     * @param estimator         The bandwidth estimator.
     * @param bandwidthFraction The fraction of the available bandwidth that the selection should
     *                          consider available for use.
     */
    public BandwidthTrackSelection(
            TrackGroup group, int[] tracks, BandwidthMeter estimator,
            long minDurationForQualityIncreaseMs,
            long maxDurationForQualityDecreaseMs,
            long minDurationToRetainAfterDiscardMs,
            float bandwidthFraction,
            float bufferedFractionToLiveEdgeForQualityIncrease,
            long minTimeBetweenBufferReevaluationMs,
            Clock clock) {
        super(group, tracks);
        this.estimator = estimator;
        this.bandwidthFraction = bandwidthFraction;
        this.clock = clock;
        playbackSpeed = 1.0f;
        // Example: an estimate of 2,000,000 bps with a fraction of 0.75 gives a cap of 1,500,000
        // bps.
        long effectiveBitrate = (long) (estimator.getBitrateEstimate() * bandwidthFraction);
        int lowestBitrateNonBlacklistedIndex = 0;
        // This relies on formats being ordered from highest to lowest bitrate, so the first match
        // is the best one that fits. The choice is made once, in the constructor; a later speed
        // change does not reselect.
        for (int i = 0; i < length; i++) {
            if (Math.round(formats[i].bitrate * playbackSpeed) <= effectiveBitrate) {
                selectedIndex = i;
                return;
            } else {
                lowestBitrateNonBlacklistedIndex = i;
            }
        }
        // When nothing fits, the index of the last format is used; with a length of zero this is
        // 0.
        selectedIndex = lowestBitrateNonBlacklistedIndex;
    }

    @Override
    public void disable() {
        // Do nothing.
    }

    @Override
    public int getSelectedIndex() {
        return selectedIndex;
    }

    @Override
    public void onPlaybackSpeed(float playbackSpeed) {
        this.playbackSpeed = playbackSpeed;
    }
}
