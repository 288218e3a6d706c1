/*
 * Mutable holder for received video byte and packet counts, lost packets, frame dimensions, codec
 * name and a timestamp.
 */
package com.ralviza.sdk.utils;

public class VideoNetworkStats {
    public double timestamp;

    // Received
    public long videoBytesReceived;
    public long videoPacketsReceived;
    public long videoPacketsLost;
    public long videoWidth;
    public long videoHeight;
    public String videoCodec;
}
