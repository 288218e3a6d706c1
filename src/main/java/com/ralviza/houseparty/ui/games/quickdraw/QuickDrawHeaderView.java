/*
 * Header bar of the Quick Draw game, built from a layout and a drawable background. bindPrompt
 * maps a QuickDrawGameState2 onto the header: it resets the tint, picks the header text per state,
 * fills a category and letter-count line that is visible only while guessing, and shows the pass
 * and correct buttons only while drawing. The buttons' clicks go to QuickDrawHeaderClickListener
 * and CorrectClickListener, each constructed with this view, and applyTint can recolour the glare
 * and background between binds.
 */
package com.ralviza.houseparty.ui.games.quickdraw;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.ralviza.houseparty.R;

import unnamed.CorrectClickListener;
import kotlin.jvm.internal.Intrinsics;
import unnamed.QuickDrawGameState2;
import unnamed.QuickDrawHeaderClickListener;

public final class QuickDrawHeaderView extends FrameLayout {
    public final AppCompatTextView headerText;
    public final AppCompatTextView categoryText;
    public final AppCompatImageView passAnswerView;
    public final AppCompatImageView correctAnswerView;
    public final AppCompatImageView glareView;

    /**
     * Nothing in this class calls the listener; the click listeners receive this view and can
     * reach it through this public field.
     */
    public HeaderActionListener listener;

    public QuickDrawHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);

        Intrinsics.checkNotNullParameter(context, "context");
        LayoutInflater.from(context).inflate(R.layout.quick_draw_prompt_header_layout, this);
        setBackground(ContextCompat.getDrawable(context, R.drawable.quick_draw_header_drawable));

        View findViewById = findViewById(R.id.quick_draw_prompt_pass_answer_view);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(R.id.quick_…_prompt_pass_answer_view)");

        this.passAnswerView = (AppCompatImageView) findViewById;
        View findViewById2 = findViewById(R.id.quick_draw_prompt_correct_answer_view);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(R.id.quick_…ompt_correct_answer_view)");

        this.correctAnswerView = (AppCompatImageView) findViewById2;
        View findViewById3 = findViewById(R.id.header_text_view);
        Intrinsics.checkNotNullExpressionValue(findViewById3, "findViewById(R.id.header_text_view)");

        this.headerText = (AppCompatTextView) findViewById3;
        View findViewById4 = findViewById(R.id.prompt_category_text_view);
        Intrinsics.checkNotNullExpressionValue(findViewById4, "findViewById(R.id.prompt_category_text_view)");

        this.categoryText = (AppCompatTextView) findViewById4;
        View findViewById5 = findViewById(R.id.quick_draw_glare_background);
        Intrinsics.checkNotNullExpressionValue(findViewById5, "findViewById(R.id.quick_draw_glare_background)");
        this.glareView = (AppCompatImageView) findViewById5;
        this.passAnswerView.setOnClickListener(new QuickDrawHeaderClickListener(this));
        this.correctAnswerView.setOnClickListener(new CorrectClickListener(this));
    }

    /**
     * Both arguments are colour resource ids, resolved through ContextCompat.getColor; MULTIPLY
     * darkens the glare image by the colour, so white leaves it unchanged.
     */
    public final void applyTint(int colorRes, int backgroundColorRes) {
        Drawable glareDrawable = this.glareView.getDrawable();
        Intrinsics.checkNotNullExpressionValue(glareDrawable, "glareDrawable");
        glareDrawable.setColorFilter(new PorterDuffColorFilter(ContextCompat.getColor(getContext(), colorRes), PorterDuff.Mode.MULTIPLY));
        // setBackgroundColor replaces any background that is not a ColorDrawable with a plain
        // colour, so after the first bind the drawable set in the constructor gives way to this
        // colour unless it is itself a ColorDrawable.
        setBackgroundColor(ContextCompat.getColor(getContext(), backgroundColorRes));
    }

    public final void bindPrompt(QuickDrawGameState2 quickDrawGameState) {
        String permString;
        // A null state changes nothing, so the header keeps whatever the last bind showed.
        if (quickDrawGameState != null) {
            // Every bind restores the default glare tint and a white background, undoing any
            // earlier applyTint.
            applyTint(R.color.quick_draw_glare_tint_default_color, R.color.white);

            TextView textView = this.headerText;

            if (quickDrawGameState instanceof QuickDrawGameState2.WaitingForPlayers) {
                permString = getContext().getString(R.string.qd_waiting_for_players);
                Intrinsics.checkNotNullExpressionValue(permString, "context.getString(R.string.qd_waiting_for_players)");
            } else if (quickDrawGameState instanceof QuickDrawGameState2.CountDown) {
                permString = getContext().getString(R.string.qd_get_ready);
                Intrinsics.checkNotNullExpressionValue(permString, "context.getString(R.string.qd_get_ready)");
            } else if (quickDrawGameState instanceof QuickDrawGameState2.Drawing) {
                permString = ((QuickDrawGameState2.Drawing) quickDrawGameState).prompt.getPrompt();
                Intrinsics.checkNotNullExpressionValue(permString, "this.prompt.prompt");
            } else if (quickDrawGameState instanceof QuickDrawGameState2.Guessing) {
                // While guessing, the header carries the hint, and the prompt itself only feeds
                // the letter count below.
                permString = ((QuickDrawGameState2.Guessing) quickDrawGameState).hint;
            } else {
                // Any other state clears the header text.
                permString = "";
            }
            textView.setText(permString);

            TextView textView2 = this.categoryText;
            if (quickDrawGameState instanceof QuickDrawGameState2.Guessing) {
                StringBuilder sb = new StringBuilder();
                sb.append(((QuickDrawGameState2.Guessing)quickDrawGameState).prompt.getCategory());
                sb.append(" - ");
                Context context = getContext();
                Object[] objArr = new Object[1];
                QuickDrawGameState2.Guessing guessing = (QuickDrawGameState2.Guessing)quickDrawGameState;
                String prompt = guessing.prompt.getPrompt();
                Intrinsics.checkNotNullExpressionValue(prompt, "this.prompt.prompt");

                // Count the letters of the prompt, ignoring spaces.
                int letterCount = 0;
                for (int index = 0; index < prompt.length(); index++) {
                    if (prompt.charAt(index) != ' ') {
                        letterCount++;
                    }
                }
                // Only spaces are skipped, so punctuation counts: for the prompt "ice cream" the
                // count is 8, and with category Food the line reads "Food - " followed by the
                // letters string formatted with 8.
                objArr[0] = String.valueOf(letterCount);
                sb.append(context.getString(R.string.letters, objArr));
                permString = sb.toString();
            } else {
                permString = "";
            }
            textView2.setText(permString);

            // GONE rather than INVISIBLE lets the category line and the two buttons give up their
            // space when hidden.
            this.categoryText.setVisibility(quickDrawGameState instanceof QuickDrawGameState2.Guessing ? View.VISIBLE : View.GONE);

            this.passAnswerView.setVisibility(quickDrawGameState instanceof QuickDrawGameState2.Drawing ? View.VISIBLE : View.GONE);
            this.correctAnswerView.setVisibility(quickDrawGameState instanceof QuickDrawGameState2.Drawing ? View.VISIBLE : View.GONE);
        }
    }

    public interface HeaderActionListener {
        void onPassClicked();
        void onCorrectClicked();
    }
}
