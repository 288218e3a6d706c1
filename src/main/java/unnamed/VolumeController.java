/*
 * Reads and sets the music stream volume through the system AudioManager, and builds a
 * VolumeObserver on the same manager that reports changes to the given listener. If the audio
 * service is missing or is not an AudioManager, the manager is null, getMaxVolume returns 1 and
 * setVolume does nothing.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.media.AudioManager;

public final class VolumeController {
    public final Context context;
    public final AudioManager audioManager;
    public final VolumeObserver volumeObserver;

    public VolumeController(Context context, MediaVolumeChangeListener mediaVolumeChangeListener) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(mediaVolumeChangeListener, "mediaVolumeChangeListener");
        this.context = context;

        // "audio" is Context.AUDIO_SERVICE; any other result type is treated as absent.
        Object systemService = context.getSystemService("audio");
        if (!(systemService instanceof AudioManager)) {
            systemService = null;
        }
        AudioManager audioManager = (AudioManager) systemService;
        this.audioManager = audioManager;
        // The observer receives the manager even when it is null.
        this.volumeObserver = new VolumeObserver(audioManager, mediaVolumeChangeListener);
    }

    public final int getMaxVolume() {
        AudioManager audioManager = this.audioManager;
        // Stream 3 is AudioManager.STREAM_MUSIC; the fallback of 1 keeps callers' scaling from
        // going to zero.
        return audioManager != null ? audioManager.getStreamMaxVolume(3) : 1;
    }

    /**
     * f is a fraction of the maximum, truncated to an int step. For example, a maximum of 15 and f
     * of 0.5 give 7.5, which sets 7; flag 0 requests no volume UI.
     */
    public final void setVolume(float f) {
        float streamMaxVolume = ((float) getMaxVolume()) * f;
        AudioManager audioManager = this.audioManager;
        if (audioManager != null) {
            audioManager.setStreamVolume(3, (int) streamMaxVolume, 0);
        }
    }
}
