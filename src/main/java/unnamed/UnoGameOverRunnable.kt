/*
 * Fills in the Uno game-over view when the fade transition runs it: confetti shows only for a
 * winner, the title and subtitle depend on the outcome, the winner's picture is loaded, and the
 * fragment's listener is passed to the view.
 */
package unnamed

import android.view.View
import com.herzick.houseparty.R
import com.ralviza.houseparty.ui.games.uno.views.UnoConfettiCardView
import com.ralviza.houseparty.ui.games.uno.views.UnoGameOverView

internal class UnoGameOverRunnable(private val fadeSceneTransition: FadeSceneTransition) : Runnable {
    override fun run() {
        val view = fadeSceneTransition.fragment.unoContainerRoot
        val unoGameOverView: UnoGameOverView = view.findViewById(R.id.uno_game_fragment_game_over_view)
        val confetti: UnoConfettiCardView = view.findViewById(R.id.uno_cards_confetti_view)
        val gameOverState = fadeSceneTransition.gameOverState
        val gameOverType = gameOverState.gameOverType
        confetti.visibility = if (gameOverType is GameOverState.GameOverType.Winner) View.VISIBLE else View.GONE
        val currentUserId = fadeSceneTransition.fragment.syncManager.currentUserId ?: ""
        // The subtitle is cleared first, so only a draw, the one case that sets it, shows a
        // subtitle.
        unoGameOverView.promptView.setSubtitle(null)
        // Outcomes other than these three leave the title as it was.
        when {
            gameOverType is GameOverState.GameOverType.Winner -> {
                if (gameOverType.player.id == currentUserId) {
                    unoGameOverView.promptView.setTitle(unoGameOverView.context.getString(R.string.uno_you_win))
                } else {
                    unoGameOverView.promptView.setTitle(unoGameOverView.context.getString(R.string.uno_someone_wins, gameOverType.player.name))
                }
            }
            gameOverType == GameOverState.GameOverType.Draw -> {
                unoGameOverView.promptView.setTitle(unoGameOverView.context.getString(R.string.uno_game_over))
                unoGameOverView.promptView.setSubtitle(unoGameOverView.context.getString(R.string.uno_too_many_players_left))
            }
            gameOverType == GameOverState.GameOverType.Tie -> {
                unoGameOverView.promptView.setTitle(unoGameOverView.context.getString(R.string.uno_game_over_out_of_cards))
            }
        }
        // The winner picture is made visible even when there is no avatar URL, and it is not
        // hidden here for the other outcomes.
        if (gameOverType is GameOverState.GameOverType.Winner) {
            val avatar = gameOverType.player.avatarUrl
            if (avatar != null) {
                unoGameOverView.winnerPictureView.load(avatar, null, true)
            }
            unoGameOverView.winnerPictureView.visibility = View.VISIBLE
        }
        // The fragment's listener is handed over last, after the view's content is set.
        unoGameOverView.listener = fadeSceneTransition.fragment.listener
    }
}
