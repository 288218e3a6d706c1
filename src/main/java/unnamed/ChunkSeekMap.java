package unnamed;

import com.google.android.exoplayer2.extractor.SeekPoint;

/**
 * Seek map over parallel arrays: timesUs[i] is paired with offsets[i], and both must be sorted
 * ascending, of equal length and non-empty.
 */
public final class ChunkSeekMap implements ChunkExtractor.SeekMap {

  public final long[] timesUs;
  public final long durationUs;
  public final long sizeBytes;
  public final long[] offsets;

  public ChunkSeekMap(long[] timesUs, long[] offsets, long durationUs, long sizeBytes) {
    this.timesUs = timesUs;
    this.offsets = offsets;
    this.durationUs = durationUs;
    this.sizeBytes = sizeBytes;
  }

  @Override
  public boolean isSeekable() {
    return true;
  }

  @Override
  public long getDurationUs() {
    return durationUs;
  }

  @Override
  public long getSizeBytes() {
    return sizeBytes;
  }

  @Override
  public SeekPointMap.SeekPoints getSeekPoints(long timeUs) {
    // Floor lookup; e.g. times {0, 1000, 2000} with timeUs 1500 gives index 1, and a time before
    // the first entry still gives index 0.
    int index = PcmEncodingUtil.floorIndex(timesUs, timeUs, true, true);
    SeekPoint seekPoint = new SeekPoint(timesUs[index], offsets[index]);
    // An exact hit or the last entry yields a single point; otherwise the point after timeUs is
    // returned as well, e.g. 1000 and 2000 for 1500.
    if (timesUs[index] >= timeUs || index == timesUs.length - 1) {
      return new SeekPointMap.SeekPoints(seekPoint);
    } else {
      SeekPoint nextSeekPoint = new SeekPoint(timesUs[index + 1], offsets[index + 1]);
      return new SeekPointMap.SeekPoints(seekPoint, nextSeekPoint);
    }
  }

  /**
   * Returns the time of the last entry whose offset is at or before <p>offset</p>.
   *
   * @param offset byte offset within the underlying media.
   * @return time of that entry in microseconds.
   */
  @Override
  public long getTimeUs(long offset) {
    // Offsets must be ascending for this floor search to be valid.
    int index = PcmEncodingUtil.floorIndex(offsets, offset, true, true);
    return timesUs[index];
  }
}
