/*
 * A lazily computed iterator that holds at most one pending element and tracks its progress in
 * state. Its hasNext treats this object as a Splitter.SplittingIterator and works out the next
 * piece of toSplit inline, reading and updating that object's offset and limit and using its
 * trimmer and omitEmptyStrings settings. next calls hasNext first, so callers may call next alone
 * or hasNext any number of times before it. Only the first hasNext after each next does any work.
 */
package unnamed;

import java.util.function.Consumer;

import java.util.Iterator;
import java.util.NoSuchElementException;

public abstract class AbstractLookaheadIterator<T> implements Iterator<T> {
    /**
     * The element found by the last successful hasNext; null before the first one, after next
     * takes it and once the input is exhausted.
     */
    public T nextValue;
    /**
     * Starts at NOT_READY, so the first hasNext computes an element.
     */
    public State2 state = State2.NOT_READY;

    /**
     * Only READY (ordinal 0) and DONE (ordinal 2) are tested by ordinal in hasNext, so their order
     * in this list matters.
     */
    public enum State2 {
        READY,
        NOT_READY,
        DONE,
        FAILED
    }

    @Override
    public final boolean hasNext() {
        // State is FAILED only while an element is being computed, so a computation that threw
        // midway leaves the iterator in FAILED and stops any further use.
        Checks.checkState(this.state != State2.FAILED);
        int ordinal = this.state.ordinal();
        // Ordinal 0 is READY: an element is already waiting, so nothing is recomputed.
        if (ordinal != 0) {
            if (ordinal != 2) {
                // Marked FAILED before the work starts, so an exception thrown below leaves this
                // state behind.
                this.state = State2.FAILED;
                Splitter.SplittingIterator splittingIterator = (Splitter.SplittingIterator) this;
                // Start of the piece being built; it only moves forward as leading characters are
                // trimmed or empty pieces are skipped.
                int start = splittingIterator.offset;
                String str = null;
                while (true) {
                    int limit = splittingIterator.offset;
                    // An offset of -1 means the last piece was already returned, so iteration ends
                    // with str still null.
                    if (limit == -1) {
                        splittingIterator.state = State2.DONE;
                        break;
                    }
                    int end = splittingIterator.separatorStart(limit);
                    // A result of -1 means no further separator, so the piece runs to the end of
                    // the input and offset becomes -1, which ends the next round.
                    if (end == -1) {
                        end = splittingIterator.toSplit.length();
                        splittingIterator.offset = -1;
                    } else {
                        splittingIterator.offset = splittingIterator.separatorEnd(end);
                    }
                    int currentOffset = splittingIterator.offset;
                    // When the cursor lands back on start, the separator matched nothing there;
                    // stepping one character past it avoids an endless loop, and stepping past the
                    // end finishes the input.
                    if (currentOffset == start) {
                        int advancedOffset = currentOffset + 1;
                        splittingIterator.offset = advancedOffset;
                        CharSequence charSequence = splittingIterator.toSplit;
                        if (advancedOffset > charSequence.length()) {
                            splittingIterator.offset = -1;
                        }
                    } else {
                        // Leading and then trailing characters accepted by trimmer are dropped,
                        // and start never passes end.
                        while (start < end && splittingIterator.trimmer.matches(splittingIterator.toSplit.charAt(start))) {
                            start++;
                        }
                        while (end > start && splittingIterator.trimmer.matches(splittingIterator.toSplit.charAt(end - 1))) {
                            end--;
                        }
                        // An empty piece is returned unless omitEmptyStrings is set; skipped
                        // pieces restart the search at the current offset.
                        if (!splittingIterator.omitEmptyStrings || start != end) {
                            int remaining = splittingIterator.limit;
                            // A limit of 1 makes this the last piece: it takes the rest of the
                            // input, with only its tail trimmed. Example: with limit 2 and a
                            // separator matching ',', "a,b,c" gives "a" (limit drops to 1), then
                            // "b,c".
                            if (remaining == 1) {
                                end = splittingIterator.toSplit.length();
                                splittingIterator.offset = -1;
                                while (end > start && splittingIterator.trimmer.matches(splittingIterator.toSplit.charAt(end - 1))) {
                                    end--;
                                }
                            } else {
                                splittingIterator.limit = remaining - 1;
                            }
                            str = splittingIterator.toSplit.subSequence(start, end).toString();
                            break;
                        } else {
                            start = splittingIterator.offset;
                        }
                    }
                }
                // Unchecked cast: pieces are Strings and are only right for a T of String.
                this.nextValue = (T) str;
                // DONE can only have been set by the offset == -1 exit above, in which case str is
                // null and false is returned.
                if (this.state != State2.DONE) {
                    this.state = State2.READY;
                    return true;
                }
                return false;
            }
            // Ordinal 2 is DONE: the input is finished and stays finished.
            return false;
        }
        return true;
    }

    @Override
    public final T next() {
        if (hasNext()) {
            // Resetting to NOT_READY makes the next hasNext compute a fresh element. Clearing
            // nextValue drops the iterator's reference to the element it hands out.
            this.state = State2.NOT_READY;
            T t = this.nextValue;
            this.nextValue = null;
            return t;
        }
        throw new NoSuchElementException();
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }

    /**
     * Relies on the interface default, which passes each remaining element from next to the
     * consumer until hasNext returns false.
     */
    @Override // j$.util.Iterator
    public void forEachRemaining(Consumer consumer) {
        Iterator.super.forEachRemaining(consumer);
    }
}
