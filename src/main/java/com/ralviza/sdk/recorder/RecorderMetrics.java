/*
 * Plain counters that Recorder fills for one recording, read by its owner.
 */
package com.ralviza.sdk.recorder;

public final class RecorderMetrics {
    public int duration;
    public int fps;
    public int maxSubscribers;
    public int mixerAverageBufferDuration;
    public int mixerOverruns;
    public int mixerUnderruns;
    public int overloads;
}
