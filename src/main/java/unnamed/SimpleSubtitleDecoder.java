/*
 * Base subtitle decoder over a queue of two input and two output buffers: decode takes the input
 * buffer's bytes, hands them to the subclass's decodeSubtitle, and fills the output buffer with
 * the resulting subtitle and its times.
 */
package unnamed;

import com.google.android.exoplayer2.text.SubtitleDecoderException;

import java.nio.ByteBuffer;

public abstract class SimpleSubtitleDecoder extends TaskQueue
        implements SubtitleDecoder {

    public SimpleSubtitleDecoder(String threadName) {
        super(new SubtitleInputBuffer[2], new Task2[2]);
        // All input buffers must be free at this point; each then gets at least 1024 bytes of
        // capacity.
        ByteUtils.checkState(availableInputBufferCount == availableInputBuffers.length);
        for (DecoderInputBuffer inputBuffer : availableInputBuffers) {
            inputBuffer.ensureCapacity(1024);
        }
    }

    @Override
    public void seek(long positionUs) {
        // No-op.
    }

    @Override
    public Exception decode(DecoderInputBuffer input,
                            TimedAction output, boolean reset) {
        SubtitleInputBuffer inputBuffer = (SubtitleInputBuffer) input;
        Task2 outputBuffer = (Task2) output;
        try {
            ByteBuffer data = inputBuffer.data;
            // array() needs a heap buffer with a backing array, and the byte count comes from
            // limit, not capacity.
            byte[] bytes = data.array();
            int length = data.limit();
            SeekMap2 subtitle = this.decodeSubtitle(bytes, length, reset);
            final long timeUs = inputBuffer.timeUs;
            final long subsampleOffsetUs = inputBuffer.subsampleOffsetUs;
            outputBuffer.timeUs = timeUs;
            outputBuffer.subtitle = subtitle;
            // Long.MAX_VALUE marks no subsample offset, so the time falls back to timeUs: timeUs
            // 5000 with offset MAX_VALUE gives 5000, while an offset of 200 gives 200.
            outputBuffer.endTimeUs = subsampleOffsetUs != Long.MAX_VALUE ? subsampleOffsetUs : timeUs;
            // Clear the highest flag bit.
            outputBuffer.flags &= 0x7fffffff;
            return null;
        } catch (SubtitleDecoderException e) {
            // A decode failure is returned, not thrown; decodeSubtitle is the only call that
            // throws, so the output buffer's fields are left unchanged.
            return e;
        }
    }

    public abstract SeekMap2 decodeSubtitle(byte[] data, int length,
                                            boolean reset)
            throws SubtitleDecoderException;

}
