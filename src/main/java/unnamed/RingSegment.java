/*
 * One fixed-size segment of a lock-free ring-buffer queue, with head, tail and flags packed into a
 * single atomically updated long. Producers claim a tail index with compare-and-set and then write
 * the element; consumers read at head and advance it. nextSegment freezes the segment and builds a
 * successor of double capacity holding the pending elements. From then on, offer here returns 1
 * and poll returns REMOVE_FROZEN. close sets the closed flag, after which offer returns 2.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.concurrent.atomic.AtomicLongFieldUpdater;
import java.util.concurrent.atomic.AtomicReferenceArray;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;
import kotlinx.coroutines.internal.Symbol;

// _state packs the head index (bits 0-29), the tail index (bits 30-59),
// the frozen flag (bit 60) and the closed flag (bit 61).
public final class RingSegment<E> {
    public static final Companion Companion = new Companion(null);
    /**
     * Returned by poll when the segment is frozen, distinct from null, which means nothing is
     * available.
     */
    public static final Symbol REMOVE_FROZEN = new Symbol("REMOVE_FROZEN");
    public static final AtomicReferenceFieldUpdater nextUpdater = AtomicReferenceFieldUpdater.newUpdater(RingSegment.class, Object.class, "_next");
    /**
     * Updater through which head, tail and flag changes to a live segment are applied with
     * compareAndSet.
     */
    public static final AtomicLongFieldUpdater factory = AtomicLongFieldUpdater.newUpdater(RingSegment.class, "_state");
    public AtomicReferenceArray<Object> array;
    public final int capacity;
    private volatile Object _next = null;
    private volatile long _state = 0;
    public final boolean singleProducer;
    /**
     * capacity - 1, used to turn the running 30-bit indices into array slots; e.g. capacity 8
     * gives mask 7, so index 13 maps to slot 5.
     */
    public final int mask;

    public RingSegment(int capacity, boolean singleProducer) {
        this.capacity = capacity;
        this.singleProducer = singleProducer;
        this.mask = capacity - 1;
        this.array = new AtomicReferenceArray<>(capacity);
        // Capacity must be a power of two whose mask fits in 30 bits, or index masking would hit
        // wrong slots; e.g. 8 passes, while 12 fails because 12 & 11 is 8.
        if (!(this.mask <= 1073741823)) {
            throw new IllegalStateException("Check failed.".toString());
        } else if (!((capacity & this.mask) == 0)) {
            throw new IllegalStateException("Check failed.".toString());
        }
    }

    // Returns 0 when the element was added, 1 when the segment is frozen or full, 2 when it is closed.
    public final int offer(E e) {
        while (true) {
            long state = this._state;
            // A set frozen or closed bit refuses the element, and closed is reported as 2 even
            // when frozen is also set.
            if ((state & 3458764513820540928L) != 0) {
                return (2305843009213693952L & state) != 0 ? 2 : 1;
            }
            int head = (int) ((1073741823L & state) >> 0);
            int tail = (int) ((1152921503533105152L & state) >> 30);
            int mask = this.mask;
            // Full when tail+2 meets head, so at most capacity-2 elements are held; e.g. capacity
            // 8, head 0, tail 6 returns 1 with six elements stored.
            if (((tail + 2) & mask) == (head & mask)) {
                return 1;
            }
            // With multiple producers, a non-null slot means a consumer advanced head but has not
            // cleared it yet; segments of 1024 or more that are at most half full retry instead of
            // reporting full.
            if (!this.singleProducer && this.array.get(tail & mask) != null) {
                int capacity = this.capacity;
                if (capacity >= 1024 && ((tail - head) & 1073741823) <= (capacity >> 1)) {
                    continue;
                }
                return 1;
            }
            // Tail is claimed before the element is written, so a consumer can briefly see that
            // slot still null.
            if (factory.compareAndSet(this, state, (state & -1152921503533105153L) | (((long) ((tail + 1) & 1073741823)) << 30))) {
                this.array.set(tail & mask, e);
                RingSegment<E> ringSegment = this;
                // If the segment froze meanwhile, the element is also written into each successor
                // whose slot still holds the Slot placeholder for this index, so the copy made by
                // nextSegment does not lose it.
                while ((ringSegment._state & 1152921504606846976L) != 0) {
                    ringSegment = ringSegment.nextSegment();
                    Object slot = ringSegment.array.get(ringSegment.mask & tail);
                    if (slot instanceof Slot && ((Slot) slot).index == tail) {
                        ringSegment.array.set(ringSegment.mask & tail, e);
                    } else {
                        ringSegment = null;
                    }
                    if (ringSegment == null) {
                        break;
                    }
                }
                return 0;
            }
        }
    }

    public final boolean close() {
        while (true) {
            long state = this._state;
            // An already closed segment returns true; a frozen segment cannot be closed and
            // returns false.
            if ((state & 2305843009213693952L) != 0) {
                return true;
            }
            if ((state & 1152921504606846976L) != 0) {
                return false;
            }
            if (factory.compareAndSet(this, state, 2305843009213693952L | state)) {
                return true;
            }
        }
    }

    public final int size() {
        long state = this._state;
        // The difference is taken modulo 2^30, so index wraparound still gives the count; e.g.
        // head 1073741822 and tail 2 give 4.
        return (((int) ((1152921503533105152L & state) >> 30)) - ((int) ((1073741823L & state) >> 0))) & 1073741823;
    }

    public final boolean isEmpty() {
        long state = this._state;
        return ((int) ((1073741823L & state) >> 0)) == ((int) ((1152921503533105152L & state) >> 30));
    }

    public final RingSegment<E> nextSegment() {
        while (true) {
            long state = this._state;
            // Sets the frozen bit first, retrying on a lost race, so any later offer or poll
            // compare-and-set on the old state fails while the copy is made.
            if ((state & 1152921504606846976L) == 0) {
                long frozenState = 1152921504606846976L | state;
                if (!factory.compareAndSet(this, state, frozenState)) {
                    continue;
                }
                state = frozenState;
            }
            while (true) {
                // If a successor was already published, it is returned instead of building
                // another.
                RingSegment<E> next = (RingSegment<E>) this._next;
                if (next != null) {
                    return next;
                }
                // The successor has double capacity, and each pending element keeps its absolute
                // index, placed at index & new mask.
                RingSegment<E> ringSegment = new RingSegment<>(this.capacity * 2, this.singleProducer);
                int head = (int) ((1073741823L & state) >> 0);
                int tail = (int) ((1152921503533105152L & state) >> 30);
                while (true) {
                    int mask = this.mask;
                    int index = head & mask;
                    if (index == (mask & tail)) {
                        break;
                    }
                    Object element = this.array.get(index);
                    // A claimed slot not yet written is copied as a Slot carrying its index, so
                    // offer can fill it later.
                    if (element == null) {
                        element = new Slot(head);
                    }
                    ringSegment.array.set(ringSegment.mask & head, element);
                    head++;
                }
                // The successor gets the same head, tail and closed bit, with only the frozen bit
                // cleared.
                ringSegment._state = (-1152921504606846977L) & state;
                // Only the first successor to be published wins; the loop then rereads _next and
                // returns that one.
                nextUpdater.compareAndSet(this, null, ringSegment);
            }
        }
    }

    public final Object poll() {
        long newHead;
        Object element;
        while (true) {
            long state = this._state;
            if ((state & 1152921504606846976L) != 0) {
                return REMOVE_FROZEN;
            }
            int head = (int) ((state & 1073741823L) >> 0);
            int mask = this.mask;
            int index = mask & head;
            // Head and tail on the same slot means empty, so null is returned.
            if ((((int) ((1152921503533105152L & state) >> 30)) & mask) == index) {
                return null;
            }
            element = this.array.get(index);
            // A claimed but unwritten slot returns null when singleProducer is set; otherwise the
            // loop spins until the element appears.
            if (element == null) {
                if (this.singleProducer) {
                    return null;
                }
                continue;
            }
            // A Slot placeholder means the element has not been written here yet, so nothing is
            // returned.
            if (element instanceof Slot) {
                return null;
            }
            newHead = ((long) ((head + 1) & 1073741823)) << 0;
            // Head advances before the slot is cleared, which is why offer with multiple producers
            // can find a non-null slot at tail.
            if (factory.compareAndSet(this, state, (state & (-1073741824L)) | newHead)) {
                this.array.set(this.mask & head, null);
                return element;
            }
            // When singleProducer is set, a failed compare-and-set keeps element as the one to
            // take; the loop below applies the head advance, following successors while a segment
            // is frozen.
            if (this.singleProducer) {
                break;
            }
        }
        RingSegment<E> ringSegment = this;
        while (true) {
            long state = ringSegment._state;
            int head = (int) ((state & 1073741823L) >> 0);
            if ((state & 1152921504606846976L) != 0) {
                ringSegment = ringSegment.nextSegment();
            } else {
                if (!factory.compareAndSet(ringSegment, state, (state & (-1073741824L)) | newHead)) {
                    continue;
                }
                ringSegment.array.set(ringSegment.mask & head, null);
                ringSegment = null;
            }
            if (ringSegment == null) {
                return element;
            }
        }
    }

    /**
     * Placeholder put into a successor for a claimed index whose element was not yet written;
     * index holds the absolute position, so offer and poll can recognise it.
     */
    public static final class Slot {
        public final int index;

        public Slot(int index) {
            this.index = index;
        }
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
        }
    }
}
