/*
 * View contract for showing a survey, with a Fragment as its view type. It has one method per
 * screen, from intro and welcome through questions to thank-you and completion, each given the
 * Survey. Two dialog styles take an optional title, a body and two button labels.
 */
package unnamed;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.instabug.library.core.ui.BaseContract;
import com.instabug.survey.models.Survey;

public interface SurveyView2 extends BaseContract.View<Fragment> {

    void showIntro(Survey survey);

    void showWelcome(Survey survey);

    void showQuestion(Survey survey);

    void showStart(Survey survey);

    void showThankYou(Survey survey);

    void showCompleted(Survey survey);

    void showPrimaryDialog(@Nullable String title, String body, String primaryButtonText,
                           String secondaryButtonText);

    void showSecondaryDialog(@Nullable String title, String body, String primaryButtonText,
                             String secondaryButtonText);
}
