/*
 * Builds players on the calling thread's looper, or on the main looper when that thread has none.
 * Every player it builds shares one bandwidth meter.
 */
package unnamed;

import com.google.android.exoplayer2.DefaultLoadControl;
import com.google.android.exoplayer2.RenderersFactory;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.trackselection.TrackSelector;
import com.google.android.exoplayer2.upstream.BandwidthMeter;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;

import android.content.Context;
import android.os.Looper;

import androidx.annotation.Nullable;

public final class PlayerFactory {
    @Nullable
    public static BandwidthMeter cache;

    public static SimpleExoPlayer create(Context context, RenderersFactory kind, TrackSelector trackSelect) {
        Looper looper = Looper.myLooper();
        if (looper == null) {
            looper = Looper.getMainLooper();
        }

        BandwidthMeter bandwidthMeter;
        // The meter is created lazily under the class lock, so concurrent first calls still create
        // only one.
        synchronized (PlayerFactory.class) {
            if (PlayerFactory.cache == null) {
                PlayerFactory.cache = new DefaultBandwidthMeter.Builder(context).build();
            }
            bandwidthMeter = PlayerFactory.cache;
        }

        // Adds a default load control and the shared meter to the given renderers and track
        // selector.
        return new SimpleExoPlayer.Builder(context, kind).setTrackSelector(trackSelect).setLoadControl(new DefaultLoadControl())
                .setBandwidthMeter(bandwidthMeter).setLooper(looper).build();
    }
}
