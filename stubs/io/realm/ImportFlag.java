// Stand-in for Realm's native engine, which can't run on the JVM: flags of copyToRealm.
package io.realm;

public enum ImportFlag { CHECK_SAME_VALUES_BEFORE_SET }
