/*
 * Shows a question text above a row of ticks and dims the ticks as the time to endTime runs out.
 * startTicks rebuilds the row, stores endTime and runs tickRunnable at once. The runnable lights
 * one tick for each started second left, posts itself again to wake at the next whole-second mark,
 * and calls the listener when time is up. Detaching the view removes any pending run.
 */
package com.ralviza.houseparty.ui.games.trivia;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.herzick.houseparty.R;

import java.util.Date;

/**
 * The question card with a row of ticks under it, one a second: the ticks still lit are the seconds
 * left to answer. When the last one goes out the listener hears that time is up.
 */
public final class TriviaQuestionTickView extends RelativeLayout {
    public final LinearLayout tickContainer;
    public final TextView questionText;
    public TickFinishedListener listener;
    public Date endTime;

    public interface TickFinishedListener {
        void onTickFinished();
    }

    public TriviaQuestionTickView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        LayoutInflater.from(context).inflate(R.layout.trivia_question_tick_view, this, true);
        tickContainer = findViewById(R.id.trivia_question_tick_container);
        questionText = findViewById(R.id.trivia_question_text);
    }

    public final void setTickFinishedListener(TickFinishedListener listener) {
        this.listener = listener;
    }

    /** Lays out totalTicks ticks and starts putting them out, one a second, until endTime. */
    public final void startTicks(Date endTime, int totalTicks) {
        this.endTime = endTime;
        tickContainer.removeAllViews();
        int size = getResources().getDimensionPixelSize(R.dimen.trivia_question_tick_size);
        for (int i = 0; i < totalTicks; i++) {
            View tick = new View(getContext());
            tick.setBackgroundResource(R.drawable.trivia_question_tick);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
            // Each tick gets a quarter of its size as margin on both sides, e.g. 16 px ticks sit 8
            // px apart.
            params.setMargins(size / 4, 0, size / 4, 0);
            tickContainer.addView(tick, params);
        }
        // Removing a pending run before running now leaves a single chain of reposts after a
        // restart.
        removeCallbacks(tickRunnable);
        tickRunnable.run();
    }

    public final Runnable tickRunnable = new Runnable() {
        @Override
        public void run() {
            long millisLeft = endTime.getTime() - System.currentTimeMillis();
            // Rounds up so part of a second still lights a tick: 2,001 ms left lights 3, 2,000 ms
            // lights 2, and zero or less lights none.
            int lit = (int) Math.max(0L, (millisLeft + 999L) / 1000L);
            for (int i = 0; i < tickContainer.getChildCount(); i++) {
                tickContainer.getChildAt(i).setAlpha(i < lit ? 1f : 0.2f);
            }
            if (millisLeft > 0) {
                // Waits for the remainder to run out, e.g. 2,300 ms left waits 300 ms, and then
                // 2,000 ms left waits a full 1,000 ms, so each run lands on a second boundary.
                postDelayed(this, millisLeft % 1000L == 0 ? 1000L : millisLeft % 1000L);
            } else if (listener != null) {
                // This branch does not post again, so the listener hears once per chain.
                listener.onTickFinished();
            }
        }
    };

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(tickRunnable);
        super.onDetachedFromWindow();
    }
}
