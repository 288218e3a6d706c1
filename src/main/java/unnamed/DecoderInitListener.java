/*
 * Receives a decoder's id, its init duration in milliseconds, and its format.
 */
package unnamed;

import com.google.android.exoplayer2.Format;

public interface DecoderInitListener {
    void onDecoderInitialized(long decoderId, long initializationDurationMs, Format format);
}
