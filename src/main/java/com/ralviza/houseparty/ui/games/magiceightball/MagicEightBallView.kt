/*
 * Reveals a magic eight ball answer inside a view inflated from a layout that holds a Lottie ball,
 * an answer text in a frame with a triangle background, and a reveal border. The view is sized and
 * scaled for an asker role or a smaller viewer role. refresh or resetForSlideIn rewinds the ball
 * and, through resetAnimation, picks the random duration and starting rotation that showAnswer
 * reads, so one of them should run before each answer. showAnswer chooses a line layout for the
 * text and an upright or inverted background, then starts a fade-in, turn and scale-up. Its end
 * action chains two one-second stages: settle, then fade out with a final swing.
 */
package com.ralviza.houseparty.ui.games.magiceightball

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.AccelerateInterpolator
import android.view.animation.Animation
import android.view.animation.DecelerateInterpolator
import android.view.animation.ScaleAnimation
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.lottie.LottieAnimationView
import com.ralviza.houseparty.R
import unnamed.AnswerMatcher
import unnamed.LineCollection
import unnamed.UiUtils
import unnamed.ViewExtensions
import unnamed.WordLength
import java.util.concurrent.ThreadLocalRandom

class MagicEightBallView(context: Context, set: AttributeSet?) : ConstraintLayout(context, set, 0) {
    @JvmField val ballAnimationView: LottieAnimationView
    @JvmField val tiltContainer: View
    private val answerText: AppCompatTextView
    @JvmField val answerLayout: FrameLayout
    private val revealBorder: View
    /**
     * Stays 0 until resetAnimation runs, and with 0 the reveal's property animation and scale
     * animation in showAnswer finish at once.
     */
    private var duration: Long = 0
    private var initialRotation: Float = 0f
    private val answerGenerator: AnswerMatcher
    /**
     * Starting as ASKER means a first setRole(ASKER) returns early and keeps the inflated layout's
     * size; the 295dp size is only applied after a switch to VIEWER and back.
     */
    private var role: AnswerRole = AnswerRole.ASKER

    enum class AnswerRole { ASKER, VIEWER}

    init {
        LayoutInflater.from(context).inflate(R.layout.magic_eight_ball_view, this, true)
        answerGenerator = AnswerMatcher()
        ballAnimationView = findViewById<View>(R.id.magic_eight_ball_reveal_lottie) as LottieAnimationView
        tiltContainer = findViewById(R.id.magic_eight_ball_tilt_container)!!
        answerText = findViewById<View>(R.id.magic_eight_ball_answer_text) as AppCompatTextView
        answerLayout = findViewById<View>(R.id.magic_eight_ball_answer_layout) as FrameLayout
        revealBorder = findViewById(R.id.magic_eight_ball_reveal_border)!!
        // Hidden until refresh runs in the asker role.
        visibility = View.INVISIBLE
    }

    fun hideAnswer() {
        // This removes the ScaleAnimation that showAnswer leaves applied through fillAfter;
        // animations started through animate() are not cancelled here.
        answerLayout.clearAnimation()
        answerLayout.visibility = View.GONE
        revealBorder.visibility = View.GONE
    }

    fun resetAnimation() {
        // nextLong excludes its upper bound, so the duration is 1500..1999 ms and the starting
        // rotation is -180..179 degrees.
        duration = ThreadLocalRandom.current().nextLong(1500, 2000)

        answerLayout.alpha = 0f

        initialRotation = ThreadLocalRandom.current().nextLong(-180, 180).toFloat()
        answerLayout.rotation = initialRotation
        hideAnswer()
    }

    fun refresh() {

        // A viewer's ball stays invisible on refresh.
        visibility = if (role == AnswerRole.ASKER) View.VISIBLE else View.INVISIBLE

        ballAnimationView.setFrame(0)

        resetAnimation()
    }

    /** The asker's first round: full size, rewound, ready to slide in. */
    fun resetForSlideIn() {
        setRole(AnswerRole.ASKER)
        refresh()
    }

    /** Before the ball grows from a viewer's size back to the asker's: the last answer goes away. */
    fun prepareForResize() {
        hideAnswer()
        setRole(AnswerRole.ASKER)
    }

    fun setRole(role: AnswerRole) {
        if (this.role == role) return

        this.role = role
        val siz = if (role == AnswerRole.ASKER) UiUtils.dpToPx(context, 295f) else UiUtils.dpToPx(context, 180f)
        // This requires the view to already have layout params from its parent; width and height
        // are set to the same value, so the view is square.
        val lp = this.layoutParams
        lp.width = siz.toInt()
        lp.height = siz.toInt()
        this.layoutParams = lp

        // The viewer scale shrinks only the answer frame and the border; the view itself shrinks
        // through the layout size above.
        val scale = if (role == AnswerRole.ASKER) 1.0f else 0.6101695f
        val flScale = scale
        answerLayout.scaleX = flScale
        answerLayout.scaleY = flScale
        revealBorder.scaleX = flScale
        revealBorder.scaleY = flScale
    }

