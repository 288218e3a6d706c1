package unnamed;

import androidx.annotation.Nullable;

import java.util.Objects;
import com.google.android.exoplayer2.extractor.SeekPoint;
import com.google.android.exoplayer2.extractor.SeekMap;
import com.google.android.exoplayer2.util.Util;

/**
 * {@link Mp3Extractor.Seeker} implementation backed by an optional table of contents.
 */
public final class XingSeekMap implements Mp3Extractor.Seeker {

  public final long dataSize;
  public final long durationUs;
  public final long startPosition;
  public final int headerSize;
  public final long endPosition;

  /**
   * The table of contents, from which seek positions can be obtained. Null if seeking isn't
   * possible.
   */
  public final @Nullable
  long[] tableOfContents;

  /**
   * Constructs an instance from data obtained from a header.
   *
   * @param startPosition     The position (byte offset) of the start of media in the stream.
   * @param headerSize        The header size.
   * @param durationUs        The duration of the media in microseconds.
   * @param dataSize          The data size.
   * @param tableOfContents   The table of contents, from which seek positions can be obtained. Null if
   *                          seeking isn't possible.
   */
  public XingSeekMap(
          long startPosition, int headerSize, long durationUs, long dataSize, @Nullable long[] tableOfContents) {
    this.startPosition = startPosition;
    this.headerSize = headerSize;
    this.durationUs = durationUs;
    this.tableOfContents = tableOfContents;
    this.dataSize = dataSize;
    // A dataSize of -1 means the length is unknown, and endPosition is then -1 as well.
    endPosition = dataSize != -1 ? startPosition + dataSize : -1;
  }

  @Override
  public boolean isSeekable() {
    return tableOfContents != null;
  }

  @Override
  public long getDurationUs() {
    return durationUs;
  }

  @Override
  public SeekMap.SeekPoints getSeekPoints(long timeUs) {
    if (!isSeekable()) {
      // Without a table, the only seek point is time 0 at the first byte after the header.
      return new SeekMap.SeekPoints(new SeekPoint(0, startPosition + headerSize));
    }
    timeUs = Util.constrainValue(timeUs, 0, durationUs);
    // Table entries are byte offsets scaled to 0..256, one per percent. For example, timeUs
    // 2_500_000 of durationUs 10_000_000 gives 25%, so index 25 is used.
    double offsetPercent = (timeUs * 100d) / durationUs;
    double scaledOffset = 0;
    if (!(offsetPercent <= 0) && !(offsetPercent >= 100)) {
      int prevTableIndex = (int) offsetPercent;
      Objects.requireNonNull(tableOfContents);
      // Index 99 has no following entry, so the end of the data, 256, is used instead.
      int nextTableIndex = prevTableIndex == 99 ? 256 : prevTableIndex + 1;
      double prevScaledOffset = tableOfContents[prevTableIndex];
      double nextScaledOffset = nextTableIndex == 256 ? 256 : tableOfContents[nextTableIndex];
      // Linearly interpolate between the two scaled offsets in the table.
      scaledOffset =
              prevScaledOffset + (offsetPercent - prevTableIndex) * (nextScaledOffset - prevScaledOffset);
    } else if (offsetPercent >= 100) {
      scaledOffset = 256;
    }

    // Example: scaledOffset 64 with dataSize 1000 gives byte offset 250.
    long positionOffset = Math.round((scaledOffset / 256) * dataSize);

    // Ensure returned positions skip the frame header.
    positionOffset = Util.constrainValue(positionOffset, headerSize, dataSize - 1);
    return new SeekMap.SeekPoints(new SeekPoint(timeUs, startPosition + positionOffset));
  }

  /**
   * Returns the time at which a given stream position (byte offset) occurs.
   *
   * @param position The position (byte offset) for which a corresponding time should be returned.
   */
  @Override
  public long getTimeUs(long position) {
    long inputPosition = position - startPosition;
    if (!isSeekable() || inputPosition <= headerSize) {
      return 0;
    }
    Objects.requireNonNull(tableOfContents);
    // This is the inverse mapping. binarySearchFloor picks the last table entry not above the
    // scaled offset.
    double scaledOffset = (inputPosition * 256d) / dataSize;
    int prevTableIndex =
            Util.binarySearchFloor(tableOfContents, (long) scaledOffset, true, true);
    // Neighbouring entries are whole percentages of the duration. For example, index 25 of
    // 10_000_000 gives 2_500_000.
    long prevTimeUs = (durationUs * prevTableIndex) / 100;

    long nextTimeUs = (durationUs * (prevTableIndex + 1)) / 100;
    int nextTableIndex = prevTableIndex == 99 ? 256 : prevTableIndex + 1;
    long prevScaledOffset = tableOfContents[prevTableIndex];
    // When both neighbouring entries are equal, the fraction is 0, which avoids a division by
    // zero.
    long nextScaledOffset = nextTableIndex == 256 ? 256 : tableOfContents[nextTableIndex];
    // Linearly interpolate between the two surrounding times.
    double interpolationFraction =
            prevScaledOffset == nextScaledOffset
                    ? 0
                    : (scaledOffset - prevScaledOffset) / (nextScaledOffset - prevScaledOffset);
    return prevTimeUs + Math.round(interpolationFraction * (nextTimeUs - prevTimeUs));
  }

  @Override
  public long getDataEndPosition() {
    return endPosition;
  }
}
