/*
 * Executor that posts every command to a Handler on the main looper, so commands run later on the
 * main thread in the order they were posted.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public class MainThreadExecutor implements Executor {
  public final Handler handler = new Handler(Looper.getMainLooper());

  @Override public void execute(final Runnable command) {
    handler.post(command);
  }
}
