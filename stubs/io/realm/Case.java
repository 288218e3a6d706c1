// Stand-in for Realm's native engine, which can't run on the JVM: string comparison modes.
package io.realm;

public enum Case { SENSITIVE, INSENSITIVE }
