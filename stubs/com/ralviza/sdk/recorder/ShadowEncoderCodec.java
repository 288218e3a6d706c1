// Stand-in for the hardware video encoder's input surface (a device; Robolectric's MediaCodec is a pass-through
// codec with no input surface): createInputSurface gives a Surface that stands for the encoder's input, and each
// frame drawn into it (ShadowEncoderEgl's swap) reaches the encoder as one blank input buffer.
package com.ralviza.sdk.recorder;

import android.graphics.SurfaceTexture;
import android.media.MediaCodec;
import android.view.Surface;

import java.nio.ByteBuffer;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowMediaCodec;

@Implements(MediaCodec.class)
public class ShadowEncoderCodec extends ShadowMediaCodec {
    /** Each input surface and the encoder it feeds. */
    static final Map<Surface, MediaCodec> inputs = new ConcurrentHashMap<>();

    @RealObject MediaCodec codec;

    @Implementation
    protected Surface createInputSurface() {
        Surface surface = new Surface(new SurfaceTexture(0));
        inputs.put(surface, codec);
        return surface;
    }

    /** A frame was drawn into surface (presented at timeUs): its encoder takes it as a blank buffer. */
    static void frameDrawn(Object surface, long timeUs) {
        MediaCodec encoder = surface == null ? null : inputs.get(surface);
        if (encoder == null) return;
        try {
            int index = encoder.dequeueInputBuffer(0);
            if (index < 0) return;
            ByteBuffer input = encoder.getInputBuffer(index);
            int size = input.remaining();
            input.put(new byte[size]);
            encoder.queueInputBuffer(index, 0, size, timeUs, 0);
        } catch (IllegalStateException released) {
            inputs.remove(surface);
        }
    }
}
