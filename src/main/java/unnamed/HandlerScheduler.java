/*
 * An RxJava Scheduler that runs work by posting messages to an Android Handler, so tasks execute
 * on the thread of that Handler's looper. scheduleDirect posts one task straight away, while
 * createWorker returns HandlerWorker instances that tag their messages with themselves so that
 * dispose can drop all their pending work in one call. Each task is wrapped in a
 * ScheduledRunnable, which routes exceptions to RxJavaPlugins.onError and can remove itself from
 * the Handler. When async is set, every message is marked asynchronous.
 */
package unnamed;

import io.reactivex.internal.disposables.EmptyDisposable;

import io.reactivex.disposables.Disposable;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Message;

import io.reactivex.plugins.RxJavaPlugins;

import java.util.concurrent.TimeUnit;
import io.reactivex.Scheduler;

public final class HandlerScheduler extends Scheduler {
  public final Handler handler;
  private final boolean async;

  /**
   * The async flag is kept here and passed on to every worker this scheduler creates.
   */
  public HandlerScheduler(Handler handler, boolean async) {
    this.handler = handler;
    this.async = async;
  }

  @Override public Scheduler.Worker createWorker() {
    return new HandlerWorker(handler, async);
  }

  @SuppressLint("NewApi")
  @Override public Disposable scheduleDirect(Runnable run, long delay, TimeUnit unit) {
    if (run == null) throw new NullPointerException("run == null");
    if (unit == null) throw new NullPointerException("unit == null");

    // The plugin hook may return a wrapped runnable, and that wrapped one is what gets posted.
    run = RxJavaPlugins.onSchedule(run);

    ScheduledRunnable scheduled = new ScheduledRunnable(handler, run);

    Message message = Message.obtain(handler, scheduled);
    if (async) {
      message.setAsynchronous(true);
    }
    // The delay is converted to whole milliseconds, so a delay of 500 microseconds becomes 0 and
    // the task is posted to run as soon as possible.
    handler.sendMessageDelayed(message, unit.toMillis(delay));

    return scheduled;
  }

  public static final class HandlerWorker extends Scheduler.Worker {
    public final Handler handler;
    public final boolean async;

    public volatile boolean disposed;

    public HandlerWorker(Handler handler, boolean async) {
      this.handler = handler;
      this.async = async;
    }

    @SuppressLint("NewApi")
    @Override public Disposable schedule(Runnable run, long delay, TimeUnit unit) {
      if (run == null) throw new NullPointerException("run == null");
      if (unit == null) throw new NullPointerException("unit == null");

      // After dispose, new work is not posted at all, and the caller gets a disposable that does
      // nothing.
      if (disposed) {
        return EmptyDisposable.INSTANCE;
      }

      run = RxJavaPlugins.onSchedule(run);

      ScheduledRunnable scheduled = new ScheduledRunnable(handler, run);

      Message message = Message.obtain(handler, scheduled);
      message.obj = this; // Used as token for batch disposal of this worker's runnables.

      if (async) {
        message.setAsynchronous(true);
      }
      handler.sendMessageDelayed(message, unit.toMillis(delay));

      // Re-check disposed state for removing in case we were racing a call to dispose().
      if (disposed) {
        // If dispose ran between the first check and the post, its token sweep may have missed
        // this message, so the message is removed here by its runnable.
        handler.removeCallbacks(scheduled);
        return EmptyDisposable.INSTANCE;
      }

      return scheduled;
    }

    @Override public void dispose() {
      disposed = true;
      // This removes every pending message whose obj is this worker. Tasks posted through
      // scheduleDirect carry no token and are left alone.
      handler.removeCallbacksAndMessages(this /* token */);
    }

    @Override public boolean isDisposed() {
      return disposed;
    }
  }

  public static final class ScheduledRunnable implements Runnable, Disposable {
    public final Handler handler;
    public final Runnable delegate;
    public volatile boolean disposed; // Tracked solely for isDisposed().

    public ScheduledRunnable(Handler handler, Runnable delegate) {
      this.handler = handler;
      this.delegate = delegate;
    }

    @Override public void run() {
      try {
        delegate.run();
      } catch (Throwable t) {
        // Catching here keeps a failing task from throwing out of the Handler's dispatch and sends
        // the error to RxJava's global error handler instead.
        RxJavaPlugins.onError(t);
      }
    }

    @Override public void dispose() {
      // This removes only pending posts of this runnable, and a run that has already started is
      // not interrupted.
      handler.removeCallbacks(this);
      disposed = true;
    }

    @Override public boolean isDisposed() {
      return disposed;
    }
  }
}
