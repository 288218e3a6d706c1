/*
 * Runs when the fade ends. It resumes the suspended AsyncGoToGameSummaryCoroutine, then releases
 * the scene manager's transition lock so that the next scene change can acquire it.
 */
package unnamed

import androidx.transition.Transition
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class TransitionEndCallback(
    val continuation: Continuation<Unit>,
    val asyncGoToGameSummaryCoroutine: AsyncGoToGameSummaryCoroutine
)  : Function1<Transition, Unit> {
    override fun invoke(it: Transition){
        continuation.resume(Unit)
        asyncGoToGameSummaryCoroutine.sceneManager.transitionLock.release()
    }
}
