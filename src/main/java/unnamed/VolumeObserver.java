/*
 * Content observer that, on each change notification, reads the music stream volume. It reports
 * that volume to its listener only when it differs from the last reading. Its callbacks run
 * through a Handler on the main looper.
 */
package unnamed;

import android.database.ContentObserver;
import android.media.AudioManager;
import android.os.Handler;
import android.os.Looper;

public final class VolumeObserver
        extends ContentObserver {

    public final AudioManager audioManager;

    public final MediaVolumeChangeListener volumeListener;

    public int lastVolume;

    public VolumeObserver(final AudioManager audioManager, final MediaVolumeChangeListener volumeChangeListener) {
        super(new Handler(Looper.getMainLooper()));
        this.audioManager = audioManager;
        this.volumeListener = volumeChangeListener;
        // Without an AudioManager the volume is fixed at 1.
        this.lastVolume = (audioManager != null ? audioManager.getStreamVolume(AudioManager.STREAM_MUSIC) : 1);
    }

    /**
     * Opts out of notifications caused by this observer's own changes.
     */
    @Override
    public boolean deliverSelfNotifications() {
        return false;
    }

    @Override
    public void onChange(final boolean selfChange) {
        super.onChange(selfChange);

        final AudioManager audioManager = this.audioManager;
        final int newVolume = audioManager != null ? audioManager.getStreamVolume(AudioManager.STREAM_MUSIC)
                                                   : 1;

        // Example: with lastVolume 5, a reading of 7 calls onVolumeChanged(7), and a later
        // notification still reading 7 calls nothing. Without an AudioManager every reading is 1,
        // so the listener never fires.
        if (this.lastVolume != newVolume) {
            this.volumeListener.onVolumeChanged(newVolume);
        }

        this.lastVolume = newVolume;
    }
}
