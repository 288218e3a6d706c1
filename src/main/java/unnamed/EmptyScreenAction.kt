/*
 * Fades the scene root into an empty placeholder scene over 150 ms and suspends the caller until
 * the fade ends. sceneManager.transitionLock is held from before the scene is swapped until the
 * transition finishes.
 */
package unnamed

import android.view.View
import androidx.transition.Fade
import androidx.transition.Scene
import androidx.transition.Transition
import androidx.transition.TransitionListenerAdapter
import androidx.transition.TransitionManager
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class EmptyScreenAction(@JvmField val sceneManager: PickMeSceneManager) {
    suspend operator fun invoke() {
        sceneManager.transitionLock.acquire()
        // Suspends until the fade transition has finished, then frees the lock.
        suspendCoroutine<Unit> { continuation ->
            val emptyScene = Scene(
                    sceneManager.sceneRoot,
                    View(sceneManager.sceneRoot.getContext())
            )

            // The new scene is recorded as current before the transition starts.
            sceneManager.setCurrentScene(emptyScene)

            emptyScene.setEnterAction { }

            val fade = Fade()
            fade.setDuration(150)
            TransitionManager.go(
                    emptyScene,
                    fade.addListener(object : TransitionListenerAdapter() {
                        override fun onTransitionEnd(transition: Transition) {
                            // The caller resumes before the lock is released. If onTransitionEnd
                            // is never called, the caller stays suspended and the lock stays held.
                            continuation.resume(Unit)
                            sceneManager.transitionLock.release()
                        }
                    })
            )
        }
    }
}
