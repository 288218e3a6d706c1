/*
 * Callback interface handed to native code by SetDelegate, covering subtitles, buffering
 * completion, media events, initial-seek queries and errors.
 */
package com.evrivel.electraplayersdk;

public interface ElectraPlayerDelegate {

    void electraPlayerUpdateSubtitles(int kind, boolean bIsText, String content);
    void electraPlayerReportBufferingComplete();
    void electraPlayerReportMediaEvent(String EventName);
	double electraPlayerQueryInitialSeek(double[] out_end);
    void electraPlayerReportError(ElectraPlayerError errorType, String errorMessage);
}
