package io.realm.internal;

import io.realm.OrderedCollectionChangeSet;

/**
 * Stand-in for Realm's native collection change set (the engine is native and does not load on the
 * JVM). This in-memory Realm hands listeners whole results, so a change set carries no ranges:
 * a() deletions, b() insertions, d() changes; c() the error, e() whether it is empty, f() whether
 * it is the first (initial) delivery.
 */
public class OsCollectionChangeSet implements OrderedCollectionChangeSet {
    public static final long g = 0L;
    public static final OrderedCollectionChangeSet.Range[] NO_RANGES = new OrderedCollectionChangeSet.Range[0];
    public final long e;
    public final boolean f;

    public OsCollectionChangeSet(long nativePtr, boolean firstAsyncCallback) {
        this.e = nativePtr;
        this.f = firstAsyncCallback;
    }

    public OrderedCollectionChangeSet.Range[] a() {
        return NO_RANGES;
    }

    public OrderedCollectionChangeSet.Range[] b() {
        return NO_RANGES;
    }

    public OrderedCollectionChangeSet.Range[] d() {
        return NO_RANGES;
    }

    public Throwable c() {
        return null;
    }

    public boolean e() {
        return true;
    }

    public boolean f() {
        return f;
    }

    public long getNativePtr() {
        return e;
    }

    public long getNativeFinalizerPtr() {
        return g;
    }
}
