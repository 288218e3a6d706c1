// Stand-in for Realm's native engine, which can't run on the JVM: the marker of persisted classes.
package io.realm;

public interface RealmModel {}
