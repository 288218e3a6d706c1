/*
 * Runnable that shares a game image URI via ShareUtils, tagged with the current user, game id,
 * share metadata and a fresh random id.
 */
package unnamed

import android.net.Uri
import java.util.UUID

class GameShareRunnable(private val host: QuickDrawShareHolder, private val uri: Uri) : Runnable {
    override fun run() {
        val fragment = host.fragment
        // When the fragment is inactive, nothing is shared and the activity is never cast.
        if (fragment.isFragmentActive()) {
            val activity = fragment.activity as BaseUtilsActivity
            ShareUtils.shareGameImage(
                activity,
                uri,
                fragment.syncManager.currentUserId(),
                ShareAnalytics.Source.QUICK_DRAW_END_GAME,
                UUID.randomUUID().toString(),
                fragment.gameId,
                fragment.shareMetadata
            )
        }
    }
}
