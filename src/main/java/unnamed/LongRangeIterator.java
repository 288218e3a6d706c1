/*
 * Iterates an arithmetic progression of longs from first towards last by step. hasNextFlag records
 * whether the element equal to finalElement is still to be returned.
 */
package unnamed;

import kotlin.collections.LongIterator;

import java.util.NoSuchElementException;

public final class LongRangeIterator extends LongIterator {

    public final long step;

    public final long finalElement;

    public boolean hasNextFlag;

    public long nextValue;

    public LongRangeIterator(long first, long last, long step) {
        this.step = step;
        this.finalElement = last;
        boolean z = false;
        // The range is non-empty when first <= last for a positive step, or first >= last
        // otherwise. An empty range starts with nextValue at last and hasNext false.
        if (step > 0 ? first <= last : first >= last) {
            z = true;
        }
        this.hasNextFlag = z;
        this.nextValue = !z ? last : first;
    }

    @Override
    public long nextLong() {
        long value = this.nextValue;
        // Reaching finalElement clears the flag, so that value is returned once. For example,
        // first 1, last 7, step 3 yields 1, 4, 7, and a further call throws
        // NoSuchElementException. finalElement must be reachable from first in whole steps.
        if (value == this.finalElement) {
            if (this.hasNextFlag) {
                this.hasNextFlag = false;
            } else {
                throw new NoSuchElementException();
            }
        } else {
            this.nextValue = this.step + value;
        }
        return value;
    }

    @Override
    public boolean hasNext() {
        return this.hasNextFlag;
    }
}
