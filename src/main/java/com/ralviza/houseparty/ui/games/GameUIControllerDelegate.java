package com.ralviza.houseparty.ui.games;

import android.net.Uri;

import unnamed.SyncCallback3;

/**
 * What a game screen tells the activity that hosts it (HouseActivity) about its progress, so the
 * room around the game can follow: controls shown or hidden, the game's end, a screenshot to share.
 */
public interface GameUIControllerDelegate {
    /** The game's intro countdown started. */
    void onIntroStarted();

    /** The game shows no round (idle, waiting or summary). */
    void onGameIdle();

    /** The game has ended (true) or a new game started on the same controller (false). */
    void setGameEnded(boolean ended);

    /** The game reached its final result (true) or started over (false). */
    void setGameFinished(boolean finished);

    /** The player left the game screen. */
    void onGameExit();

    /** Shows or hides the room's game controls. */
    void showGameControls(boolean visible);

    /** Captures the screen; the callback gets the saved screenshot's Uri to share. */
    void setResultCallback(SyncCallback3<Uri> callback);
}
