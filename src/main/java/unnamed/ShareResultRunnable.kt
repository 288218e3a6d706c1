/*
 * Runs a screenshot share for the fragment that a PurchaseCallback holds, once the runnable is
 * executed. It reads the fragment and file URI at run time and shares only if the fragment is
 * still added and ready.
 */
package unnamed

import android.net.Uri

import java.util.UUID

class ShareResultRunnable(private val _fragment: HeadsUpSummaryFragment.PurchaseCallback, private val fileUri: Uri) : Runnable {
    override fun run() {
        val fragment: HeadsUpSummaryFragment = _fragment.fragment
        val fileUri: Uri = this.fileUri
        if (fragment.isAddedAndReady) {
            // The host activity must be a BaseActivity, or this cast throws.
            val activity: BaseActivity = fragment.activity as BaseActivity
            val userId: String = fragment.session.getCurrentUserId()
            val channel: ShareSheetFragment.ShareSource = ShareSheetFragment.ShareSource.HEADS_UP_END_GAME
            // A new random id is created on every run, so running the same runnable twice gives
            // two different ids.
            val shareId: String = UUID.randomUUID().toString()
            val gameId: String = fragment.gameId
            ShareUtils.shareScreenshot(activity, fileUri, userId, channel, shareId, gameId)
        }
    }

}
