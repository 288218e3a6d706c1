/*
 * Applies player messages to the PlayerController on this handler's looper, so that state updates
 * and listener calls happen on that thread. There are three message kinds: playback info updates,
 * which carry an acknowledgment count and a discontinuity reason, scale factor changes, and
 * playback failures. A playback info update is applied only once every pending operation has been
 * acknowledged, so updates that arrive while operations are outstanding are dropped.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.google.android.exoplayer2.ExoPlaybackException;

import java.util.Objects;

public class PlayerHandler extends Handler{

    public final PlayerController player;
    private static final int MSG_UPDATE_PLAYER_INFO = 0;
    private static final int MSG_UPDATE_SCALE_FACTOR = 1;
    private static final int MSG_PLAYER_FAILED = 2;

    public PlayerHandler(PlayerController player, Looper looper) {
        super(looper);
        this.player = player;
    }

    @Override
    public void handleMessage(Message msg) {
        Objects.requireNonNull(player);
        boolean positionDiscontinuity;
        switch (msg.what) {
            case MSG_UPDATE_PLAYER_INFO: {
                PlaybackInfo playbackInfo = (PlaybackInfo) msg.obj;
                int operationAcks = msg.arg1;
                int positionDiscontinuityReason = msg.arg2;
                // An arg2 of -1 means there is no position discontinuity; any other value is
                // passed on as its reason.
                positionDiscontinuity = positionDiscontinuityReason != -1;
                // Example: with 2 pending acks, a message with arg1 = 1 leaves 1 and is dropped,
                // and the next message with arg1 = 1 reaches 0 and is applied.
                player.pendingOperationAcks -= operationAcks;
                if (player.pendingOperationAcks == 0) {
                    if (playbackInfo.startPositionUs == -9223372036854775807L) {
                        // Replaces the sentinel start position with 0, keeping the same period and
                        // content position.
                        playbackInfo = playbackInfo.copyWithNewPosition(playbackInfo.periodId, 0,
                                playbackInfo.contentPositionUs);
                    }
                    // Going from a non-empty timeline, or from a pending prepare, to an empty
                    // timeline resets the masking window, period and position to 0.
                    if ((!player.playbackInfo.timeline.isEmpty() || player.pendingPrepare) && playbackInfo.timeline.isEmpty()) {
                        player.maskingWindowIndex = 0;
                        player.maskingPeriodIndex = 0;
                        player.maskingWindowPositionMs = 0;
                    }
                    // A pending prepare reports reason 0 and anything else reports 2; both pending
                    // flags are read and then cleared before the update.
                    int discontinuityReason = player.pendingPrepare ? 0 : 2;
                    boolean seekProcessed = player.pendingSeekProcessed;
                    player.pendingPrepare = false;
                    player.pendingSeekProcessed = false;
                    player.updatePlaybackInfo(playbackInfo, positionDiscontinuity, positionDiscontinuityReason,
                            discontinuityReason, seekProcessed, false);
                }
                break;
            }
            case MSG_UPDATE_SCALE_FACTOR: {
                ScaleFactor newVideoScaleFactor = (ScaleFactor) msg.obj;
                // Listeners hear about a new scale factor only when it differs by equals from the
                // current one.
                if (!player.scaleFactor.equals(newVideoScaleFactor)) {
                    player.scaleFactor = newVideoScaleFactor;
                    for (PlayerContract.PlayerEventListener listener : player.listeners) {
                        listener.onScaleFactorChanged(newVideoScaleFactor);
                    }
                }
                break;
            }
            case MSG_PLAYER_FAILED: {
                ExoPlaybackException playbackError = (ExoPlaybackException) msg.obj;
                // The error is stored on the player before listeners are told, so they can also
                // read it there.
                player.playbackError = playbackError;
                for (PlayerContract.PlayerEventListener listener : player.listeners) {
                    listener.onPlayerError(playbackError);
                }
                break;
            }
            default:
                // Any other message code is treated as a programming error.
                throw new IllegalStateException();
        }
    }
}
