/*
 * Vertical, centered LinearLayout that inflates its layout into itself and keeps the timer
 * animation view and the submitted-answer text view.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.herzick.houseparty.R;
import kotlin.jvm.internal.Intrinsics;
import com.ralviza.houseparty.ui.games.trivia.HpLottieAnimationView;

public final class TriviaWaitForAnswerView extends LinearLayout {
    public final HpLottieAnimationView timerView;
    public final TextView submittedAnswerTextView;

    // bit 4 of defaultsMask means defStyleAttr was left at its default of 0; the attribute set is passed on
    public TriviaWaitForAnswerView(Context context, AttributeSet attributeSet, int defStyleAttr, int defaultsMask) {
        // With defaultsMask 4 the given defStyleAttr is replaced by 0; with mask 0 it is passed on
        // unchanged.
        super(context, attributeSet, (defaultsMask & 4) != 0 ? 0 : defStyleAttr);
        Intrinsics.checkNotNullParameter(context, "context");
        setOrientation(LinearLayout.VERTICAL);
        setGravity(Gravity.CENTER);
        // Inflation attaches to this view, so both lookups below search its children; a missing id
        // fails the not-null check.
        LayoutInflater.from(getContext()).inflate(R.layout.trivia_wait_for_answer_view, this, true);
        View timer = findViewById(R.id.trivia_wait_for_answer_timer_view);
        Intrinsics.checkNotNullExpressionValue(timer, "findViewById(R.id.trivia\u2026it_for_answer_timer_view)");
        this.timerView = (HpLottieAnimationView) timer;
        View answerText = findViewById(R.id.trivia_submitted_answer_text_view);
        Intrinsics.checkNotNullExpressionValue(answerText, "findViewById(R.id.trivia\u2026bmitted_answer_text_view)");
        this.submittedAnswerTextView = (TextView) answerText;
    }
}
