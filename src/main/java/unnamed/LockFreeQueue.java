/*
 * A lock-free queue that keeps its current RingSegment in the volatile _cur field and moves it
 * forward with compare-and-set. Each operation reads the current segment and tries it; on the
 * results that call for it, the operation swings _cur to nextSegment and retries. Losing the CAS
 * race is harmless, because the loop reads _cur again before the next attempt.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public class LockFreeQueue<E> {
    private volatile Object _cur;
    public static final AtomicReferenceFieldUpdater updater =
            AtomicReferenceFieldUpdater.newUpdater(LockFreeQueue.class, Object.class, "_cur");

    public LockFreeQueue(boolean capacity) {
        // The queue starts with an 8-slot segment, and the boolean is passed straight through to
        // it.
        _cur = new RingSegment<E>(8, capacity);
    }

    public final boolean addLast(E e) {
        while (true) {
            Object curPointer = updater.get(this);

            RingSegment rs = (RingSegment<E>) curPointer;
            // Result 0 returns true and result 2 returns false. Result 1 advances _cur to the next
            // segment and retries. Any other value retries on the same segment.
            int res = rs.offer(e);
            if (res == 0) return true;
            if (res == 1) {
                updater.compareAndSet(this, curPointer, rs.nextSegment());
            } else if (res == 2) {
                return false;
            }
        }
    }

    public final void close() {
        while (true) {
            Object curPointer = updater.get(this);

            RingSegment rs = (RingSegment<E>) curPointer;
            if (rs.close()) {
                return;
            }
            // Each time close reports false on the current segment, the queue advances to the next
            // segment and tries again.
            updater.compareAndSet(this, curPointer, rs.nextSegment());
        }
    }

    public final E removeFirst() {
        while (true) {
            Object curPointer = updater.get(this);

            RingSegment rs = (RingSegment<E>) curPointer;
            Object res = rs.poll();
            // Any result other than the REMOVE_FROZEN marker, including null, is returned as it
            // is.
            if (res != RingSegment.REMOVE_FROZEN) return (E) res;
            updater.compareAndSet(this, curPointer, rs.nextSegment());
        }
    }

    public final int getSize() {
        Object curPointer = updater.get(this);

        RingSegment rs = (RingSegment<E>) curPointer;
        // This is the size of the current segment only, read once with no retry.
        return rs.size();
    }
}
