package unnamed

import android.net.Uri
import java.util.UUID

class TriviaEndGameShareTask(private val exportCallback: ExportCallback, private val uri: Uri) : Runnable {
    public override fun run() {
        val fragment = exportCallback.getFragment()
        // Sharing is skipped when the fragment is not added and ready; the task then does nothing.
        if (fragment.isAddedAndReady()) {
            // Each share gets a fresh random identifier, so two runs of this task never share one.
            ShareUtils.shareScreenshot(
                fragment.getActivity() as BaseUtilsActivity, uri,
                fragment.syncManager.getCurrentUser(),
                ShareSheetFragment.ShareSource.TRIVIA_END_GAME, UUID.randomUUID().toString(),
                fragment.gameId
            )
        }
    }
}
