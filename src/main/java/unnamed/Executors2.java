/*
 * Holds shared executors. The main-thread one queues each runnable on a Handler bound to the main
 * looper, so the runnable runs later on the UI thread, even when execute is called from that
 * thread.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import java.util.concurrent.Executor;

public final class Executors2 {
  public static final Executor mainThreadExecutor = new MainThreadExecutor();

  public static final Executor defaultExecutor = new DefaultExecutor();

  public static final class MainThreadExecutor implements Executor {
    public final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    public final void execute(@NonNull Runnable runnable) {
      handler.post(runnable);
    }
  }
}
