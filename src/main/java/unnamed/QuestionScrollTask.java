/*
 * Runnable that scrolls a QuestionView's scroll view once the survey, context and scroll view are
 * all present. In right-to-left layouts it always scrolls backward; otherwise it scrolls forward
 * only when the current question already has a non-empty answer.
 */
package unnamed;

import android.text.TextUtils;

import com.instabug.library.util.LocaleHelper;

public class QuestionScrollTask implements Runnable {
    public final QuestionView owner;

    public QuestionScrollTask(QuestionView owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        if (this.owner.survey != null && this.owner.getContext() != null && this.owner.scrollView != null) {
            if (LocaleHelper.isRTL(this.owner.getContext())) {
                this.owner.scrollView.scrollBackward(true);
            } else if (this.owner.survey.getQuestions().get(this.owner.questionIndex).answer != null && !TextUtils.isEmpty(this.owner.survey.getQuestions().get(this.owner.questionIndex).answer)) {
                this.owner.scrollView.scrollForward(true);
            }
        }
    }
}
