/*
 * Iterates an int progression from first to last inclusive by step, counting down when step is not
 * positive; last must be first plus a whole number of steps, since the end is found by equality.
 */
package unnamed;

import kotlin.collections.IntIterator;

import java.util.NoSuchElementException;

public final class IntProgressionIterator extends IntIterator {

	public final int step;
	public boolean hasNextFlag;
	public int next;
	public final int last;

	public IntProgressionIterator(int first, int last, int step) {
		super();
		this.step = step;
		this.last = last;
		boolean z = true;
		if (step <= 0 ? first < last : first > last) {
			z = false;
		}
		this.hasNextFlag = z;
		this.next = !z ? last : first;
	}

	@Override
	public int nextInt() {
		int result = this.next;
		// Example: first 1, last 5, step 2 yields 1, 3, 5; returning 5 clears the flag, and a
		// further call throws.
		if (result == this.last) {
			if (this.hasNextFlag) {
				this.hasNextFlag = false;
			} else {
				throw new NoSuchElementException();
			}
		} else {
			this.next += this.step;
		}
		return result;
	}

	@Override
	public boolean hasNext() {
		return this.hasNextFlag;
	}
}
