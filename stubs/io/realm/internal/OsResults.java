// Stand-in for Realm's native engine, which can't run on the JVM: the iterator type of query results.
package io.realm.internal;

public class OsResults {
    public abstract static class a<T> implements java.util.Iterator<T> {
    }

    /** The same iterator under the name other callers use. */
    public abstract static class Iterator<T> extends a<T> {
    }
}
