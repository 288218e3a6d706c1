/*
 * Relays taps from the karaoke lyrics overlay. Mic, song picker and close-song taps go to the
 * video view's listener when one is set. The text-size buttons resize the lyrics view directly.
 * Volume changes are forwarded as a fraction and logged together with the device stream volumes.
 * Text-size and volume actions also call scheduleAutoHide, so the overlay's hiding is rescheduled
 * after each adjustment.
 */
package unnamed;

import android.media.AudioManager;

import com.ralviza.houseparty.ui.games.karaoke.KaraokeLyricsOverlayView;
import com.ralviza.houseparty.ui.games.karaoke.KaraokeLyricsView;
import com.ralviza.houseparty.ui.games.karaoke.KaraokeVideoView;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Forwards events of the lyrics overlay to the video view and its {@link KaraokeVideoListener}.
 */
public final class KaraokeOverlayListener implements KaraokeLyricsOverlayView.Listener {

    /**
     * The video view that supplies the listener, lyrics view, audio manager and auto-hide
     * scheduling used below.
     */
    public final KaraokeVideoView view;


    public KaraokeOverlayListener(KaraokeVideoView karaokeVideoView) {
        view = karaokeVideoView;
    }

    @Override
    public void onMicClicked() {
        // Forwarding is skipped when the view has no listener attached.
        if (view.listener != null)
            view.listener.onMicClicked();
    }

    @Override
    public void onIncreaseTextSizeClicked() {
        // Changes the lyrics size directly, then reschedules auto-hide.
        KaraokeVideoView.getLyricsView(view).adjustTextSize(KaraokeLyricsView.TextSizeAdjustment.INCREASE);
        KaraokeVideoView.scheduleAutoHide(view);
    }

    @Override
    public void onSongPickerClicked() {
        if (view.listener != null)
            view.listener.onSongPickerClicked();
    }

    @Override
    public void onVolumeChanged(int volume) {
        // The 0–100 volume reaches the listener as a fraction: 50 becomes 0.5f.
        if (view.listener != null)
            view.listener.onVolumeChanged((float) volume / 100f);
        KaraokeVideoView videoView = view;
        double level = volume / 100.0;
        AudioManager audioManager = videoView.audioManager;
        int voiceCallVolume = -1;
        // The stream volumes are read only for the log; -1 is logged for each when audioManager is
        // null.
        int musicVolume = audioManager != null ? audioManager.getStreamVolume(AudioManager.STREAM_MUSIC) : -1;
        AudioManager callAudioManager = videoView.audioManager;
        if (callAudioManager != null) {
            voiceCallVolume = callAudioManager.getStreamVolume(AudioManager.STREAM_VOICE_CALL);
        }
        // Insertion order is kept, so the log lists the level, then the music volume, then the
        // voice-call volume.
        Map map = new LinkedHashMap<>();
        Double levelValue = level;
        if (!map.containsKey("Electra")) {
            map.put("Electra", levelValue);
        }
        Integer musicValue = musicVolume;
        if (!map.containsKey("Music")) {
            map.put("Music", musicValue);
        }
        Integer voiceCallValue = voiceCallVolume;
        if (!map.containsKey("VoiceCall")) {
            map.put("VoiceCall", voiceCallValue);
        }
        LogUtils.log("KaraokeVideoView Current volume ", map);
        KaraokeVideoView.scheduleAutoHide(view);
    }

    @Override
    public void onDecreaseTextSizeClicked() {
        KaraokeVideoView.getLyricsView(view).adjustTextSize(KaraokeLyricsView.TextSizeAdjustment.DECREASE);
        KaraokeVideoView.scheduleAutoHide(view);
    }

    @Override
    public void onCloseSongClicked() {
        if (view.listener != null)
            view.listener.onCloseSongClicked();
    }
}
