/*
 * Passes audio through while dropping a leading run and holding back a trailing run. After c
 * configures it, d discards the first remainingSkipBytes of input. From then on, d outputs only
 * the bytes beyond the newest pendingBuffer.length bytes, which it keeps in pendingBuffer. b
 * returns each output buffer once and then resets the read buffer to the empty buffer. After i, a
 * b call with nothing queued releases the held-back bytes. flush discards queued and held data;
 * reset also drops the buffers and the configured output values.
 */
package unnamed;

import com.google.android.exoplayer2.audio.AudioProcessor;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public final class SpeedAudioProcessor implements AudioProcessor {
    /**
     * The only encoding c accepts, and the value g reports.
     */
    private static final int OUTPUT_ENCODING = 2;

    public boolean active;
    public int inputSampleRate;
    public int inputChannelCount;
    public int outputSampleRate;
    public int outputEncoding;

    public boolean inputEnded;
    public boolean outputEnded;
    public int pendingBytes;
    public int bytesPerFrame;
    public int remainingSkipBytes;
    public long totalInputFrames;
    public byte[] pendingBuffer;

    public ByteBuffer buffer;
    public ByteBuffer outputBuffer;

    /**
     * Creates a new speed audio processor.
     */
    public SpeedAudioProcessor() {
        // Starts with the library's empty buffer for both the read buffer and the reusable output
        // buffer, with -1 as the unset output rate and encoding.
        buffer = AudioProcessor.a;
        outputBuffer = buffer;
        outputSampleRate = -1;
        outputEncoding = -1;
        pendingBuffer = PcmEncodingUtil.EMPTY_BYTES;
    }

    @Override
    public int g() {
        return OUTPUT_ENCODING;
    }

    @Override
    public int f() {
        return outputSampleRate;
    }

    @Override
    public int e() {
        return outputEncoding;
    }

    @Override
    public boolean a() {
        return active;
    }

    @Override
    public boolean c(int inputSampleRateHz, int channelCount, int encoding) throws UnhandledFormatException {
        if (encoding != OUTPUT_ENCODING) {
            throw new UnhandledFormatException(inputSampleRateHz, channelCount, encoding);
        }
        // Bytes still held from a previous configuration are counted into totalInputFrames before
        // the buffer is replaced; integer division drops any partial frame.
        if (pendingBytes > 0) {
            totalInputFrames += pendingBytes / bytesPerFrame;
        }
        outputEncoding = channelCount;
        outputSampleRate = inputSampleRateHz;
        bytesPerFrame = PcmEncodingUtil.pcmFrameSize(OUTPUT_ENCODING, channelCount);
        // The held-back window is inputSampleRate × bytesPerFrame bytes: 2 and 4-byte frames give
        // an 8-byte buffer.
        pendingBuffer = new byte[inputSampleRate * bytesPerFrame];
        pendingBytes = 0;
        remainingSkipBytes = inputChannelCount * bytesPerFrame;
        boolean wasActive = active;
        // Active when either count is non-zero. The return value says whether that changed, for
        // example true when going from both zero to a non-zero count.
        active = inputChannelCount != 0 || inputSampleRate != 0;
        inputEnded = false;
        return wasActive != active;
    }

    @Override
    public void d(ByteBuffer buffer) {
        int position = buffer.position();
        int limit = buffer.limit();
        int remaining = limit - position;
        // Empty input changes nothing, not even inputEnded.
        if (remaining == 0) {
            return;
        }
        inputEnded = true;
        // Drops up to remainingSkipBytes and counts whole skipped frames. With 100 bytes, 40 still
        // to skip and 4-byte frames, 40 bytes (10 frames) are dropped and 60 remain.
        int bytesToSkip = Math.min(remaining, remainingSkipBytes);
        totalInputFrames += bytesToSkip / bytesPerFrame;
        remainingSkipBytes -= bytesToSkip;
        buffer.position(position + bytesToSkip);

        // Still skipping: the skip consumed all the input, so nothing is output yet.
        if (remainingSkipBytes > 0) {
            return;
        }

        int bytesIntoBuffer = remaining - bytesToSkip;
        // Bytes that overflow the window: 8 pending, 60 new and an 8-byte window give 60. The
        // value is negative while the window is not yet full.
        int resampledSize = pendingBytes + bytesIntoBuffer - pendingBuffer.length;

        // The output buffer is reused when large enough, so a buffer that b returned earlier may
        // be cleared and refilled here.
        if (outputBuffer.capacity() < resampledSize) {
            outputBuffer = ByteBuffer.allocateDirect(resampledSize).order(ByteOrder.nativeOrder());
        } else {
            outputBuffer.clear();
        }

        // Output as much as possible from the pending data.
        int pendingOutputSize = PcmEncodingUtil.clamp(resampledSize, 0, pendingBytes);
        int pendingResampledToOutput = pendingOutputSize;
        outputBuffer.put(pendingBuffer, 0, pendingResampledToOutput);

        // Output as much as possible from the new data.
        int inputOutputSize = PcmEncodingUtil.clamp(resampledSize - pendingOutputSize, 0, bytesIntoBuffer);
        buffer.limit(buffer.position() + inputOutputSize);
        outputBuffer.put(buffer);
        // Restoring the limit lets the unsent new bytes be read into pendingBuffer below.
        buffer.limit(limit);

        // Copy what remains to pending.
        int remainingBytesIntoBuffer = bytesIntoBuffer - inputOutputSize;
        // Unsent pending bytes shift to the front and the unsent input is appended, keeping
        // arrival order; in the example 8 new bytes remain and pendingBytes ends at 8.
        pendingBytes -= pendingResampledToOutput;
        System.arraycopy(pendingBuffer, pendingResampledToOutput, pendingBuffer, 0, pendingBytes);
        buffer.get(pendingBuffer, pendingBytes, remainingBytesIntoBuffer);
        pendingBytes += remainingBytesIntoBuffer;

        outputBuffer.flip();
        // The filled output becomes what the next b call returns.
        this.buffer = outputBuffer;
    }

    @Override
    public void i() {
        outputEnded = true;
    }

    @Override
    public ByteBuffer b() {
        ByteBuffer outputBuffer = this.buffer;
        // Held bytes are released only after i, and only when no queued output is waiting, so they
        // come after any earlier output.
        if (outputEnded && pendingBytes > 0 && outputBuffer == AudioProcessor.a) {
            // Input has ended: output whatever is left in the pending buffer.
            int count = this.outputBuffer.capacity();
            if (count < pendingBytes) {
                this.outputBuffer = ByteBuffer.allocateDirect(pendingBytes).order(ByteOrder.nativeOrder());
            } else {
                this.outputBuffer.clear();
            }
            this.outputBuffer.put(pendingBuffer, 0, pendingBytes);
            pendingBytes = 0;
            this.outputBuffer.flip();
            outputBuffer = this.outputBuffer;
        }
        // Each output is handed out once: the read buffer is reset to empty after every call.
        buffer = AudioProcessor.a;
        return outputBuffer;
    }

    @Override
    public boolean h() {
        // Ended only after i, with nothing held back and nothing waiting to be read.
        return outputEnded && pendingBytes == 0 && buffer == AudioProcessor.a;
    }

    @Override
    public void flush() {
        buffer = AudioProcessor.a;
        outputEnded = false;
        // Once input has arrived, a flush cancels any remaining skip; before that the skip stays
        // set.
        if (inputEnded) {
            remainingSkipBytes = 0;
        }
        // Held-back bytes are discarded, not output.
        pendingBytes = 0;
    }

    @Override
    public void reset() {
        flush();
        // Unlike flush, this also drops the reusable output buffer, the held-back array and the
        // configured output values.
        outputBuffer = AudioProcessor.a;
        outputSampleRate = -1;
        outputEncoding = -1;
        pendingBuffer = PcmEncodingUtil.EMPTY_BYTES;
    }

}
