/*
 * When invoked with a transition, resumes the prompt scene's suspended run, then releases the
 * owning manager's transition lock.
 */
package unnamed

import androidx.transition.Transition
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

internal class PromptTransitionCallback(
    private val continuation: Continuation<Unit>,
    private val owner: PickMePromptSceneCoroutine,
    binding: PickMeLayoutBinding
) : (Transition) -> Unit {
    override fun invoke(transition: Transition) {
        continuation.resume(Unit)
        owner.manager.transitionLock.release()
    }
}
