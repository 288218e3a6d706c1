package unnamed;

import android.annotation.TargetApi;
import android.media.AudioTimestamp;
import android.media.AudioTrack;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.util.Util;

/**
 * Polls for timestamp information from an {@link AudioTrack}.
 */
public final class AudioTimestampPoller {

  /**
   * State when first initializing.
   */
  private static final int STATE_INITIALIZING = 0;
  private static final int STATE_TIMESTAMP = 1;
  private static final int STATE_TIMESTAMP_ADVANCING = 2;
  /**
   * No timestamps are available.
   */
  private static final int STATE_NO_TIMESTAMP = 3;
  private static final int STATE_ERROR = 4;

  /**
   * The polling interval for {@link #STATE_INITIALIZING} and {@link #STATE_TIMESTAMP}.
   */
  private static final int FAST_POLL_INTERVAL_US = 5_000;
  /**
   * The polling interval for {@link #STATE_TIMESTAMP_ADVANCING} and {@link #STATE_NO_TIMESTAMP}.
   */
  private static final int SLOW_POLL_INTERVAL_US = 10_000_000;
  /**
   * The polling interval for {@link #STATE_ERROR}.
   */
  private static final int ERROR_POLL_INTERVAL_US = 500_000;

  public final @Nullable
  AudioTimestampTracker audioTimestampTracker;

  public int state;
  public long initialTimestampPositionUs;
  public long intervalUs;
  public long lastTimestampSampleTimeUs;
  public long lastRawPositionUs;

  /**
   * Creates a new audio timestamp poller.
   *
   * @param audioTrack The audio track that will provide timestamps.
   */
  public AudioTimestampPoller(AudioTrack audioTrack) {
    // AudioTimestamp needs API 19. Below that there is no tracker, the state stays
    // STATE_NO_TIMESTAMP, and reset() does nothing.
    if (Util.SDK_INT >= 19) {
      audioTimestampTracker = new AudioTimestampTracker(audioTrack);
      reset();
    } else {
      audioTimestampTracker = null;
      setState(STATE_NO_TIMESTAMP);
    }
  }

  /**
   * Restarts polling from the initializing state when timestamps are supported.
   */
  public void reset() {
    if (audioTimestampTracker != null) {
      setState(STATE_INITIALIZING);
    }
  }

  /**
   * Every state sets its own poll interval. Any value outside the five constants throws
   * IllegalStateException.
   */
  public final void setState(int state) {
    this.state = state;
    switch (state) {
      // -1 marks that no initial timestamp position has been seen yet. The current time is stored
      // in microseconds: nanoTime / 1000.
      case STATE_INITIALIZING:
        lastTimestampSampleTimeUs = 0;
        initialTimestampPositionUs = -1;
        lastRawPositionUs = System.nanoTime() / 1000;
        intervalUs = FAST_POLL_INTERVAL_US;
        break;
      case STATE_TIMESTAMP:
        intervalUs = FAST_POLL_INTERVAL_US;
        break;
      case STATE_TIMESTAMP_ADVANCING:
      case STATE_NO_TIMESTAMP:
        intervalUs = SLOW_POLL_INTERVAL_US;
        break;
      case STATE_ERROR:
        intervalUs = ERROR_POLL_INTERVAL_US;
        break;
      default:
        throw new IllegalStateException();
    }
  }

  /**
   * Holds the track together with one AudioTimestamp instance that is created once and kept.
   */
  @TargetApi(19)
  public static final class AudioTimestampTracker {

    public final AudioTrack audioTrack;
    public final AudioTimestamp audioTimestamp;

    public long rawTimestampFramePosition;
    public long rawTimestampNanoTime;
    public long lastTimestampRawPositionFrames;

    public AudioTimestampTracker(AudioTrack audioTrack) {
      this.audioTrack = audioTrack;
      audioTimestamp = new AudioTimestamp();
    }
  }
}
