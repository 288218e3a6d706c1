/*
 * Runnable adapter that, when run, invokes the held Function1 with Boolean.FALSE and discards its
 * return value.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class InvokeRunnable4 implements Runnable {
    public final Function1 callback;

    public InvokeRunnable4(Function1 callback) {
        this.callback = callback;
    }

    @Override // java.lang.Runnable
    public final void run() {
        callback.invoke(Boolean.FALSE);
    }
}
