package unnamed;

import android.view.View;

/** A trivia answer row's click: tells the row's listener which answer (the row's selectedIndex) was picked. */
public final class AnswerOptionClickListener implements View.OnClickListener {
    public final AnswerOptionView view;

    public AnswerOptionClickListener(AnswerOptionView view) {
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        // A row without a listener ignores the click.
        if (view.answerListener != null) {
            view.answerListener.onAnswerClick(view.selectedIndex);
        }
    }
}
