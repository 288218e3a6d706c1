/*
 * Single-word display for the word race game, colored by its result. The constructor inflates the
 * layout into this view and keeps its text view. setViewData stores a ViewData, then writes its
 * text and a color chosen by the TitleState subtype. ViewData is an immutable text-and-state pair
 * with value equality.
 */
package com.ralviza.houseparty.ui.games.wordrace.playing;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.herzick.houseparty.R;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

import unnamed.TitleState;

public final class WordRaceWordView extends ConstraintLayout {

    public final AppCompatTextView textView;
    /**
     * Starts as an empty Incorrect pair, but the text view changes only when setViewData runs, so
     * this default is not shown after construction.
     */
    public ViewData viewData = new ViewData("", TitleState.Incorrect.INSTANCE);

    public WordRaceWordView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        Intrinsics.checkNotNullParameter(context, "context");
        LayoutInflater.from(context).inflate(R.layout.word_race_word_view, this);
        View view = findViewById(R.id.word_race_word_view_text);
        Intrinsics.checkNotNullExpressionValue(view, "findViewById(R.id.word_race_word_view_text)");
        this.textView = (AppCompatTextView) view;
    }

    /**
     * Stores the data first, then picks the color: Redo and Neutral both map to word_race_orange.
     * An unknown TitleState subtype throws NoWhenBranchMatchedException after viewData is already
     * replaced, leaving the text view unchanged.
     */
    public final void setViewData(ViewData valueData) {
        // Rejects null before anything is stored.
        Intrinsics.checkNotNullParameter(valueData, "value");
        this.viewData = valueData;
        TitleState titleState = valueData.titleState;
        int color;
        if (titleState instanceof TitleState.Redo) {
            color = getResources().getColor(R.color.word_race_orange);
        }
        else if (titleState instanceof TitleState.Correct) {
            color = getResources().getColor(R.color.word_race_green);
        }
        else if (titleState instanceof TitleState.Incorrect) {
            color = getResources().getColor(R.color.word_race_red);
        }
        else if (titleState instanceof TitleState.Neutral) {
            color = getResources().getColor(R.color.word_race_orange);
        }
        else {
            throw new NoWhenBranchMatchedException();
        }
        // Text and color are written together, and only after a color has been found.
        textView.setText(viewData.text);
        textView.setTextColor(color);
    }

    /**
     * Both fields are checked non-null in the main constructor, and the no-argument constructor
     * gives the same empty Incorrect value that the view starts with.
     */
    public static final class ViewData {
        public final String text;
        public final TitleState titleState;

        public ViewData(String text, TitleState titleState) {
            Intrinsics.checkNotNullParameter(text, "text");
            Intrinsics.checkNotNullParameter(titleState, "titleState");
            this.text = text;
            this.titleState = titleState;
        }

        public ViewData() {
            this("", TitleState.Incorrect.INSTANCE);
        }

        @Override
        public boolean equals(Object obj) {
            // The same reference returns true at once; otherwise both text and titleState must be
            // equal.
            if (this != obj) {
                return (obj instanceof ViewData) && Intrinsics.areEqual(this.text, ((ViewData) obj).text) && Intrinsics.areEqual(this.titleState, ((ViewData) obj).titleState);
            }
            return true;
        }

        @Override
        public int hashCode() {
            String str = this.text;
            // Uses the usual multiplier of 31, consistent with equals; for example, text "" hashes
            // to 0, so the result is just the titleState hash.
            int hashCode = (str != null ? str.hashCode() : 0) * 31;
            TitleState titleState = this.titleState;
            return hashCode + (titleState != null ? titleState.hashCode() : 0);
        }

        @Override
        public String toString() {
            // Renders as ViewData(text=…, titleState=…), with titleState shown through its own
            // toString.
            return new StringBuilder("ViewData(text=").append(this.text).append(", titleState=").append(this.titleState).append(")").toString();
        }
    }
}
