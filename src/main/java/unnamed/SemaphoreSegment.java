/*
 * Semaphore queue segment whose slots array and reported slot count both come from
 * DispatcherConfig.segmentSize, so the two always agree.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceArray;

public final class SemaphoreSegment extends Segment<SemaphoreSegment> {
	public AtomicReferenceArray<Object> slots =
			new AtomicReferenceArray<>(DispatcherConfig.segmentSize);

	public SemaphoreSegment(long id, SemaphoreSegment prev, int pointers) {
		super(id, prev, pointers);
	}

	@Override public int getSlotCount() {
		return DispatcherConfig.segmentSize;
	}

	/**
	 * Prints the segment id and its hashCode, e.g. "SemaphoreSegment[id=3, hashCode=...]".
	 */
	@Override public String toString() {
		return GeneralUtils.newStringBuilderWithString("SemaphoreSegment[id=")
				.append(id)
				.append(", hashCode=")
				.append(hashCode())
				.append(']')
				.toString();
	}
}
