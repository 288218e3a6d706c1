/*
 * Resets an audio attachment when playback stops: its state goes back to NONE and the row's button
 * shows the play icon again. The string is passed on unchanged to the AudioPlayer.OnStopListener
 * constructor.
 */
package unnamed;

import com.instabug.chat.R;
import com.instabug.library.internal.media.AudioPlayer;

public class PlaybackStopListener extends AudioPlayer.OnStopListener {
        public final AudioAttachment stateHolder;
        public final AudioPlayerView.AudioRowHolder holder;

        public PlaybackStopListener(String s, AudioAttachment audioAttachment, AudioPlayerView.AudioRowHolder audioRowHolder) {
            super(s);
            this.stateHolder = audioAttachment;
            this.holder = audioRowHolder;
        }

        @Override
        public void onStop() {
            // The state is reset before the icon changes, so both reflect stopped playback once
            // the callback returns.
            this.stateHolder.audioState = AudioAttachment.AudioState.NONE;
            this.holder.playButton.setImageResource(R.drawable.ibg_core_ic_play);
        }
    }
