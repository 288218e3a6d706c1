/*
 * Handles a song that has buffered for too long by starting the countdown anyway, provided the
 * game model is still buffering.
 */
package unnamed;

public final class BufferTimeoutRunnable implements Runnable {
    public final KaraokeGameModel player;

    public BufferTimeoutRunnable(KaraokeGameModel player) {
        this.player = player;
    }

    @Override
    public final void run() {
        Logger3.info(this.player.logTag, "Buffering took longer than the timeout, starting the song.");
        // The state is checked again at run time because it may have changed since this task was
        // scheduled; if it has, an illegal-state error is reported under the model's log tag
        // instead of starting the song.
        if (this.player.stateHolder.getState() instanceof KaraokeGameModel.ViewModel.BufferingSong) {
            this.player.startSongCountdown();
        } else {
            GeneralUtils.throwIllegalState("Attempted to start a song due to buffer timeout but no longer in buffering state", this.player.logTag);
        }
    }
}
