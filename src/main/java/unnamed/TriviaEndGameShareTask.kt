/*
 * When run, shares a screenshot URI from the trivia summary with a fresh random UUID string, and
 * does nothing unless the fragment is added and ready.
 */
package unnamed

import android.net.Uri
import java.util.UUID

class TriviaEndGameShareTask(private val fragment: TriviaSummaryFragment, private val uri: Uri) : Runnable {
    public override fun run() {
        if (fragment.isAddedAndReady()) {
            ShareUtils.shareScreenshot(
                fragment.hostActivity, uri,
                fragment.session.getCurrentUserId(),
                ShareSheetFragment.ShareSource.TRIVIA_END_GAME, UUID.randomUUID().toString(),
                fragment.gameId
            )
        }
    }
}
