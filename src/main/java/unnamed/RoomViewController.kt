package unnamed

import android.view.View
import android.view.ViewGroup
import com.ralviza.houseparty.core.sync.viewmodels.PublicUserModel

/** Puts a game's badge on a player's video tile through the room's decoration host, and takes it off. */
class RoomViewController(private val host: GamesUiController.DecorationHost) {
    private val shown = ArrayList<View>()

    fun showDecoration(user: PublicUserModel, view: View) {
        (view.parent as? ViewGroup)?.removeView(view)
        shown.add(view)
        host.onCellAction(user.id, view)
    }

    fun clearDecorations() {
        shown.forEach { (it.parent as? ViewGroup)?.removeView(it) }
        shown.clear()
    }
}
