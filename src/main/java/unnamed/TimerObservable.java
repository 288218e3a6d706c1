/*
 * Emits the single value 0L once delay in unit has passed on the scheduler, then completes. Each
 * subscription gets its own TimerDisposable. It is both the scheduled Runnable and the handle the
 * observer cancels with, and its atomic reference holds the scheduler's task.
 */
package unnamed;

import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.internal.disposables.EmptyDisposable;
import io.reactivex.Observable;
import io.reactivex.Observer;

import io.reactivex.Scheduler;

import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

public final class TimerObservable extends Observable<Long> {
  public final long delay;
  public final Scheduler scheduler;
  public final TimeUnit unit;

  public TimerObservable(long delay, TimeUnit unit, Scheduler scheduler) {
    this.delay = delay;
    this.unit = unit;
    this.scheduler = scheduler;
  }

  @Override
  public void subscribeActual(Observer<? super Long> observer) {
    TimerDisposable disposable = new TimerDisposable(observer);
    // onSubscribe comes before scheduling so the observer can dispose early. trySet then stores
    // the task only if the slot is still empty, and otherwise DisposableHelper disposes it.
    observer.onSubscribe(disposable);

    Disposable d = scheduler.scheduleDirect(disposable, delay, unit);
    DisposableHelper.trySet(disposable, d);
  }

  public static final class TimerDisposable extends AtomicReference<Disposable>
          implements Disposable, Runnable {

    private static final long serialVersionUID = -2809475196591179431L;

    public final Observer<? super Long> observer;

    public TimerDisposable(Observer<? super Long> observer) {
      this.observer = observer;
    }

    @Override
    public void dispose() {
      DisposableHelper.dispose(this);
    }

    @Override
    public boolean isDisposed() {
      return get() == DisposableHelper.DISPOSED;
    }

    @Override
    public void run() {
      if (!isDisposed()) {
        observer.onNext(0L);
        // Swapping in EmptyDisposable drops the fired task. If run beats trySet, the filled slot
        // makes trySet dispose the finished task.
        lazySet(EmptyDisposable.INSTANCE);
        observer.onComplete();
      }
    }
  }
}
