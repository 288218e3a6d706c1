/*
 * Counts rendered frames by duration class and sums their total, measure, draw and command-issue
 * times through a frame-metrics listener, closing a reporting window about once a minute. When a
 * window closes, a high share of slow frames is logged as an error or warning, and the per-window
 * counters are cleared. With extendedStatsEnabled set, each closed window is first added to
 * session totals by accumulate. Once two windows have been summed, sendStats sends those totals as
 * an analytics event. reset clears the session totals and turns extended mode off.
 */
package unnamed;

import android.annotation.TargetApi;
import android.os.Build;
import android.os.HandlerThread;
import android.view.FrameMetrics;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.collection.ArrayMap;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

@TargetApi(Build.VERSION_CODES.N)
public class FrameStatsMonitor {
  /**
   * Length of one reporting window; a window closes on the first frame that arrives at least this
   * long after windowStartMs.
   */
  public static final long STATS_INTERVAL_MS = TimeUnit.MINUTES.toMillis(1);
  public static final long DEFAULT_TIMEOUT_MS = TimeUnit.SECONDS.toMillis(20);

  @Nullable public AnalyticsProvider analyticsOwner;
  @Nullable public HandlerThread frameThread;
  public int frames30ps;
  public int frames60ps;
  public int jankFrames;
  public int frozenFrames;
  public int totalFrames;
  /**
   * Zero means no window has started yet, so the next frame callback stamps the start time.
   */
  public long windowStartMs = 0L;
  public long totalFrameDurationMs;
  public long measureDurationMs;
  public long drawDurationMs;
  public long gpuDurationMs;

  // Extended 2-minute stats

  public boolean extendedStatsEnabled = false;
  public long sessionStartMs = Long.MAX_VALUE;
  /**
   * Number of windows summed by accumulate since the last reset; the listener calls sendStats only
   * when this is exactly 2.
   */
  public long periodCount = 0;
  public long sumFrames60ps;
  public long sumFrames30ps;
  public long sumJankFrames;
  public long sumFrozenFrames;
  public long sumTotalFrames;
  public long sumFrameDurationMs;
  public long sumMeasureMs;
  public long sumDrawMs;
  public long sumGpuMs;

  public final Window.OnFrameMetricsAvailableListener frameMetricsListener =
      new Window.OnFrameMetricsAvailableListener() {
        @TargetApi(Build.VERSION_CODES.N)
        @Override
        public void onFrameMetricsAvailable(
            final Window window, final FrameMetrics frameMetrics, final int dropCountSinceLastInvocation) {
          long nowMs = System.currentTimeMillis();
          FrameMetrics metrics = new FrameMetrics(frameMetrics);

          long measureMs = TimeUnit.NANOSECONDS.toMillis(metrics.getMetric(FrameMetrics.LAYOUT_MEASURE_DURATION));
          long durMs = TimeUnit.NANOSECONDS.toMillis(metrics.getMetric(FrameMetrics.TOTAL_DURATION));
          long drawMs = TimeUnit.NANOSECONDS.toMillis(metrics.getMetric(FrameMetrics.DRAW_DURATION));
          long gpuMs = TimeUnit.NANOSECONDS.toMillis(metrics.getMetric(FrameMetrics.COMMAND_ISSUE_DURATION));

          // Buckets by whole milliseconds: 700 and up is frozen, 35 to 699 is jank, 18 to 34 goes
          // to frames30ps, and 0 to 17 goes to frames60ps. For example, a 20 ms frame counts in
          // frames30ps.
          if (durMs >= 700) {
            frozenFrames++;
          } else if (durMs > 34) {
            jankFrames++;
          } else if (durMs > 17) {
            frames30ps++;
          } else {
            frames60ps++;
          }

          totalFrames++;

          totalFrameDurationMs += durMs;
          drawDurationMs += drawMs;
          measureDurationMs += measureMs;
          gpuDurationMs += gpuMs;

          // The frame that opens a window has already been counted above, so the first window
          // includes it.
          if (windowStartMs == 0L) {
            windowStartMs = nowMs;
            return;
          }

          long windowDurationMs = nowMs - windowStartMs;
          if (windowDurationMs < STATS_INTERVAL_MS) {
            return;
          }

          // totalFrames is at least 1 here because this frame was just counted. jankRate is the
          // share of 18 to 34 ms frames, and frozenRate is the share over 34 ms. For example, 30
          // of 100 frames at 40 ms gives a frozenRate of 0.3 and an error log.
          float jankRate = (float) ((double) frames30ps / (double) totalFrames);
          float frozenRate = (float) ((double) (frozenFrames + jankFrames) / (double) totalFrames);

          ArrayMap<String, Object> info = new ArrayMap<>();
          info.put("total_frames", Integer.toString(totalFrames));
          info.put("frame_60ps", Integer.toString(frames60ps));
          info.put("frame_30ps", Integer.toString(frames30ps));
          info.put("frame_jank", Integer.toString(jankFrames));
          info.put("frame_frozen", Integer.toString(frozenFrames));
          info.put("avg_draw", Float.toString((float) drawDurationMs / (float) totalFrames));
          info.put("avg_measure", Float.toString((float) measureDurationMs / (float) totalFrames));
          info.put("avg_gpu", Float.toString((float) gpuDurationMs / (float) totalFrames));
          info.put("avg_frame_duration", Float.toString((float) totalFrameDurationMs / (float) totalFrames));

          // At most one log per window, and the frozen check takes precedence over the jank check.
          if (frozenRate > 0.25f) {
            Logger3.logError("Frozen frames", info);
          } else if (jankRate > 0.25f) {
            Logger3.logWarning("Janky frames", info);
          }

          if (extendedStatsEnabled) {
            // Must run before the counters below are zeroed, or the session sums would gain
            // nothing from this window.
            accumulate();
            // Report once two one-minute windows have been accumulated.
            if (periodCount == 2) {
              sendStats("2_min_stats");
            }
          }

          // The next window starts at this frame's time, but this frame was already counted in the
          // window just closed.
          windowStartMs = nowMs;
          frames60ps = 0;
          frames30ps = 0;
          jankFrames = 0;
          frozenFrames = 0;
          totalFrames = 0;
          totalFrameDurationMs = 0L;
          measureDurationMs = 0L;
          drawDurationMs = 0L;
          gpuDurationMs = 0L;
        }
      };

