/*
 * Scrolls the owning question view's scroll container one step when run. In left-to-right layouts
 * it always scrolls backward; in right-to-left layouts it scrolls forward only if the current
 * question has an answer.
 */
package unnamed;

import android.text.TextUtils;

import com.instabug.library.util.LocaleHelper;

public class AccessibilityScrollRunnable implements Runnable {
    public final QuestionView owner;

    public AccessibilityScrollRunnable(QuestionView owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        // If the survey, context or scroll view is missing, the run returns without scrolling.
        if (owner.survey != null && owner.getContext() != null && owner.scrollView != null) {
            if (LocaleHelper.isRTL(owner.getContext())) {
                // in RTL layouts, move forward only once the current question has an answer
                if (((SurveyQuestion) owner.survey.getQuestions().get(owner.questionIndex)).answer != null && !TextUtils.isEmpty(((SurveyQuestion) owner.survey.getQuestions().get(owner.questionIndex)).answer)) {
                    owner.scrollView.scrollForward(true);
                }

            } else {
                owner.scrollView.scrollBackward(true);
            }
        }
    }
}
