/*
 * Shows one tutorial row for a gesture, either "pass" or "correct". Only one of the two indicator
 * views is visible, and the title, its colour and the description match that gesture. The choice
 * is read once from a boolean styleable attribute during construction and does not change
 * afterwards.
 */
package com.ralviza.houseparty.ui.games.headsup;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralviza.houseparty.R;

public final class HeadsUpGamePlayTutorialView extends LinearLayout {
    public View leftIndicatorView;
    public View rightIndicatorView;
    public TextView titleTextView;
    public TextView descriptionTextView;

    public HeadsUpGamePlayTutorialView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        LayoutInflater.from(context).inflate(R.layout.heads_up_game_play_tutorial_view, this, true);
        // Centres the indicator and text columns vertically.
        setGravity(Gravity.CENTER_VERTICAL);
        View findViewById = findViewById(R.id.heads_up_play_tutorial_left_indicator_view);
        this.leftIndicatorView = findViewById;
        View findViewById2 = findViewById(R.id.heads_up_play_tutorial_right_indicator_view);
        this.rightIndicatorView = findViewById2;
        View findViewById3 = findViewById(R.id.heads_up_play_tutorial_title_textview);
        this.titleTextView = (TextView) findViewById3;
        View findViewById4 = findViewById(R.id.heads_up_play_tutorial_description_textview);
        this.descriptionTextView = (TextView) findViewById4;
        // A view created in code with null attrs reads no attribute, so the inflated layout keeps
        // its own defaults.
        if (attrs != null) {
            TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attrs, R.styleable.HeadsUpGamePlayTutorialView, 0, 0);
            // Index 0 of the HeadsUpGamePlayTutorialView styleable. It defaults to true, so a
            // declaration without the attribute shows the pass variant.
            boolean z = obtainStyledAttributes.getBoolean(0, true);
            // The TypedArray is recycled right after its single read and is not touched again.
            obtainStyledAttributes.recycle();
            // When the attribute is true, the left indicator, the pass strings and the incorrect
            // colour are used. The return skips the "correct" setup below.
            if (z) {
                this.leftIndicatorView.setVisibility(View.VISIBLE);
                this.rightIndicatorView.setVisibility(View.GONE);
                this.titleTextView.setText(getResources().getText(R.string.heads_up_pass));
                this.titleTextView.setTextColor(getResources().getColor(R.color.heads_up_incorrect_color));
                this.descriptionTextView.setText(getResources().getText(R.string.heads_up_pass_descripton));
                return;
            }
            // When the attribute is false, the right indicator, the correct strings and the
            // correct colour are used.
            this.leftIndicatorView.setVisibility(View.GONE);
            this.rightIndicatorView.setVisibility(View.VISIBLE);
            this.titleTextView.setText(getResources().getText(R.string.heads_up_correct));
            this.titleTextView.setTextColor(getResources().getColor(R.color.heads_up_correct_color));
            this.descriptionTextView.setText(getResources().getText(R.string.heads_up_correct_descripton));
        }
    }
}
