/*
 * Continuation that ignores the finished task and returns the result of its Callable; any
 * exception from call() propagates.
 */
package unnamed;

import androidx.annotation.NonNull;

import java.util.concurrent.Callable;

public class SerialTaskRunnable implements Continuation2 {
    public final Callable callable;

    public SerialTaskRunnable(SerialTaskQueue queue, Callable callable) {
        this.callable = callable;
    }

    @Override
    public Object then(@NonNull Task task) throws Exception {
        return this.callable.call();
    }
}
