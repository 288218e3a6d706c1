package unnamed;

import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream;

import java.io.IOException;
import java.io.InputStream;

/** A {@link DataRewinder} implementation that wraps an {@link InputStream}. */
public final class InputStreamRewinder implements DataRewinder {
  /**
   * Reads are served through this buffered wrapper so the marked region can be replayed.
   */
  public final RecyclableBufferedInputStream stream;

  /**
   * Wraps the stream with a buffer drawn from the pool; cleanup hands that buffer back.
   */
  public InputStreamRewinder(InputStream is, ByteArrayPool byteArrayPool) {
    stream = new RecyclableBufferedInputStream(is, byteArrayPool);
    // Mark 5MB so that the stream can be rewound.
    stream.mark(5 * 1024 * 1024);
  }

  @Override
  public Object rewindAndGet() throws IOException {
    // Rewinds to the mark set in the constructor; reading past the marked 5MB before this call may
    // make reset fail with IOException.
    stream.reset();
    return stream;
  }

  @Override
  public void cleanup() {
    stream.b();
  }

  /** Factory for producing {@link InputStreamRewinder}s from {@link InputStream}s. */
  public static final class Factory implements DataRewinder.Factory {
    public final ByteArrayPool byteArrayPool;

    public Factory(ByteArrayPool byteArrayPool) {
      this.byteArrayPool = byteArrayPool;
    }

    @Override
    public Class<InputStream> getDataClass() {
      return InputStream.class;
    }

    @Override
    public DataRewinder build(Object data) {
      // The cast relies on the factory being chosen by getDataClass, so only InputStream data
      // should reach it.
      InputStream is = (InputStream) data;
      return new InputStreamRewinder(is, byteArrayPool);
    }
  }
}
