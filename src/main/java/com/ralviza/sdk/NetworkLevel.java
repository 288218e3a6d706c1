/*
 * Network quality levels whose value() equals the declaration order, so a native integer can index
 * values() directly.
 */
package com.ralviza.sdk;

public enum NetworkLevel {
    UNKNOWN(0),
    POOR(1),
    GOOD(2),
    FAILING(3);

    private int value;

    NetworkLevel(int value) {
        this.value = value;
    }

    public int value() {
        return value;
    }
}
