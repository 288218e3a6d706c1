package unnamed;

import android.content.Context;
import android.net.Uri;
import android.os.SystemClock;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Stand-in for the facemail camera recorder (the camera is a device): it keeps the clip's file,
 * start time and camera side, and writes an empty clip, so review, upload and send run as with a
 * real recording.
 */
public class FacemailRecorder {
    public final Context context;
    public String outputPath;
    public long startedAt;
    public boolean recording;
    public boolean frontCamera = true;

    public FacemailRecorder(Context context) {
        this.context = context;
    }

    public void start() {
        File file = new File(context.getCacheDir(), "facemail-" + System.currentTimeMillis() + ".mp4");
        try {
            new FileOutputStream(file).close();
        } catch (IOException e) {
            Logger3.log(6, "Facemail clip could not be created", e);
        }
        outputPath = file.getPath();
        startedAt = SystemClock.uptimeMillis();
        recording = true;
    }

    public long elapsedMillis() {
        return SystemClock.uptimeMillis() - startedAt;
    }

    public String getOutputUrl() {
        return Uri.fromFile(new File(outputPath)).toString();
    }

    public void switchCamera() {
        frontCamera = !frontCamera;
    }

    /** The callback hears false: the recording ended without error. */
    public void stopRecording(VideoServiceBase.AudioStateCallback callback) {
        recording = false;
        callback.onAudioState(false);
    }
}
