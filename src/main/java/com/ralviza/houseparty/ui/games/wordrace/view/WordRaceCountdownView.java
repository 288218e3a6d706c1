/*
 * Inflates a countdown layout into this ConstraintLayout and keeps its remaining-time text view.
 * It also reads an optional style resource from XML attributes. A tick Runnable built from this
 * view and its context is removed from the view's queue when the view leaves the window.
 */
package com.ralviza.houseparty.ui.games.wordrace.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.ralviza.houseparty.R;

import unnamed.CountdownTicker2;

public final class WordRaceCountdownView extends ConstraintLayout {
    public long remainingMillis;
    /**
     * Field initializers run after the super constructor, so getContext() already returns the
     * context passed in.
     */
    public final Runnable tickRunnable = new CountdownTicker2(this, getContext());
    public final AppCompatTextView remainingTextView;

    public Integer styleResourceId;

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        // Drops any pending tick so the runnable does not keep firing against a detached view.
        removeCallbacks(tickRunnable);
    }

    public WordRaceCountdownView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);

        // attachToRoot is true, so the inflated children are added directly to this view and the
        // findViewById below can reach the text view.
        LayoutInflater.from(context).inflate(R.layout.word_race_count_down_view, this, true);

        View view = findViewById(R.id.word_race_count_down_remaining_text_view);
        remainingTextView = (AppCompatTextView) view;

        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(
                    attrs,
                    R.styleable.WordRaceCountdownView,
                    0, 0
            );

            try {
                // Index 0 is the first attribute of the WordRaceCountdownView styleable, and -1 is
                // stored when it is absent; with null attrs the field stays null. The finally
                // block recycles the TypedArray even if reading throws.
                styleResourceId = a.getResourceId(0, -1);
            } finally {
                a.recycle();
            }
        }
    }
}
