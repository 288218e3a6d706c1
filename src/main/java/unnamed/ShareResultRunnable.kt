package unnamed

import android.net.Uri

import java.util.UUID

class ShareResultRunnable(private val _fragment: HeadsUpSummaryFragment.PurchaseCallback, private val fileUri: Uri) : Runnable {
    override fun run() {
        val fragment: HeadsUpSummaryFragment = _fragment.fragment
        val fileUri: Uri = this.fileUri
        // The fragment may have gone by the time this runs after the delay, so the share is
        // skipped unless it is still added and ready.
        if (fragment.isAddedAndReady) {
            val activity: BaseUtilsActivity = fragment.activity as BaseUtilsActivity
            val userId: String = fragment.syncManager.getCurrentUserId()
            val channel: ShareChannel = ShareChannel.HEADS_UP_END_GAME
            // A new random id is made for each share.
            val shareId: String = UUID.randomUUID().toString()
            val gameId: String = fragment.gameId
            shareScreenshot(activity, fileUri, userId, channel, shareId, gameId)
        }
    }

}
