/*
 * Bounded queue over an atomic array for one producer thread and one consumer thread: a null slot
 * means free, offer writes the slot before publishing the producer index, and poll advances the
 * consumer index and then frees the slot. Null elements are rejected.
 */
package unnamed;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReferenceArray;

public final class SpscRingBuffer<E> extends AtomicReferenceArray<E> implements PollableQueue<E> {
	private static final long serialVersionUID = -1296597691183856449L;
	public static final Integer MAX_LOOKAHEAD_STEP = Integer.getInteger("jctools.spsc.max.lookahead.step", 4096);
	public final AtomicLong producerIndex;
	public long producerLookAhead;
	public final int mask;
	public final AtomicLong consumerIndex;

	public final int lookAheadStep;
	public SpscRingBuffer(int capacity) {
		super(CollectionUtils2.roundToPowerOfTwo(capacity));
		this.producerIndex = new AtomicLong();
		this.consumerIndex = new AtomicLong();
		this.mask = this.length() - 1;
		// lookAheadStep uses the requested capacity, not the rounded length: asking for 10 gives a
		// step of 2.
		this.lookAheadStep = Math.min(capacity / 4, MAX_LOOKAHEAD_STEP);
	}

	public void clear() {
		do {
			if (poll() != null) { continue; }
			if (isEmpty()) { break; }
		} while (true);
	}
	public boolean isEmpty() { return producerIndex.get() == consumerIndex.get(); }
	public boolean offer(E e) {
		Objects.requireNonNull(e, "Null is not a valid element");
		int mask = this.mask;
		long pidx = producerIndex.get();
		int offset = (int) pidx & mask;
		// Past the known-free mark, offer probes the slot lookAheadStep ahead; if it is empty the
		// mark moves there, otherwise only the current slot is checked.
		if (pidx >= producerLookAhead) {
			long pLookAhead = pidx + lookAheadStep;
			if (get((int) (mask & pLookAhead)) == null) {
				producerLookAhead = pLookAhead;
			} else if (get(offset) != null) { return false; }
		}
		lazySet(offset, e);
		producerIndex.lazySet(pidx + 1L);
		return true;
	}
	public E poll() {
		long cidx = consumerIndex.get();
		int offset = (int) cidx & mask;
		E b = get(offset);
		if (b == null) { return null; }
		consumerIndex.lazySet(cidx + 1L);
		lazySet(offset, null);
		return b;
	}
}
