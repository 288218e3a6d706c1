/*
 * Glide decoder that turns a video file descriptor into one Bitmap frame. handles probes whether
 * the platform retriever accepts the descriptor. decode reads the frame time and optional
 * retrieval option from the Options, grabs the frame, releases the retriever, closes the
 * descriptor and wraps the bitmap with the shared pool. Both option keys feed their values into
 * the cache key digest, so different frames are cached apart.
 */
package unnamed;

import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.os.ParcelFileDescriptor;

import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.security.MessageDigest;

public class VideoFrameDecoder implements ResourceDecoder {
    /**
     * Retrieval option for getFrameAtTime, defaulting to null. When it is null the digest is left
     * untouched, and decode calls the one-argument getFrameAtTime.
     */
    public static final Option<Integer> FRAME_OPTION = new Option<>(
            "com.bumptech.glide.load.resource.bitmap.VideoBitmapDecode.FrameOption", null,
            new Option.CacheKeyUpdater() {
                public final ByteBuffer buffer = ByteBuffer.allocate(4);

                @Override
                public void update(byte[] keyBytes, Object value, MessageDigest digest) {
                    Integer integer = (Integer) value;
                    if (integer != null) {
                        digest.update(keyBytes);
                        // Rewinding to 0 lets the single 4-byte buffer be reused; without it the
                        // second putInt would overflow. The lock stops concurrent key builds from
                        // interleaving their writes. A value of 5 is digested as bytes 00 00 00
                        // 05.
                        synchronized (buffer) {
                            ((Buffer) buffer).position(0);
                            digest.update(buffer.putInt(integer.intValue()).array());
                        }
                    }
                }
            });
    /**
     * Frame time in microseconds. -1 means no specific time, and decode rejects any other negative
     * value.
     */
    public static final Option<Long> TARGET_FRAME = new Option<>(
            "com.bumptech.glide.load.resource.bitmap.VideoBitmapDecode.TargetFrame", -1L,
            new Option.CacheKeyUpdater() {
                public final ByteBuffer buffer = ByteBuffer.allocate(8);

                @Override
                public void update(byte[] keyBytes, Object value, MessageDigest digest) {
                    Long frame = (Long) value;
                    // Unlike the frame option, this key always enters the digest, because its
                    // default of -1 is not null.
                    digest.update(keyBytes);
                    synchronized (buffer) {
                        ((Buffer) buffer).position(0);
                        digest.update(buffer.putLong(frame.longValue()).array());
                    }
                }
            });
    public static final PlaceholderKey PLACEHOLDER_KEY = new PlaceholderKey();
    public final BitmapPool bitmapPool;
    public final PlaceholderKey cacheKey;

    public static class PlaceholderKey {
    }

    public VideoFrameDecoder(BitmapPool bitmapPool) {
        this.bitmapPool = bitmapPool;
        this.cacheKey = PLACEHOLDER_KEY;
    }

    @Override
    public boolean handles(Object o, Options options) throws IOException {
        ParcelFileDescriptor parcelFileDescriptor = (ParcelFileDescriptor) o;
        MediaMetadataRetriever mediaMetadataRetriever = new MediaMetadataRetriever();
        try {
            // A source the retriever cannot open throws RuntimeException, which is reported as not
            // handled; the finally block releases the retriever either way.
            mediaMetadataRetriever.setDataSource(parcelFileDescriptor.getFileDescriptor());
            return true;
        } catch (RuntimeException unused) {
            return false;
        } finally {
            mediaMetadataRetriever.release();
        }
    }

    @Override
    public Resource decode(Object o, int i, int i2, Options options) throws IOException {
        ParcelFileDescriptor parcelFileDescriptor = (ParcelFileDescriptor) o;
        long longValue = options.get(TARGET_FRAME).longValue();
        // -1 takes the default frame, 0 and above are used as the time, and -5 throws.
        if (longValue < 0 && longValue != -1) {
            throw new IllegalArgumentException("Requested frame must be non-negative, or DEFAULT_FRAME, given: " + longValue);
        }
        Integer num = options.get(FRAME_OPTION);
        MediaMetadataRetriever mediaMetadataRetriever = new MediaMetadataRetriever();
        Bitmap bitmap;
        try {
            mediaMetadataRetriever.setDataSource(parcelFileDescriptor.getFileDescriptor());
            // -1 uses the no-argument getFrameAtTime. Otherwise the time is passed, along with the
            // retrieval option when one is set.
            if (longValue == -1) {
                bitmap = mediaMetadataRetriever.getFrameAtTime();
            } else if (num == null) {
                bitmap = mediaMetadataRetriever.getFrameAtTime(longValue);
            } else {
                bitmap = mediaMetadataRetriever.getFrameAtTime(longValue, num.intValue());
            }
        } finally {
            mediaMetadataRetriever.release();
        }
        parcelFileDescriptor.close();
        return BitmapResource.ofNullable(bitmap, this.bitmapPool);
    }
}
