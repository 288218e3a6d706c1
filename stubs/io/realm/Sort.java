// Stand-in for Realm's native engine, which can't run on the JVM: sort directions.
package io.realm;

public enum Sort { ASCENDING, DESCENDING }
