package unnamed;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;

import java.util.LinkedHashSet;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.FutureTask;

/**
 * Runs a callable on a background executor and delivers its result to registered listeners.
 */
public class TaskResult<T> {
    public static Executor EXECUTOR = Executors.newCachedThreadPool();
    public final Set<ResultListener<T>> successListeners = new LinkedHashSet<>(1);
    public final Set<ResultListener<Throwable>> failureListeners = new LinkedHashSet<>(1);

    public final Handler handler = new Handler(Looper.getMainLooper());

    @Nullable
    public volatile Result2<T> result = null;

    @RestrictTo(RestrictTo.Scope.LIBRARY)
    public TaskResult(Callable<Result2<T>> callable) {
        EXECUTOR.execute(new CallableTask(callable));
    }

    /**
     * Adds a listener for failures. If the task already failed, the listener is called at once.
     */
    public synchronized TaskResult<T> addFailureListener(ResultListener<Throwable> listener) {
        if (result != null && result.error != null) {
            listener.onResult(result.error);
        }
        failureListeners.add(listener);
        return this;
    }

    /**
     * Adds a listener for successful results. If the task already succeeded, the listener is called at once.
     */
    public synchronized TaskResult<T> addSuccessListener(ResultListener<T> listener) {
        if (result != null && result.value != null) {
            listener.onResult(result.value);
        }

        successListeners.add(listener);
        return this;
    }

    public final void setResult(@Nullable Result2<T> result) {
        if (this.result != null) {
            throw new IllegalStateException("A task may only be set once.");
        }
        this.result = result;

        // Notifying the listeners of this task may occur on a background thread.
        // We want to notify them on the main thread instead.
        handler.post(new ResultNotifier(this));
    }

    public class CallableTask extends FutureTask<Result2<T>> {
        public CallableTask(Callable<Result2<T>> callable) {
            super(callable);
        }

        @Override
        public void done() {
            if (isCancelled()) {
                //  We don't need to use the result of this task if it was cancelled.
                return;
            }

            try {
                setResult(get());
            } catch (InterruptedException | ExecutionException e) {
                setResult(new Result2<T>(e));
            }
        }
    }
}
