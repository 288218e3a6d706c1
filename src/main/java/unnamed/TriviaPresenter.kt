package unnamed

import android.view.View
import android.view.ViewGroup
import com.ralviza.houseparty.core.sync.viewmodels.PublicUserModel

/**
 * Lays the trivia answer overlays on the players' video tiles through the room's decoration host,
 * at most one per player; a new overlay for a player replaces the old one.
 */
class TriviaPresenter(private val decorationHost: GamesUiController.DecorationHost) {
    private val overlays = HashMap<String, View>()

    fun showOverlay(userId: String, decoration: TriviaDecorationView) {
        bind(userId, decoration.view)
    }

    fun bindWaitTimer(user: PublicUserModel, timerView: View) {
        bind(user.id, timerView)
    }

    fun removeOverlay(userId: String) {
        val view = overlays.remove(userId) ?: return
        (view.parent as? ViewGroup)?.removeView(view)
    }

    private fun bind(userId: String, view: View) {
        removeOverlay(userId)
        overlays[userId] = view
        decorationHost.onCellAction(userId, view)
    }
}
