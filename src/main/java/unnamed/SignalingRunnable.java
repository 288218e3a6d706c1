/*
 * Runs a task and then signals completion: after the delegate returns, done.value becomes true and
 * threads waiting on the delegate's monitor are woken.
 */
package unnamed;

import com.ralviza.sdk.utils.Dispatch;

public final class SignalingRunnable implements Runnable {
    public final Runnable delegate;
    public final Dispatch.BooleanHolder done;

    public SignalingRunnable(Runnable runnable, Dispatch.BooleanHolder booleanHolder) {
        this.delegate = runnable;
        this.done = booleanHolder;
    }

    @Override // java.lang.Runnable
    public final void run() {
        Runnable runnable = this.delegate;
        Dispatch.BooleanHolder booleanHolder = this.done;
        runnable.run();
        // Setting the flag and calling notifyAll under the delegate's lock means a thread that
        // waits on that object and checks the flag under the same lock cannot miss the signal; if
        // the delegate throws, neither step happens.
        synchronized (runnable) {
            booleanHolder.value = true;
            runnable.notifyAll();
        }
    }
}