    /**
     * Runs when the reveal ends: over one second it moves to 70% opacity, a -5 degree tilt and
     * scale 1.0, which for a viewer also replaces setRole's smaller scale. It then passes the
     * reveal's random rotation on to the last stage.
     */
    private class RotationEndAction(
        private val ball: MagicEightBallView,
        private val rotation: Float
    ) : Runnable {
        override fun run() {
            ball.answerLayout
                .animate()
                .setInterpolator(AccelerateInterpolator())
                .setDuration(1000)
                .alpha(0.7f)
                .rotation(-5f)
                .scaleX(1.0f)
                .scaleY(1.0f)
                .withEndAction(FinalRotationEndAction(ball, rotation))
        }
    }

    private class FinalRotationEndAction(
        private val ball: MagicEightBallView,
        private val rotation: Float
    ) : Runnable {
        /**
         * Swings away from the reveal's tilt: a rotation of 5 ends at -50 degrees, while 0 or a
         * negative rotation ends at +50.
         */
        override fun run() {
            ball.answerLayout
                .animate()
                .setInterpolator(DecelerateInterpolator())
                .setDuration(1000)
                .alpha(0.0f)
                .rotation(if (rotation > 0) -50f else 50f)
        }
    }

    companion object {
        @JvmStatic
        fun showAnswer(matcher: MagicEightBallView, text: String) {
            val generator = matcher.answerGenerator
            val lengthSeq = listOf(WordLength(3), WordLength(5), WordLength(7), WordLength(11))
            val lines = LineCollection(lengthSeq)
            // The length of the first space-separated token, so blank text gives 0; for example, a
            // question starting with "Tomorrow?" has 9 > 5 and is inverted whatever its word
            // count.
            var firstWord = text.trim().split(" ").firstOrNull()?.length ?: 0
            var inverted = ViewExtensions.wordCount(text) > 3 && firstWord > 4 || firstWord > 5 || ViewExtensions.wordCount(text) > 4
            // Long questions skip the upright layout and go straight to the inverted one.
            var result = if(!inverted) generator.match(text, lines) else null
            val usedInvertedList: Boolean

            // A null here covers both a failed upright match and a skipped upright match for long
            // text.
            if (result == null) {
                usedInvertedList = true
                result = generator.match(text, LineCollection(lengthSeq.reversed()))
            } else {
                usedInvertedList = false
            }

            val answer = if (result != null) {
                AnswerMatcher.Answer(result.toText(usedInvertedList), usedInvertedList)
            } else {
                // The last attempt always lays out upright; if it also fails, the raw text is
                // shown with the inverted flag computed above.
                val nextLengthSeq = listOf(WordLength(3), WordLength(7), WordLength(9), WordLength(11))
                val nextLines = LineCollection(nextLengthSeq)
                val nextResult = generator.match(text, nextLines)
                if (nextResult != null) {
                    AnswerMatcher.Answer(nextResult.toText(false), false)
                } else {
                    AnswerMatcher.Answer(text, inverted)
                }
            }

            matcher.answerText.text = answer.text
            val textLayout = matcher.answerText.layoutParams as FrameLayout.LayoutParams
            // Inverted answers sit on an 18dp bottom margin over the inverted triangle; upright
            // answers sit under a 16dp top margin.
            val bg = if (answer.inverted) {
                textLayout.topMargin = UiUtils.dpToPx(matcher.context, 0f).toInt()
                textLayout.bottomMargin = UiUtils.dpToPx(matcher.context, 18f).toInt()
                matcher.answerText.layoutParams = textLayout
                matcher.context.getDrawable(R.drawable.magic_eight_ball_reveal_triangle_inverted)

            } else {
                textLayout.topMargin = UiUtils.dpToPx(matcher.context, 16f).toInt()
                textLayout.bottomMargin = UiUtils.dpToPx(matcher.context, 0f).toInt()
                matcher.answerText.layoutParams = textLayout
                matcher.context.getDrawable(R.drawable.magic_eight_ball_reveal_triangle)
            }
            matcher.answerLayout.background = bg
            matcher.answerLayout.visibility = View.VISIBLE
            matcher.revealBorder.visibility = View.VISIBLE

            // Each value is in -10..9; the translations are pixels.
            val rotation = ThreadLocalRandom.current().nextLong(-10, 10).toFloat()
            val translateX = ThreadLocalRandom.current().nextLong(-10, 10).toFloat()
            val translateY = ThreadLocalRandom.current().nextLong(-10, 10).toFloat()
            val animation = matcher.answerLayout
                .animate()
                .setInterpolator(AccelerateDecelerateInterpolator())
                .alpha(1.0f)
                .rotationBy(rotation * 2 - matcher.initialRotation)
                .translationX(translateX)
                .translationY(translateY)
                .withEndAction(RotationEndAction(matcher, rotation))
            animation.setDuration(matcher.duration)

            // Grows from 0.80..0.94 up to full size around the centre given by the layout params.
            val scale = ThreadLocalRandom.current().nextLong(80, 95) / 100f
            val scaler: Animation = ScaleAnimation(
                scale,
                1.0f,
                scale,
                1.0f,
                matcher.answerLayout.layoutParams.width / 2f,
                matcher.answerLayout.layoutParams.height / 2f
            )
            scaler.fillAfter = true
            scaler.duration = matcher.duration
            scaler.interpolator = AccelerateDecelerateInterpolator()
            matcher.answerLayout.startAnimation(scaler)
        }
    }
}
