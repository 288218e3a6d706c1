/*
 * Runs a callable on the Facebook SDK executor, stores its result and opens a one-shot latch that
 * waiting code can block on.
 */
package unnamed;

import com.facebook.FacebookSdk;

import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.FutureTask;

public class AsyncResult<T> {
    public CountDownLatch latch = new CountDownLatch(1);
    public T result;

    public AsyncResult(final Callable<T> callable) {
        FacebookSdk.getExecutor().execute(new FutureTask(new Callable() {
            @Override
            public Object call() throws Exception {
                try {
                    AsyncResult.this.result = callable.call();
                    return null;
                } finally {
                    // The latch is counted down in finally, so it opens even when the callable
                    // throws; result then stays null.
                    AsyncResult.this.latch.countDown();
                }
            }
        }));
    }
}
