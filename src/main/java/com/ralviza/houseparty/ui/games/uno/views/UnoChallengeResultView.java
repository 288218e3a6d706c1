/*
 * Full-screen overlay showing the result of a challenge in the card game, drawn over the
 * transparentBlack70 colour. The constructor inflates its layout, caches the child views and calls
 * updateContent. updateContent fills those views according to the public outcome field. A win
 * shows the green oval, the uno_challenge_they title and four additional cards. A loss shows the
 * red oval, uno_challenge_you and six.
 */
package com.ralviza.houseparty.ui.games.uno.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.ralviza.houseparty.R;
import com.ralviza.houseparty.ui.games.uno.views.UnoChallengeResultView.Companion.Outcome;

import java.util.Arrays;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class UnoChallengeResultView extends ConstraintLayout {
    public final AppCompatImageView backgroundView;

    public final TextView textView;

    public final AppCompatTextView titleView;

    public final AppCompatTextView cardCountView;

    public final UnoPickACardView cardListView;

    public final UnoPillButtonView pillButtonView;

    public UnoChallengeResultView(final Context context, final AttributeSet attrs) {
        super(context, attrs, 0);

        // Attaches the inflated children to this layout, so the findViewById calls below find
        // them. Each id must be present with the cast type, or the cast fails or updateContent
        // meets null.
        LayoutInflater.from(context).inflate(R.layout.uno_challenge_result_view, this, true);

        this.setBackgroundColor(context.getResources().getColor(R.color.transparentBlack70));

        final View findViewById = this.findViewById(R.id.uno_challenge_result_background);
        this.backgroundView = (AppCompatImageView) findViewById;

        final View findViewById2 = this.findViewById(R.id.uno_challenge_result_text);
        this.textView = (TextView) findViewById2;

        final View findViewById3 = this.findViewById(R.id.uno_challenge_result_circle_title);
        this.titleView = (AppCompatTextView) findViewById3;

        final View findViewById4 = this.findViewById(R.id.uno_challenge_result_circle_card_count);
        this.cardCountView = (AppCompatTextView) findViewById4;
        final View findViewById5 = this.findViewById(R.id.uno_challenge_result_card_list);
        this.cardListView = (UnoPickACardView) findViewById5;
        final View findViewById6 = this.findViewById(R.id.uno_challenge_result_pill_button);
        this.pillButtonView = (UnoPillButtonView) findViewById6;

        // Field initializers run before this body, so outcome is already WON here and the first
        // fill shows the won state.
        this.updateContent();
    }

    public final String formatAdditionalCards(final int count) {
        final String format = this.getResources().getString(R.string.uno_challenge_additional_cards);


        // Fills the format's placeholder with count; for count 4 the argument array is {4}.
        return String.format(format, Arrays.copyOf(new Object[]{Integer.valueOf(count)}, 1));
    }

    /**
     * Reads outcome only at call time, so a later change to the public field shows nothing on
     * screen until this is called again.
     */
    public final void updateContent() {
        // Anything but WON, including a null outcome, takes the lost branch.
        if (outcome == Outcome.WON) {
            backgroundView.setImageResource(R.drawable.uno_green_oval_background);
            textView.setText(getResources().getString(R.string.uno_challnge_won));

            titleView.setText(getResources().getString(R.string.uno_challenge_they));

            cardCountView.setText(formatAdditionalCards(4));
        } else {
            backgroundView.setImageResource(R.drawable.uno_red_oval_background);
            textView.setText(getResources().getString(R.string.uno_challenge_lost));

            titleView.setText(getResources().getString(R.string.uno_challenge_you));

            cardCountView.setText(formatAdditionalCards(6));
        }
    }

    public Outcome outcome = Outcome.WON;

    public static final Companion Companion = new Companion(null);

    public static final class Companion {

        public Companion(final DefaultConstructorMarker marker) {
        }

        public enum Outcome {
            WON,
            LOST
        }
    }
}
