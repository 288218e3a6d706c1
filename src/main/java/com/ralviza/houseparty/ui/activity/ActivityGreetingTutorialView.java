/*
 * Tutorial banner built from a layout, with a greeting text formatted around a waving-hand emoji
 * and a sent message that replaces it.
 */
package com.ralviza.houseparty.ui.activity;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ralviza.houseparty.R;

import unnamed.Emoji;
import unnamed.HideViewRunnable;

public class ActivityGreetingTutorialView extends RelativeLayout {
    public TextView greetingTextView;
    public TextView sentTextView;

    public ActivityGreetingTutorialView(Context argContext, AttributeSet argAtts) {
        super(argContext, argAtts);

        LayoutInflater.from(getContext()).inflate(R.layout.activity_greeting_tutorial_view, this);

        ImageView closeView = findViewById(R.id.activity_greeting_tutorial_close_view);
        greetingTextView = findViewById(R.id.activity_greeting_tutorial_text_view);
        sentTextView = findViewById(R.id.activity_greeting_tutorial_sent_text);

        // The view starts in the greeting state; showSentState() switches to the sent state and
        // schedules the hide.
        greetingTextView.setVisibility(VISIBLE);
        sentTextView.setVisibility(GONE);

        // The string resource is a format string whose placeholder is filled with the emoji's
        // toString value.
        greetingTextView.setText(String.format(getResources().getString(R.string.activity_greeting_tutorial_text), Emoji.WAVING_HAND.toString()));
    }

    public void showSentState() {
        greetingTextView.setVisibility(GONE);
        sentTextView.setVisibility(VISIBLE);

        // The green background is applied only in the sent state, and nothing in this class
        // restores the original background.
        setBackgroundResource(R.drawable.activity_greet_tutorial_background_green);

        // The runnable runs on the UI thread 5000 ms later; calling showSentState twice posts two
        // runnables.
        postDelayed(new HideViewRunnable(this), 5000L);
    }
}