  public final void accumulate() {
    // Without an analytics owner nothing is summed and periodCount does not advance, so the
    // listener never reaches sendStats.
    if (analyticsOwner == null) return;

    periodCount++;

    sumTotalFrames += totalFrames;
    sumFrames30ps += frames30ps;
    sumFrames60ps += frames60ps;
    sumJankFrames += jankFrames;
    sumFrozenFrames += frozenFrames;

    sumDrawMs += drawDurationMs;
    sumMeasureMs += measureDurationMs;
    sumGpuMs += gpuDurationMs;
    sumFrameDurationMs += totalFrameDurationMs;
  }

  /**
   * Clears only the extended session state; the current window's counters keep running.
   */
  public final void reset() {
    extendedStatsEnabled = false;
    sessionStartMs = Long.MAX_VALUE;
    periodCount = 0;
    sumFrames60ps = 0;
    sumFrames30ps = 0;
    sumJankFrames = 0;
    sumFrozenFrames = 0;
    sumTotalFrames = 0;
    sumFrameDurationMs = 0;
    sumMeasureMs = 0;
    sumDrawMs = 0;
    sumGpuMs = 0;
  }

  public final void sendStats(@NonNull String type) {
    if (analyticsOwner == null) return;

    ArrayMap<String, Object> data = new ArrayMap<>();
    data.put("total_frames", sumTotalFrames);
    data.put("frame_60ps", sumFrames60ps);
    data.put("frame_30ps", sumFrames30ps);
    data.put("frame_jank", sumJankFrames);
    data.put("frame_frozen", sumFrozenFrames);
    // This is float division, so a zero sumTotalFrames gives NaN or Infinity rather than an
    // exception.
    data.put("avg_draw", (float) sumDrawMs / sumTotalFrames);
    data.put("avg_measure", (float) sumMeasureMs / sumTotalFrames);
    data.put("avg_gpu", (float) sumGpuMs / sumTotalFrames);
    data.put("avg_frame_duration", (float) sumFrameDurationMs / sumTotalFrames);
    data.put("total_frame_duration_ms", System.currentTimeMillis() - sessionStartMs);

    AnalyticsClient analytics = (AnalyticsClient) analyticsOwner.getAnalytics();
    // Throws NullPointerException before anything is logged if the owner supplies no client.
    Objects.requireNonNull(analytics);
    data.put("type", type);
    analytics.eventLogger.logEvent("error", data, false);
  }
}
