package unnamed;

import java.io.IOException;
import com.google.android.exoplayer2.extractor.ExtractorInput;
import com.google.android.exoplayer2.extractor.SeekMap;

/**
 * Reads positions from media input and exposes the {@link SeekMap} of its container.
 */
public interface SeekableExtractor {

  /** Returns the {@link SeekMap} for the media's container. */
  SeekMap getSeekMap();

  /**
   * Returns the position that corresponds to the given time.
   *
   * @param timeUs The seek time in microseconds.
   */
  long seekToTimeUs(long timeUs);

  /**
   * Reads a position from the given input.
   *
   * @param input The {@link ExtractorInput} to read from.
   * @throws IOException If reading from the input fails.
   * @throws InterruptedException If interrupted while reading from the input.
   */
  long readPosition(ExtractorInput input) throws IOException, InterruptedException;
}
