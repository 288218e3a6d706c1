/*
 * Fixed set of four thread roles, each carrying the thread name that getThreadName returns.
 */
package com.ralviza.houseparty.core.sync.realm;

public enum ThreadIdentifier {
    MAIN("mainThread"),
    FEATURE("featureThread"),
    NETWORK("networkThread"),
    DATABASE("databaseThread");
    private final String threadName;

    ThreadIdentifier(String threadName) {
        this.threadName = threadName;
    }

    public final String getThreadName() {
        return this.threadName;
    }
}
