// Stand-in for Realm's native engine, which can't run on the JVM: the iterator type of query results.
package io.realm.internal;

import java.util.Iterator;

public class OsResults {
    public abstract static class a<T> implements Iterator<T> {
    }
}
