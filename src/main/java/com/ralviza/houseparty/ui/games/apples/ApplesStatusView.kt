/*
 * Shows the apples game status: a banner holding the current guac card with a countdown progress
 * bar, and an info view that is fed separately through setStatusModel. applyState switches on the
 * GameUiState, showing the view for Picking and Judging and hiding it for anything else. It drives
 * one shared ValueAnimator whose value, running from 0 to 1, is written to the banner timer's
 * progress. reset cancels the animator and clears its listeners, and startTimer refuses to run
 * while the animator is still started.
 */
package com.ralviza.houseparty.ui.games.apples

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import com.ralviza.houseparty.R
import com.ralviza.houseparty.core.sync.viewmodels.game_models.ApplesGuacCardModel
import java.util.Date
import unnamed.ApplesInfoState
import unnamed.GameUiState
import java.util.concurrent.TimeUnit
import unnamed.DateUtilsKt

internal class ApplesStatusView(context: Context, attrs: AttributeSet?)
    : RelativeLayout(context, attrs, 0) {

    private var state: GameUiState = GameUiState.Defaults.INSTANCE
    private var statusModel: ApplesInfoState? = null

    private val bannerView: ApplesStatusBannerView
    private val infoView: ApplesStatusInfoView
    /**
     * A single animator is reused for every timer, running over the remaining time.
     */
    private val timerAnimator: ValueAnimator = ValueAnimator.ofFloat(0f, 1f)

    init {
        LayoutInflater.from(context).inflate(R.layout.apples_status_view, this)
        isClickable = true
        bannerView = findViewById(R.id.apples_status_banner_view)!!
        infoView = findViewById(R.id.apples_status_info_view)!!
    }

    fun applyState(state: GameUiState) {
        this.state = state
        when (state) {
            is GameUiState.Picking -> {
                visibility = View.VISIBLE
                bannerView.guacCard = ApplesGuacCardModel(state.pickingPhase.guacCard)
                bannerView.visibility = View.VISIBLE

                // Picking does not reset first, so a timer still running from an earlier Picking
                // update keeps going, and the new end time is ignored.
                val endTime: Date? = state.endTime
                if (endTime != null) {
                    startTimer(DateUtilsKt.diffIn(Date(), endTime, TimeUnit.MILLISECONDS))
                } else {
                    reset()
                }
            }
            is GameUiState.Judging -> {
                visibility = View.VISIBLE
                bannerView.guacCard = ApplesGuacCardModel(state.judgingPhase.guacCard)
                // Judging resets before starting, so a timer left over from picking is cancelled
                // and restarted against the judging end time.
                reset()

                val judgingEnd: Date? = state.endTime
                if (judgingEnd != null) {
                    startTimer(DateUtilsKt.diffIn(Date(), judgingEnd, TimeUnit.MILLISECONDS))
                }
            }
            else -> {
                reset()
                // INVISIBLE rather than GONE keeps the view's layout space.
                visibility = View.INVISIBLE
            }
        }
    }

    fun setStatusModel(statusModel: ApplesInfoState?) {
        this.statusModel = statusModel
        infoView.setStatusModel(statusModel)
    }

    fun reset() {
        bannerView.timerView.visibility = View.GONE
        timerAnimator.cancel()
        // Clearing listeners here keeps each startTimer call from stacking another update listener
        // on the shared animator.
        timerAnimator.removeAllListeners()
        timerAnimator.removeAllUpdateListeners()
    }

    private fun startTimer(years: Long) {
        val duration = years

        // discard really short animations and durations
        if (timerAnimator.isStarted || duration < 1000) {
            return
        }
        bannerView.timerView.visibility = View.VISIBLE
        // The value passed in is used directly as the animation length in milliseconds, so the bar
        // fills as the end time approaches.
        timerAnimator.duration = duration
        timerAnimator.addUpdateListener { valueAnimator ->
            bannerView.timerView.progress = valueAnimator.animatedValue as Float
        }

        timerAnimator.start()
    }

    companion object
}
