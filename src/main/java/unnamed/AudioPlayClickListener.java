/*
 * Toggles audio playback for one row when it is tapped, reading and writing the player's state
 * field and swapping the row's play button icon to match.
 */
package unnamed;

import android.view.View;

import com.instabug.chat.R;

public class AudioPlayClickListener implements View.OnClickListener {
    public final AudioPlayer2 player;
    public final String path;
    public final AudioPlayerView owner;
    public final AudioPlayerView.AudioRowHolder viewHolder;

    public AudioPlayClickListener(
            final AudioPlayerView owner,
            final AudioPlayer2 player,
            final String path,
            final AudioPlayerView.AudioRowHolder viewHolder) {
        this.owner = owner;
        this.player = player;
        this.path = path;
        this.viewHolder = viewHolder;
    }

    @Override
    public void onClick(final View view) {
        // Any state other than NONE counts as playing, so that tap pauses; the state is written
        // after each call so the next tap takes the other branch.
        if (player.state == AudioPlayer2.AudioState.NONE) {
            owner.audioPlayer.start(path);
            player.state = AudioPlayer2.AudioState.PLAYING;
            viewHolder.playButton.setImageResource(R.drawable.ibg_core_ic_pause);
        } else {
            owner.audioPlayer.pause();
            player.state = AudioPlayer2.AudioState.NONE;
            viewHolder.playButton.setImageResource(R.drawable.ibg_core_ic_play);
        }
    }
}
