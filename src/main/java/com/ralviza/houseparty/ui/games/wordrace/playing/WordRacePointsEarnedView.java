/*
 * Vertical points-earned panel for the word race game. The constructor inflates its layout
 * directly into this LinearLayout and keeps six of its children in final fields. Each lookup
 * passes a Kotlin not-null check, so a layout missing any of these ids fails at construction with
 * a message quoting that findViewById call. The state field starts as Incorrect and is not read in
 * this class.
 */
package com.ralviza.houseparty.ui.games.wordrace.playing;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.herzick.houseparty.R;

import kotlin.jvm.internal.Intrinsics;

import unnamed.TitleState;

public final class WordRacePointsEarnedView extends LinearLayout {

    /**
     * Public and mutable; it starts as the Incorrect singleton, so it is not null after
     * construction.
     */
    public TitleState state = TitleState.Incorrect.INSTANCE;
    public final AppCompatTextView pointsTextView;
    public final AppCompatImageView resultIconView;
    public final FrameLayout backgroundView;
    public final LinearLayout wiggleContainer;
    public final AppCompatImageView firstWiggleView;
    public final AppCompatImageView secondWiggleView;

    public WordRacePointsEarnedView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        Intrinsics.checkNotNullParameter(context, "context");
        // The two-argument inflate attaches the layout's content to this view, so the findViewById
        // calls below search this view's own subtree.
        LayoutInflater.from(context).inflate(R.layout.word_race_points_earned_view, this);
        // A null result throws at the check with the quoted call text, while a view of another
        // type would fail at the cast that follows.
        View bonusTextView = findViewById(R.id.word_race_view_bonus_score_text);
        Intrinsics.checkNotNullExpressionValue(bonusTextView, "findViewById(R.id.word_race_view_bonus_score_text)");
        this.pointsTextView = (AppCompatTextView) bonusTextView;
        View bonusImageView = findViewById(R.id.word_race_view_bonus_score_image);
        Intrinsics.checkNotNullExpressionValue(bonusImageView, "findViewById(R.id.word_r…e_view_bonus_score_image)");
        this.resultIconView = (AppCompatImageView) bonusImageView;
        View bgView = findViewById(R.id.word_race_view_points_earned_bg_view);
        Intrinsics.checkNotNullExpressionValue(bgView, "findViewById(R.id.word_r…ew_points_earned_bg_view)");
        this.backgroundView = (FrameLayout) bgView;
        View firstLayoutView = findViewById(R.id.word_race_points_earned_was_first_layout);
        Intrinsics.checkNotNullExpressionValue(firstLayoutView, "findViewById(R.id.word_r…_earned_was_first_layout)");
        this.wiggleContainer = (LinearLayout) firstLayoutView;
        View leftFlagView = findViewById(R.id.word_race_view_was_first_left_flag_view);
        Intrinsics.checkNotNullExpressionValue(leftFlagView, "findViewById(R.id.word_r…was_first_left_flag_view)");
        this.firstWiggleView = (AppCompatImageView) leftFlagView;
        View rightFlagView = findViewById(R.id.word_race_view_was_first_right_flag_view);
        Intrinsics.checkNotNullExpressionValue(rightFlagView, "findViewById(R.id.word_r…as_first_right_flag_view)");
        this.secondWiggleView = (AppCompatImageView) rightFlagView;
        // setOrientation requests a new layout, so setting it after inflation still stacks the
        // inflated children vertically.
        setOrientation(VERTICAL);
    }
}
