/*
 * run takes references from the queue one at a time, blocking until one is enqueued, and calls a
 * on each one in an endless loop. Only an interrupt ends the loop; the thread's interrupt flag is
 * then set again and a message is logged through RealmLog.
 */
package unnamed;

import io.realm.internal.NativeObjectReference;
import io.realm.log.RealmLog;

import java.lang.ref.ReferenceQueue;

// Frees the native resources of every reference that the garbage collector enqueues.
public class pA1 implements Runnable {

    public final ReferenceQueue<sA1> e;

    public pA1(ReferenceQueue<sA1> referenceQueue) {
        this.e = referenceQueue;
    }

    @Override
    public void run() {
        try {
            while (true) {
                NativeObjectReference objectReference = (NativeObjectReference) e.remove();
                objectReference.a();
            }
        } catch (InterruptedException ex) {
            Thread.currentThread().interrupt();
            RealmLog.a(7, null, "The FinalizerRunnable thread has been interrupted. Native resources cannot be freed anymore");
        }
    }
}
