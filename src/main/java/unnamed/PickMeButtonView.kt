package unnamed

import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import com.herzick.houseparty.R

/**
 * The Pick Me control laid over a player's video tile: the pick/change button, the voted mark, and
 * for a round's winner the border, the countdown and the question they won.
 */
class PickMeButtonView(context: Context) : FrameLayout(context) {

    enum class State { NOTHING, PICKABLE, PICKED, NOT_PICKED, WINNER }

    class PickMeButtonModel(
        val state: State,
        val need: String?,
        val maxValue: Int,
        val remainingMillis: Long,
        val isTie: Boolean
    )

    class Binding(
        val unoRoomDecorationBorder: View,
        val winTimer: WinTimerView,
        val winPrompt: WinPromptView,
        val votingClickBackground: View,
        val pickMeButton: TextView,
        val pickMeButtonBackground: View,
        val pickMeButtonSubtext: TextView
    )

    /** Counts the winner's time down from full to empty. */
    class WinTimerView(context: Context, attrs: AttributeSet?) :
        ProgressBar(context, attrs, 0, android.R.style.Widget_ProgressBar_Horizontal) {
        private var animator: ObjectAnimator? = null

        fun setTimer(maxValue: Int, remainingMillis: Long) {
            animator?.cancel()
            max = maxValue
            progress = maxValue
            animator = ObjectAnimator.ofInt(this, "progress", maxValue, 0).apply {
                duration = remainingMillis.coerceAtLeast(0L)
                interpolator = LinearInterpolator()
                start()
            }
        }
    }

    /** The question the player won, marked when the round ended in a tie. */
    class WinPromptView(context: Context, attrs: AttributeSet?) : AppCompatTextView(context, attrs) {
        fun setQuestionAndTieFlag(question: String, isTie: Boolean) {
            text = if (isTie) context.getString(R.string.pick_me_win_prompt_tie, question) else question
        }
    }

    val binding: Binding

    init {
        LayoutInflater.from(context).inflate(R.layout.pick_me_button_view, this, true)
        binding = Binding(
            findViewById(R.id.pick_me_room_decoration_border)!!,
            findViewById(R.id.pick_me_win_timer)!!,
            findViewById(R.id.pick_me_win_prompt)!!,
            findViewById(R.id.pick_me_voting_click_background)!!,
            findViewById(R.id.pick_me_button)!!,
            findViewById(R.id.pick_me_button_background)!!,
            findViewById(R.id.pick_me_button_subtext)!!
        )
    }
}
