/*
 * Static default bodies for VideoDecoderFactory methods, each taking the factory as its first
 * argument. Creating a decoder from codec info forwards to the factory's name-based createDecoder,
 * the name-based default refuses with UnsupportedOperationException, and the default codec list is
 * empty.
 */
package unnamed;

import org.webrtc.CalledByNative;
import org.webrtc.VideoCodecInfo;
import org.webrtc.VideoDecoder;
import org.webrtc.VideoDecoderFactory;

public final class VideoDecoderFactoryDefaults {

    @Deprecated
    public static VideoDecoder $default$createDecoder(VideoDecoderFactory videoDecoderFactory, String str) {
        throw new UnsupportedOperationException("Deprecated and not implemented.");
    }

    @CalledByNative
    public static VideoDecoder $default$createDecoder(VideoDecoderFactory videoDecoderFactory, VideoCodecInfo videoCodecInfo) {
        // Only the codec's name is used. A factory that keeps the name-based overload at its
        // default therefore throws here.
        return videoDecoderFactory.createDecoder(videoCodecInfo.getName());
    }

    @CalledByNative
    public static VideoCodecInfo[] $default$getSupportedCodecs(VideoDecoderFactory videoDecoderFactory) {
        // A new empty array on each call, so by default no codec is reported as supported.
        return new VideoCodecInfo[0];
    }
}
