package io.realm.internal;

import io.realm.OrderedCollectionChangeSet;

/**
 * Stand-in for Realm's native collection change set (the engine is native and does not load on the
 * JVM). This in-memory Realm hands listeners whole results, so a change set carries no ranges:
 * getDeletionRanges(), getInsertionRanges(), getChangeRanges(); getError(), isEmpty(), and
 * isFirstAsyncCallback(): whether it is the first (initial) delivery.
 */
public class OsCollectionChangeSet implements OrderedCollectionChangeSet {
    public static final long finalizerPtr = 0L;
    public static final OrderedCollectionChangeSet.Range[] NO_RANGES = new OrderedCollectionChangeSet.Range[0];
    public final long nativePtr;
    public final boolean firstAsyncCallback;

    public OsCollectionChangeSet(long nativePtr, boolean firstAsyncCallback) {
        this.nativePtr = nativePtr;
        this.firstAsyncCallback = firstAsyncCallback;
    }

    public OrderedCollectionChangeSet.Range[] getDeletionRanges() {
        return NO_RANGES;
    }

    public OrderedCollectionChangeSet.Range[] getInsertionRanges() {
        return NO_RANGES;
    }

    public OrderedCollectionChangeSet.Range[] getChangeRanges() {
        return NO_RANGES;
    }

    public Throwable getError() {
        return null;
    }

    public boolean isEmpty() {
        return true;
    }

    public boolean isFirstAsyncCallback() {
        return firstAsyncCallback;
    }

    public long getNativePtr() {
        return nativePtr;
    }

    public long getNativeFinalizerPtr() {
        return finalizerPtr;
    }
}
