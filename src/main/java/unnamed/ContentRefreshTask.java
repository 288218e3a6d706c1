/*
 * Worker-thread task that, after the host confirms the thread, logs an engagement event stamped
 * with the current elapsed realtime and then records an elapsed reading on the host's stream
 * clock.
 */
package unnamed;

import android.os.SystemClock;

import androidx.annotation.WorkerThread;

public final class ContentRefreshTask extends BaseUpdate
{
  public final EngagementTracker context;

  public ContentRefreshTask(EngagementTracker tracker, EventListener3 listener)
  {
    super(listener);
    this.context = tracker;
  }

  @Override
  @WorkerThread
  public final void run()
  {
    this.context.host.checkWorkerThread();
    ((SystemTimeSource)this.context.host.appContext.clock).getClass();
    this.context.logEngagementEvent(false, false, SystemClock.elapsedRealtime());
    StreamClock clock = this.context.host.getStreamClock();
    ((SystemTimeSource)this.context.host.appContext.clock).getClass();
    // A second clock reading is taken here, so the stream clock can get a slightly later value
    // than the engagement event.
    clock.recordElapsed(SystemClock.elapsedRealtime());
  }
}
