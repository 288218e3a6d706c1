package com.ralviza.sdk;

/**
 * Container for android resource identifiers.
 */
public final class R{

    private R() {
    }



}
