// Stand-in for Realm's native engine, which can't run on the JVM: a listener called after commits.
package io.realm;

public interface RealmChangeListener<T> {
    void onChange(T t);
}
