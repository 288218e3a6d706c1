/*
 * Static utility with applyVolume, which declares ExoPlaybackException and has an empty body.
 */
package unnamed;

import com.google.android.exoplayer2.ExoPlaybackException;

public final class PlayerUtils {

    public static void applyVolume(PlayerComponent component, float volume) throws ExoPlaybackException {
    }

}
