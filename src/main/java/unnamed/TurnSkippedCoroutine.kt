/*
 * Shows the pick-me turn-skipped screen, switching to the main dispatcher for the UI call.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class TurnSkippedCoroutine(private val pickMeSceneManager: PickMeSceneManager) {
    suspend fun run() {
        withContext(Dispatchers.Main) { pickMeSceneManager.showTurnSkippedScreen() }
    }
}
