package unnamed;

import io.realm.OrderedCollectionChangeSet;
import io.realm.internal.OsCollectionChangeSet;

public class EmptyCollectionChangeSet extends OsCollectionChangeSet {

    public EmptyCollectionChangeSet() {
        // Native pointer 0 with the second flag true; the overrides below return constant empty
        // results.
        super(0L, true);
    }

    /**
     * Shared zero-length array, so all range queries return the same instance.
     */
    public static final OrderedCollectionChangeSet.Range[] EMPTY_CHANGES = new OrderedCollectionChangeSet.Range[0];

    @Override
    public OrderedCollectionChangeSet.Range[] a() {
        return EMPTY_CHANGES;
    }

    @Override
    public OrderedCollectionChangeSet.Range[] b() {
        return EMPTY_CHANGES;
    }

    @Override
    public OrderedCollectionChangeSet.Range[] d() {
        return EMPTY_CHANGES;
    }

    @Override
    public boolean e() {
        // Always reports this flag as true.
        return true;
    }

    @Override
    public Throwable c() {
        return null;
    }

    @Override
    public boolean f() {
        return f;
    }

    @Override
    public long getNativePtr() {
        return e;
    }

    @Override
    public long getNativeFinalizerPtr() {
        return OsCollectionChangeSet.g;
    }

    @Override
    public String toString() {
        return super.toString();
    }
}
