/*
 * Turns a StreamingSDK recording-start result into an audio-state report: a null error reports
 * true, otherwise the error is logged and false is reported.
 */
package unnamed;

import com.ralviza.sdk.StreamingSDK;

import java.util.Objects;

public final class RecordingStartCallback implements StreamingSDK.ResultCallback {
    public final MadnessService recorder;
    public final VideoServiceBase.AudioStateCallback callback;

    public RecordingStartCallback(MadnessService recorder, VideoServiceBase.AudioStateCallback callback) {
        this.recorder = recorder;
        this.callback = callback;
    }

    @Override
    public final void onResult(Error error) {
        MadnessService recorder = this.recorder;
        VideoServiceBase.AudioStateCallback callback = this.callback;
        // Throws NullPointerException when the callback was built with a null recorder, before the
        // audio-state callback hears anything.
        Objects.requireNonNull(recorder);

        if (error == null) {
            callback.onAudioState(true);
        } else {
            Logger3.log(6, "Madness start recording failed", error);
            callback.onAudioState(false);
        }

    }
}
