/*
 * Change set that always reports no deletions, insertions or changes, no error, and isEmpty as
 * true. The first-callback flag, native pointer and finalizer pointer come from the fields its
 * base class holds. The constructor passes 0L and true to the base class.
 */
package unnamed;

import io.realm.OrderedCollectionChangeSet;
import io.realm.internal.OsCollectionChangeSet;

public class EmptyCollectionChangeSet extends OsCollectionChangeSet {

    public EmptyCollectionChangeSet() {
        super(0L, true);
    }

    /**
     * One shared zero-length array serves all three range getters, so callers can iterate without
     * null checks and no array is allocated per call.
     */
    public static final OrderedCollectionChangeSet.Range[] EMPTY_CHANGES = new OrderedCollectionChangeSet.Range[0];

    @Override
    public OrderedCollectionChangeSet.Range[] getDeletionRanges() {
        return EMPTY_CHANGES;
    }

    @Override
    public OrderedCollectionChangeSet.Range[] getInsertionRanges() {
        return EMPTY_CHANGES;
    }

    @Override
    public OrderedCollectionChangeSet.Range[] getChangeRanges() {
        return EMPTY_CHANGES;
    }

    @Override
    public boolean isEmpty() {
        return true;
    }

    @Override
    public Throwable getError() {
        return null;
    }

    @Override
    public boolean isFirstAsyncCallback() {
        return firstAsyncCallback;
    }

    @Override
    public long getNativePtr() {
        return nativePtr;
    }

    @Override
    public long getNativeFinalizerPtr() {
        return OsCollectionChangeSet.finalizerPtr;
    }

    @Override
    public String toString() {
        return super.toString();
    }
}
