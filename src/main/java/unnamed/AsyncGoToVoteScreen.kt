/*
 * Suspends until the vote scene has faded in. The new scene gets a blank view, and its enter
 * action wires the label click and animates the progress bar over the voting window. A 300 ms fade
 * runs the transition, and the rate limiter is held from before inflation until that fade ends.
 */
package unnamed

import androidx.transition.Fade
import androidx.transition.Scene
import androidx.transition.TransitionManager
import java.util.Date
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

internal suspend fun PickMeSceneManager.asyncGoToVoteScreen(
    onVoteClicked: () -> Unit,
    votingStartTime: Date,
    votingEndTime: Date
) {
    rateLimiter.acquire()
    return suspendCoroutine { continuation ->
        val binding = PickMeBinding.inflate(layoutInflater, rootView, false)
        Scene(rootView, binding.root).apply {
            addBlankView(this)
            // The enter action runs when the scene is entered, so the listener and the progress
            // animation act on the views of the scene being shown.
            setEnterAction {
                binding.label.setOnClickListener { onVoteClicked() }
                val (progress, durationMs) = computeProgress(votingStartTime, votingEndTime)
                binding.progressBar.animateProgress(progress, durationMs)
            }
            TransitionManager.go(this, Fade().apply {
                duration = 300L
            }.addListener(TransitionEndAdapter {
                continuation.resume(Unit)
                rateLimiter.release()
            }))
        }
    }
}
