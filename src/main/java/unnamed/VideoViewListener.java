package unnamed;

import com.ralviza.houseparty.games.karaoke.KaraokeLyricsTextSize;

/** Events of the karaoke video view, for the screen that hosts it. */
public interface VideoViewListener {
    void onMicClicked();

    void onGrabMic();

    void onSongPickerClicked();

    void onCloseSongClicked();

    /** volume runs from 0 to 1. */
    void onVolumeChanged(float volume);

    void onLyricsTextSizeChanged(KaraokeLyricsTextSize size);

    void onLowBandwidth();

    void onPlaybackReady();

    void onPlaybackStarted();
}
