/*
 * End-of-game score panel: it inflates its layout into itself, styles the save-all pill button as
 * SMALL and puts a SummaryClickListener on the whole panel. setup supplies the drawing count and
 * the SummaryListener, and the listener stays null until setup runs.
 */
package com.ralviza.houseparty.ui.games.quickdraw;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralviza.houseparty.R;
import com.ralviza.houseparty.ui.views.PillButton;

import kotlin.jvm.internal.Intrinsics;
import unnamed.QuickDrawSummaryFragment;
import unnamed.SummaryClickListener;

public final class QuickDrawSummaryScoreView extends LinearLayout {
    public TextView scoreText;
    public TextView drawingsText;
    public QuickDrawSummaryFragment.SummaryListener listener;
    public PillButton saveAllButton;

    public QuickDrawSummaryScoreView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);

        Intrinsics.checkNotNullParameter(context, "context");
        // With attachToRoot true the inflated children go straight into this LinearLayout, so the
        // findViewById calls below search them.
        LayoutInflater.from(getContext()).inflate(R.layout.quick_draw_summary_score_view, this, true);

        View findViewById = findViewById(R.id.quick_draw_summary_score_view_score);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(R.id.quick_…summary_score_view_score)");

        this.scoreText = (TextView) findViewById;
        View findViewById2 = findViewById(R.id.quick_draw_summary_score_view_drawings);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(R.id.quick_…mary_score_view_drawings)");

        this.drawingsText = (TextView) findViewById2;
        View findViewById3 = findViewById(R.id.quick_draw_summary_save_all_button);
        Intrinsics.checkNotNullExpressionValue(findViewById3, "findViewById(R.id.quick_…_summary_save_all_button)");

        this.saveAllButton = (PillButton) findViewById3;
        this.saveAllButton.setStyle(PillButton.PillButtonStyle.SMALL);
        // The click listener sits on this LinearLayout, not on saveAllButton, which gets no
        // listener here.
        setOnClickListener(new SummaryClickListener(this));
    }

    /** Shows how many drawings the game made; taps on this view go to the listener's save-all. */
    public final void setup(int drawingsCount, QuickDrawSummaryFragment.SummaryListener listener) {
        this.listener = listener;
        // String.valueOf keeps the count from being taken as a string resource id by setText(int).
        this.drawingsText.setText(String.valueOf(drawingsCount));
    }
}
