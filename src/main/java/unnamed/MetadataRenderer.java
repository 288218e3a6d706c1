/*
 * Renders a metadata track. Each q call reads at most one input buffer and decodes it into a
 * five-slot circular queue with its timestamp. It then releases at most one queued item whose time
 * has been reached. Items go to the output directly or, when a looper was given, as messages that
 * handleMessage delivers on that looper's thread. z builds the decoder from the first format; u
 * and w both empty the queue, u also dropping the decoder and w clearing the end-of-stream flag.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.metadata.Metadata;

import java.util.Arrays;
import java.util.Objects;

public final class MetadataRenderer extends BaseRenderer implements Handler.Callback {

    private static final int MSG_INVOKE_RENDERER = 0;

    /**
     * Queue capacity; reading pauses while it is full, so no queued item is overwritten.
     */
    private static final int MAX_PENDING_METADATA_COUNT = 5;

    public final MetadataOutput output;
    @Nullable public final Handler handler;
    public final MetadataDecoderFactory decoderFactory;
    public final FormatHolder formatHolder;
    public final ResultEvent buffer;
    public final Metadata[] pendingMetadata;
    public final long[] pendingMetadataTimestamps;

    public int pendingMetadataIndex;
    public int pendingMetadataCount;
    public MetadataDecoder decoder;
    public boolean inputStreamEnded;

    /**
     * @param output The output.
     * @param outputLooper The looper whose thread the output is called on. If null, the output is
     *     called directly.
     */
    public MetadataRenderer(MetadataOutput output, @Nullable Looper outputLooper) {
        super(4);
        this.output = Objects.requireNonNull(output);
        // A null looper means metadata is delivered synchronously on the thread calling q.
        this.handler = outputLooper == null ? null : new Handler(outputLooper, this);
        this.decoderFactory = MetadataDecoderFactory.DEFAULT;
        formatHolder = new FormatHolder();
        buffer = new ResultEvent();
        pendingMetadata = new Metadata[MAX_PENDING_METADATA_COUNT];
        pendingMetadataTimestamps = new long[MAX_PENDING_METADATA_COUNT];
    }

    @Override
    public int B(Format format) {
        if (decoderFactory.supportsFormat(format)) {
            return BaseRenderer.C(null, format.n) ? 4 : 2;
        } else {
            return 0;
        }
    }

    @Override
    public void z(Format[] formats, long offsetUs) throws ExoPlaybackException {
        // Only the first format is used, and the new decoder replaces any earlier one.
        decoder = decoderFactory.createDecoder(formats[0]);
    }

    @Override
    public void q(long positionUs, long elapsedRealtimeUs) throws ExoPlaybackException {
        // A new buffer is read only while the queue has room and the stream has not ended, so
        // input waits until an item is released.
        if (!inputStreamEnded && pendingMetadataCount < MAX_PENDING_METADATA_COUNT) {
            buffer.clear();
            int result = A(formatHolder, buffer, /* formatRequired= */ false);
            if (result == -4) {
                if (buffer.isEndOfStream()) {
                    inputStreamEnded = true;
                } else if (!buffer.isDecodeOnly()) {
                    ResultEvent bufferDecodingEvent = buffer;
                    bufferDecodingEvent.timestamp = formatHolder.format.o;
                    // Flipping makes the written bytes readable before they are decoded.
                    bufferDecodingEvent.data.flip();
                    // Write slot is head plus count, wrapped by the capacity: head 3 with 4
                    // pending gives (3 + 4) % 5 = 2.
                    int index = (pendingMetadataIndex + pendingMetadataCount) % MAX_PENDING_METADATA_COUNT;
                    pendingMetadata[index] = decoder.decode(buffer);
                    // This time decides when the slot is released below.
                    pendingMetadataTimestamps[index] = buffer.timeUs;
                    pendingMetadataCount++;
                }
            }
        }

        // Only the head item is released, and only once the position reaches its time, so items
        // leave in arrival order, one per call at most.
        if (pendingMetadataCount > 0 && pendingMetadataTimestamps[pendingMetadataIndex] <= positionUs) {
            Metadata metadata = pendingMetadata[pendingMetadataIndex];
            if (handler != null) {
                handler.obtainMessage(MSG_INVOKE_RENDERER, metadata).sendToTarget();
            } else {
                output.onMetadata(metadata);
            }
            // Clearing the slot drops its reference; the head then advances with wrap-around, for
            // example from 4 to 0.
            pendingMetadata[pendingMetadataIndex] = null;
            pendingMetadataIndex = (pendingMetadataIndex + 1) % MAX_PENDING_METADATA_COUNT;
            pendingMetadataCount--;
        }
    }

    @Override
    public boolean c() {
        return true;
    }

    @Override
    public boolean h() {
        return inputStreamEnded;
    }

    @Override
    public boolean handleMessage(Message msg) {
        // This class posts only message 0; any other code throws.
        switch (msg.what) {
            case MSG_INVOKE_RENDERER:
                output.onMetadata((Metadata) msg.obj);
                return true;
            default:
                throw new IllegalStateException();
        }
    }

    @Override
    public void u() {
        Arrays.fill(pendingMetadata, null);
        pendingMetadataIndex = 0;
        pendingMetadataCount = 0;
        decoder = null;
    }

    @Override
    public void w(long positionUs, boolean joining) {
        // Unlike u, the decoder is kept, and clearing inputStreamEnded lets q read again.
        Arrays.fill(pendingMetadata, null);
        pendingMetadataIndex = 0;
        pendingMetadataCount = 0;
        inputStreamEnded = false;
    }
}
