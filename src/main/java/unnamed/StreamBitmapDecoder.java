/*
 * Decodes a bitmap resource from an input stream through a Downsampler. decode wraps the stream in
 * a pooled-buffer stream unless it already is one, then in an exception-catching wrapper taken
 * from a shared queue, then in a mark-enforcing stream that goes to the downsampler.
 * ResourceCallbacks lets the downsampler rethrow an IOException the wrapper recorded, after
 * returning any reused bitmap to the pool, and widens the mark limit when bounds are read. handles
 * accepts every stream once the downsampler is non-null.
 */
package unnamed;

import android.graphics.Bitmap;

import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream;

import java.io.IOException;
import java.io.InputStream;
import java.util.Objects;
import java.util.Queue;

public class StreamBitmapDecoder implements ResourceDecoder {
    public final Downsampler downsampler;
    public final ArrayPool byteArrayPool;

    public StreamBitmapDecoder(Downsampler downsampler, ArrayPool byteArrayPool) {
        this.downsampler = downsampler;
        this.byteArrayPool = byteArrayPool;
    }

    @Override
    public Resource decode(Object source, int width, int height, Options options) throws IOException {
        RecyclableBufferedInputStream bufferedStream;
        boolean bufferedStreamCreated;
        InputStream is = (InputStream) source;
        if (is instanceof RecyclableBufferedInputStream) {
            bufferedStream = (RecyclableBufferedInputStream) is;
            bufferedStreamCreated = false;
        } else {
            bufferedStream = new RecyclableBufferedInputStream(is, this.byteArrayPool);
            // Only a buffered stream created here is released in the finally block; a
            // caller-supplied one is left to the caller.
            bufferedStreamCreated = true;
        }
        // Reuse a pooled wrapper when one is available
        Queue<ExceptionCatchingInputStream> queue = ExceptionCatchingInputStream.QUEUE;
        ExceptionCatchingInputStream exceptionStream;
        synchronized (queue) {
            exceptionStream = queue.poll();
        }
        if (exceptionStream == null) {
            exceptionStream = new ExceptionCatchingInputStream();
        }
        exceptionStream.wrapped = bufferedStream;
        MarkEnforcingInputStream visibleWrapper = new MarkEnforcingInputStream(exceptionStream);
        ResourceCallbacks callbacks = new ResourceCallbacks(bufferedStream, exceptionStream);
        try {
            Resource result = this.downsampler.decode(visibleWrapper, width, height, options, callbacks);
            return result;
        } finally {
            // Runs whether decoding returns or throws.
            exceptionStream.release();
            if (bufferedStreamCreated) {
                bufferedStream.b();
            }
        }
    }

    @Override
    public boolean handles(Object source, Options options) throws IOException {
        InputStream is = (InputStream) source;
        Objects.requireNonNull(this.downsampler);
        return true;
    }

    public static class ResourceCallbacks implements Downsampler.DecodeCallbacks {
        public final RecyclableBufferedInputStream stream;
        public final ExceptionCatchingInputStream exceptionHolder;

        public ResourceCallbacks(RecyclableBufferedInputStream bufferedStream, ExceptionCatchingInputStream exceptionHolder) {
            this.stream = bufferedStream;
            this.exceptionHolder = exceptionHolder;
        }

        @Override
        public void onDecodeComplete(BitmapPool bitmapPool, Bitmap reused) throws IOException {
            // The wrapper records read errors instead of throwing them at read time. A recorded
            // one is rethrown here after decoding, so the decode still fails.
            IOException thrown = this.exceptionHolder.exception;
            if (thrown != null) {
                if (reused != null) {
                    bitmapPool.put(reused);
                }
                throw thrown;
            }
        }

        @Override
        public void onObtainBounds() {
            RecyclableBufferedInputStream stream = this.stream;
            // Let the mark limit cover the whole buffer
            synchronized (stream) {
                stream.g = stream.e.length;
            }
        }
    }
}
