/*
 * Static bodies, called from native code, for two VideoEncoder defaults: the hardware check
 * answers true and native encoder creation returns 0.
 */
package unnamed;

import org.webrtc.CalledByNative;
import org.webrtc.VideoEncoder;

public final class VideoEncoderDefaults {

    @CalledByNative
    public static boolean $default$isHardwareEncoder(VideoEncoder encoder) {
        return true;
    }

    @CalledByNative
    public static long $default$createNativeVideoEncoder(VideoEncoder encoder) {
        return 0L;
    }
}
