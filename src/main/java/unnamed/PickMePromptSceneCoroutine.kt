/*
 * Shows one pick-me voting prompt as a new scene and suspends until its fade ends. run acquires
 * the manager's rate limiter and inflates the prompt layout onto the manager's root view. When the
 * scene is entered, it fills the title, round count, click handlers and progress bar, then runs a
 * 300 ms fade whose end resumes it.
 */
package unnamed

import androidx.transition.Fade
import androidx.transition.Scene
import androidx.transition.TransitionManager
import com.herzick.houseparty.R
import java.util.Date
import kotlin.coroutines.suspendCoroutine

class PickMePromptSceneCoroutine(
    val manager: PickMeSceneManager,
    private val promptText: String,
    private val currentRound: Int,
    private val totalRounds: Int,
    private val onPromptClick: () -> Unit,
    private val startTime: Date,
    private val endTime: Date
) {
    suspend fun run() {
        // Only one scene transition at a time; released once the fade has ended.
        manager.rateLimiter.acquire()

        val view = manager.layoutInflater.inflate(R.layout.pick_me_game_fragment_scene_prompt, manager.rootView, false)
        val binding = PickMeLayoutBinding.bind(view)

        val scene = Scene(manager.rootView, binding.root)
        manager.addBlankView(scene)

        // The views are filled only when TransitionManager.go enters the scene, not right after
        // inflation.
        scene.setEnterAction {
            with(binding.votingPrompt) {
                this.binding.titleText.text = promptText
                this.binding.subtitleText.text =
                    context.getString(R.string.pick_me_round_count, currentRound, totalRounds)
                this.listener = this@PickMePromptSceneCoroutine.onPromptClick
            }

            binding.separator.setOnClickListener {
                onPromptClick()
            }

            val progress = manager.computeProgress(startTime, endTime)
            binding.progressBar.animateProgress(progress.percent, progress.duration)
        }

        val transition = Fade()
        transition.duration = 300L
        // run stays suspended until the fade's end listener resumes it, so a transition that never
        // ends leaves run suspended.
        suspendCoroutine<Unit> { continuation ->
            transition.addListener(TransitionEndAdapter(PromptTransitionCallback(continuation, this, binding)))
            TransitionManager.go(scene, transition)
        }
    }
}
