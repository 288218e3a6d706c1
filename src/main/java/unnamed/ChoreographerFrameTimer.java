/*
 * Tracks display refresh timing for frame pacing. The constructor looks up the window manager and,
 * from API 17, registers a display listener that recomputes the target frame interval and an 80%
 * deadline whenever the default display changes. ChoreographerHolder is a single static instance
 * that owns a handler thread and reference-counts Choreographer frame sampling through messages 1
 * and 2. isJumpy measures elapsed vsync and playback time from their stored baselines.
 */
package unnamed;

import com.google.android.exoplayer2.util.Util;

import android.annotation.TargetApi;
import android.content.Context;
import android.hardware.display.DisplayManager;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.view.Choreographer;
import android.view.Display;
import android.view.WindowManager;

import androidx.annotation.Nullable;

@TargetApi(16)
public final class ChoreographerFrameTimer {

  public final ChoreographerHolder frameHolder;
  public final DisplayRefreshListener displayListener;
  public final WindowManager windowManager;

  public long vsyncOffsetNanos;
  public long targetFrameNanos;
  public long frameDeadlineNanos;
  public long lastVsyncNanos;
  public long pendingNanos;

  public long frameIntervalNanos, lastFrameNanos;
  public boolean isSynced;
  public long startTimeNanos;

  public ChoreographerFrameTimer(@Nullable Context context) {
    DisplayRefreshListener refreshListener = null;
    if (context != null) {
      context = context.getApplicationContext();
      windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
    } else {
      windowManager = null;
    }
    // Without a window manager, both the listener and the holder stay null. The listener is only
    // built when a window manager exists, so updateRefreshRate always has one when the listener
    // calls it.
    if (windowManager != null) {
      if (Util.SDK_INT >= 17) {
        DisplayManager displayManager = (DisplayManager) context.getSystemService(Context.DISPLAY_SERVICE);
        if (displayManager != null) {
          refreshListener = new DisplayRefreshListener(displayManager);
        }
      }
      displayListener = refreshListener;
      frameHolder = ChoreographerHolder.INSTANCE;
    } else {
      displayListener = null;
      frameHolder = null;
    }
    // Both start at the same sentinel that the holder writes to lastFrameTime when sampling stops,
    // and keep it until updateRefreshRate replaces them.
    targetFrameNanos = -9223372036854775807L;
    frameDeadlineNanos = -9223372036854775807L;
  }

  public final boolean isJumpy(long vsyncsDurationNs, long playbackDurationNs) {
    // Example: 100 ms of vsync time against 125 ms of playback time differ by 25 ms, which counts
    // as jumpy; 110 ms of playback time would not.
    long vsyncDurationNanos = vsyncsDurationNs - lastVsyncNanos;
    long playbackDurationNanos = playbackDurationNs - vsyncOffsetNanos;
    // Jumpy when the two durations drift apart by more than 20 ms
    return Math.abs(playbackDurationNanos - vsyncDurationNanos) > 20000000L;
  }

  @TargetApi(17)
  public final class DisplayRefreshListener implements DisplayManager.DisplayListener {

    public final DisplayManager displayManager;

    public DisplayRefreshListener(DisplayManager displayManager) {
      this.displayManager = displayManager;
    }

    @Override
    public void onDisplayAdded(int displayId) {
      // Do nothing.
    }

    @Override
    public void onDisplayRemoved(int displayId) {
      // Do nothing.
    }

    @Override
    public void onDisplayChanged(int displayId) {
      if (displayId == Display.DEFAULT_DISPLAY) {
        ChoreographerFrameTimer.this.updateRefreshRate();
      }
    }
  }

  public static final class ChoreographerHolder implements Choreographer.FrameCallback, Handler.Callback {

    public static final ChoreographerHolder INSTANCE = new ChoreographerHolder();

    /**
     * Volatile because doFrame writes it on the handler thread while other threads may read it.
     */
    public volatile long lastFrameTime = -9223372036854775807L;

    public final HandlerThread handlerThread = new HandlerThread("ChoreographerOwner:Handler");
    public final Handler handler;
    public Choreographer choreographer;
    public int frameCallbackCount;

    public ChoreographerHolder() {
      handlerThread.start();
      Looper looper = handlerThread.getLooper();
      handler = new Handler(looper, this);
      // Message 0 is queued first, so the Choreographer is fetched on the handler thread before
      // any message 1 or 2 uses it; Choreographer.getInstance belongs to the calling thread's
      // looper.
      handler.sendEmptyMessage(0);
    }

    @Override
    public void doFrame(long frameTimeNanos) {
      lastFrameTime = frameTimeNanos;
      // The callback reposts itself with a 500 ms delay, so the frame time is sampled about twice
      // a second rather than on every frame.
      choreographer.postFrameCallbackDelayed(this, 500L);
    }

    @Override
    public boolean handleMessage(Message message) {
      switch (message.what) {
        case 0:
          choreographer = Choreographer.getInstance();
          return true;
        case 1:
          // Only the first add posts the callback, and later adds just raise the count; message 2
          // removes the callback when the count is back to zero.
          if (++frameCallbackCount == 1) {
            choreographer.postFrameCallback(this);
          }
          return true;
        case 2:
          if (--frameCallbackCount == 0) {
            choreographer.removeFrameCallback(this);
            lastFrameTime = -9223372036854775807L;
          }
          return true;
        default:
          return false;
      }
    }
  }

  public final void updateRefreshRate() {
    Display display = windowManager.getDefaultDisplay();
    if (display != null) {
      double refreshRate = display.getRefreshRate();
      // Example: 60 Hz gives 1,000,000,000 / 60 = 16,666,666 ns per frame and a deadline of
      // 13,333,333 ns.
      targetFrameNanos = (long) (1000000000L / refreshRate);
      frameDeadlineNanos = targetFrameNanos * 80L / 100L;
    }
  }
}
