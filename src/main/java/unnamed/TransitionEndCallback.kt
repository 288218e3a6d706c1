package unnamed

import androidx.transition.Transition
import kotlin.coroutines.Continuation

/**
 * Runs when the scene transition ends, resuming the waiting coroutine.
 */
class TransitionEndCallback(
    val continuation: Continuation<Unit>,
    val asyncGoToGameSummaryCoroutine: AsyncGoToGameSummaryCoroutine
)  : Function1<Transition, Unit> {
    override fun invoke(it: Transition){
        continuation.resumeWith(Result.success(Unit))
        // Releasing the semaphore lets the next scene transition start.
        asyncGoToGameSummaryCoroutine.sceneManager.transitionSemaphore.release()
    }
}
