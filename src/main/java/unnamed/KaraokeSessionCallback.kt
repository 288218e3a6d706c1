package unnamed

import com.ralviza.houseparty.core.sync.commands.SyncError

/** Result of refreshing the karaoke favourites when the karaoke screen opens: only logged. */
object KaraokeSessionCallback : SyncCallback3<Unit> {
    private const val TAG = "KaraokeSession"

    override fun onSuccess(result: Unit) {
        Logger3.log(TAG, "Karaoke favourites refreshed")
    }

    override fun onError(error: SyncError) {
        Logger3.warn(TAG, "Karaoke favourites not refreshed: $error")
    }
}
