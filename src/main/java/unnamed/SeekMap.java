package unnamed;

import androidx.annotation.Nullable;
import com.google.android.exoplayer2.extractor.SeekPoint;

/**
 * Maps seek positions (in microseconds) to corresponding positions in the stream.
 */
public interface SeekMap {

  /**
   * Whether seeking is supported.
   */
  boolean isSeekable();

  /**
   * Returns the duration of the stream in microseconds.
   */
  long getDurationUs();

  /**
   * Maps a seek position in microseconds to {@link SeekPoint}s for the corresponding positions in
   * the stream.
   *
   * @param timeUs A seek time in microseconds.
   * @return The corresponding {@link SeekPoint}s.
   */
  SeekPoints getSeekPoints(long timeUs);

  /**
   * Holds a pair of {@link SeekPoint}s.
   */
  final class SeekPoints {

    /** The first seek point. */
    public final SeekPoint first;
    /** The second seek point. */
    public final SeekPoint second;

    /**
     * Creates a new pair of seek points, setting {@link #first} and {@link #second} to {@code point}.
     *
     * @param point The seek point.
     */
    public SeekPoints(SeekPoint point) {
      // A single point fills both slots, which toString then prints once.
      this(point, point);
    }

    /**
     * Creates a new pair of seek points.
     *
     * @param first The first seek point.
     * @param second The second seek point.
     */
    public SeekPoints(SeekPoint first, SeekPoint second) {
      this.first = first;
      this.second = second;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
      if (this == obj) {
        return true;
      }
      // Matches only the exact same class; a subclass instance is never equal.
      if (obj != null && getClass() == obj.getClass()) {
        unnamed.SeekMap.SeekPoints other = (unnamed.SeekMap.SeekPoints) obj;
        // Neither point may be null here or equals throws.
        return first.equals(other.first) && second.equals(other.second);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Hash is first * 31 + second, matching the equals contract on both points.
      int result = first.hashCode();
      result = 31 * result + second.hashCode();
      return result;
    }

    @Override
    public String toString() {
      StringBuilder sb = GeneralUtils.newBuilder("[");
      sb.append(first);
      // The second point is printed only when it differs, so "[p]" stands for a pair of equal
      // points.
      return GeneralUtils.finishWithString(sb,
          first.equals(second) ? "" : GeneralUtils.newBuilder(", ").append(second).toString(), "]");
    }
  }

  /**
   * A {@link unnamed.SeekMap} that does not support seeking, with a single {@link SeekPoint} and a
   * fixed duration.
   */
  final class Unseekable implements SeekMap {

    /**
     * Fixed duration in microseconds returned by getDurationUs.
     */
    public final long timeUs;
    public final unnamed.SeekMap.SeekPoints seekPoints;

    /**
     * @param timeUs The duration of the stream in microseconds.
     */
    public Unseekable(long timeUs, long dataEndPosition) {
      // A data end of zero uses the start point; otherwise the single point is at time zero and
      // that byte position.
      this.timeUs = timeUs;
      seekPoints = new unnamed.SeekMap.SeekPoints(
          dataEndPosition == 0 ? SeekPoint.START : new SeekPoint(0, dataEndPosition));
    }

    @Override
    public boolean isSeekable() {
      return false;
    }

    @Override
    public long getDurationUs() {
      return timeUs;
    }

    @Override
    public unnamed.SeekMap.SeekPoints getSeekPoints(long timeUs) {
      // Every requested time maps to the same pair, since this map cannot seek.
      return seekPoints;
    }
  }

}
