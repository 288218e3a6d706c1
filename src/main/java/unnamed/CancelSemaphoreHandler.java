/*
 * Cancellation callback for one slot of a UJ1 segment. invoke casts its argument to Throwable and
 * delegates to a, which stores TJ1.e in that slot and increments the segment's counter through
 * qJ1.d.
 */
package unnamed;

import java.util.Objects;
import kotlin.Unit;

public final class CancelSemaphoreHandler extends ZF1 {
    public final UJ1 semaphore;
    public final int slot;

    public CancelSemaphoreHandler(UJ1 semaphore, int slot) {
        this.semaphore = semaphore;
        this.slot = slot;
    }

    @Override
    public void a(Throwable cause) {
        UJ1 segment = this.semaphore;
        int slot = this.slot;
        Objects.requireNonNull(segment);
        segment.e.set(slot, TJ1.e);
        // segment.e() runs only when the incremented counter equals segment.g() and segment.d()
        // returns false.
        if (qJ1.d.incrementAndGet(segment) == segment.g() && !segment.d()) {
            segment.e();
        }
    }

    @Override
    public Object invoke(Object cause) {
        a((Throwable) cause);
        return Unit.INSTANCE;
    }

    @Override
    public String toString() {
        return "CancelSemaphoreAcquisitionHandler[" + semaphore + ", " + slot + ']';
    }
}
