package io.realm;

/**
 * Stand-in for Realm's OrderedCollectionChangeSet (Realm's engine is native and does not load on
 * the JVM): the kind of a collection change and the index ranges it touched.
 */
public interface OrderedCollectionChangeSet {
    enum State {
        INITIAL,
        UPDATE,
        ERROR
    }

    final class Range {
        public final int startIndex;
        public final int length;

        public Range(int startIndex, int length) {
            this.startIndex = startIndex;
            this.length = length;
        }
    }
}
