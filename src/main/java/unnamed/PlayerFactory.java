package unnamed;

import com.google.android.exoplayer2.upstream.BandwidthMeter;

import android.content.Context;
import android.os.Looper;

import androidx.annotation.Nullable;

public final class PlayerFactory {
    @Nullable
    public static BandwidthMeter cache;

    /**
     * Uses the caller's looper when it has one, otherwise the main looper. One bandwidth meter is
     * shared by every player made here.
     */
    public static SimpleExoPlayer create(Context context, RenderersFactory kind, TrackSelector trackSelect) {
        DefaultLoadControl loadControl = new DefaultLoadControl();
        // touches Util so its static state is initialised
        int ignored = Util.a;
        Looper looper = Looper.myLooper();
        if (looper == null) {
            looper = Looper.getMainLooper();
        }
        AnalyticsCollector.Factory analyticsCollectorFactory = new AnalyticsCollector.Factory();

        BandwidthMeter bandwidthMeter;
        // Creation is locked on the class, so players built at the same time still share a single
        // meter.
        synchronized (PlayerFactory.class) {
            if (PlayerFactory.cache == null) {
                PlayerFactory.cache = new DefaultBandwidthMeter.Builder().build();
            }
            bandwidthMeter = PlayerFactory.cache;
        }

        return new SimpleExoPlayer(context,  kind, trackSelect, loadControl, null, bandwidthMeter,
                analyticsCollectorFactory, looper);
    }
}
