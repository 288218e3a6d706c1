/*
 * Holds RxJava's default schedulers. Each scheduler is created in its own holder class, reached
 * through a Callable that RxJavaPlugins' init hook receives at class load, and the result is kept
 * in a static field. The getters pass the stored scheduler through RxJavaPlugins' per-call hooks,
 * so a hook installed there can replace what callers get. The single scheduler is initialized here
 * but has no getter.
 */
package unnamed;

import io.reactivex.internal.schedulers.ComputationScheduler;
import io.reactivex.internal.schedulers.IoScheduler;
import io.reactivex.internal.schedulers.NewThreadScheduler;
import io.reactivex.internal.schedulers.SingleScheduler;
import io.reactivex.internal.schedulers.TrampolineScheduler;

import io.reactivex.Scheduler;

import io.reactivex.plugins.RxJavaPlugins;

import java.util.concurrent.Callable;

public final class RxSchedulers {
  public static final Scheduler singleScheduler;
  public static final Scheduler computationScheduler;
  public static final Scheduler ioScheduler;
  public static final Scheduler newThreadScheduler;

  public static Scheduler getComputationScheduler() {
    return RxJavaPlugins.onComputationScheduler(computationScheduler);
  }

  public static Scheduler getIoScheduler() {
    return RxJavaPlugins.onIoScheduler(ioScheduler);
  }

  public static Scheduler getNewThreadScheduler() {
    return RxJavaPlugins.onNewThreadScheduler(newThreadScheduler);
  }

  static {
    // By default each init hook calls its Callable once and rejects a null result, so the matching
    // holder class loads and builds its scheduler here; an installed init handler can substitute
    // its own.
    singleScheduler = RxJavaPlugins.initSingleScheduler(new SingleTask());
    computationScheduler = RxJavaPlugins.initComputationScheduler(new ComputationTask());
    ioScheduler = RxJavaPlugins.initIoScheduler(new IoTask());
    // Reads the shared instance before the new-thread scheduler is set up.
    TrampolineScheduler first = TrampolineScheduler.instance();
    TrampolineScheduler second = TrampolineScheduler.instance();
    newThreadScheduler = RxJavaPlugins.initNewThreadScheduler(new NewThreadTask());
  }

  /**
   * The Callables only return a holder's INSTANCE, so a scheduler is not built until its Callable
   * is called.
   */
  public static final class ComputationTask implements Callable {
    @Override
    public Object call() throws Exception {
      return ComputationHolder.INSTANCE;
    }
  }

  public static final class SingleTask implements Callable {
    @Override
    public Object call() throws Exception {
      return SingleHolder.INSTANCE;
    }
  }

  public static final class NewThreadTask implements Callable {
    @Override
    public Object call() throws Exception {
      return NewThreadHolder.INSTANCE;
    }
  }

  public static final class IoTask implements Callable {
    @Override
    public Object call() throws Exception {
      return IoHolder.INSTANCE;
    }
  }

  /**
   * A holder class is initialized on first access, which creates exactly one scheduler per holder.
   */
  public static final class SingleHolder {
    public static final Scheduler INSTANCE = new SingleScheduler();
  }

  public static final class ComputationHolder {
    public static final Scheduler INSTANCE = new ComputationScheduler();
  }

  public static final class IoHolder {
    public static final Scheduler INSTANCE = new IoScheduler();
  }

  public static final class NewThreadHolder {
    public static final Scheduler INSTANCE = new NewThreadScheduler();
  }
}
