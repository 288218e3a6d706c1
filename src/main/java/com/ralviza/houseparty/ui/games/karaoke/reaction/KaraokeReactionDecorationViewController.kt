package com.ralviza.houseparty.ui.games.karaoke.reaction

import android.content.Context
import party.stella.proto.client.Client
import unnamed.KaraokeGameFragment
import unnamed.KaraokeReactionDecorationView

/**
 * Shows a reaction on the video tile of the listener who sent it, for reactions the animation
 * view did not float over the screen. The singer's tile keeps the singer's own decoration.
 */
class KaraokeReactionDecorationViewController(
    private val context: Context,
    private val fragment: KaraokeGameFragment,
    private val listener: Listener
) {
    /** Told when a reaction was put on a listener's tile. */
    interface Listener {
        fun onReactionDecorationShown(userId: String) {}
    }

    private val decorations = HashMap<String, KaraokeReactionDecorationView>()

    fun updateForReaction(styleType: Client.KaraokeGame.Reaction.StyleType, fromUserId: String) {
        if (fromUserId == fragment.singerUserId || !fragment.isAdded) return
        val view = decorations.getOrPut(fromUserId) { KaraokeReactionDecorationView(context, null, 0, 6) }
        if (view.parent == null) {
            fragment.roomVideoView.addDecorationView(fromUserId, view)
        }
        view.showReaction(styleType)
        listener.onReactionDecorationShown(fromUserId)
    }
}
