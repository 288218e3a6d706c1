/*
 * Mutable holder for received audio byte and packet counts, lost packets, codec name and a
 * timestamp.
 */
package com.ralviza.sdk.utils;

public class AudioNetworkStats {
    public double timestamp;

    // Received
    public long audioBytesReceived;
    public long audioPacketsReceived;
    public long audioPacketsLost;
    public String audioCodec;
}
