/*
 * Sending contract: a non-suspending offer, a suspending send that takes a Continuation, and close
 * with a cause.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface ParticleSimulator<E> {

    boolean offer(E element);

    Object send(E element, Continuation<? super Unit> continuation);

    boolean close(Throwable cause);

}
