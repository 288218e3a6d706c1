/*
 * Presenter that answers a survey's first two questions by picking options and moves the survey
 * view between screens. Each method checks that the questions and options it needs exist, stores
 * an answer with setAnswer, then changes screen only if the view is still held. Answers are kept
 * on the shared Survey object, so later steps see what earlier steps set.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.instabug.library.core.ui.BaseContract;
import com.instabug.library.core.ui.BasePresenter;
import com.instabug.survey.models.Survey;

import java.util.ArrayList;
import java.util.List;

public class SurveyQuestionPresenter extends BasePresenter<SurveyView2> implements BaseContract.Presenter {

    @NonNull
    public Survey survey;

    public SurveyQuestionPresenter(SurveyView2 surveyView, @NonNull Survey survey) {
        super(surveyView);
        this.survey = survey;
    }

    /**
     * The first question gets its first option before either branch runs; without the secondary
     * dialog, the branch below sets that same answer again before showing the thank-you screen.
     */
    public void submitFirstQuestion() {
        // Answers the first question with its first option when there is one.
        if (survey.getQuestions() != null && !survey.getQuestions().isEmpty()
                && survey.getQuestions().get(0).options != null
                && !survey.getQuestions().get(0).options.isEmpty())
            survey.getQuestions().get(0).setAnswer(survey.getQuestions().get(0).options.get(0));


        // With the secondary dialog enabled there is no screen change; the dialog needs a second
        // question with at least two options, and shows its title and first two options with a
        // null header.
        if(SurveySettings.isSecondaryDialogEnabled()) {
            ArrayList<Survey2> questions = survey.getQuestions();
            if (questions != null && questions.size() >= 2) {
                Survey2 nextQuestion = questions.get(1);
                SurveyView2 zView = view.get();
                if (zView != null && nextQuestion != null && nextQuestion.options != null && nextQuestion.options.size() >= 2) {
                    String header = null;
                    zView.showSecondaryDialog(header, nextQuestion.title, nextQuestion.options.get(0), nextQuestion.options.get(1));
                }
            }

        } else {
            // Without the secondary dialog, the thank-you screen appears only when the first
            // question has at least one option.
            List<Survey2> questions = survey.getQuestions();
            if (questions != null && !questions.isEmpty()) {
                ArrayList<String> options = questions.get(0).options;
                if (options != null && !options.isEmpty()) {
                    questions.get(0).setAnswer(options.get(0));
                    SurveyView2 surveyView = this.view.get();
                    if (surveyView != null) {
                        surveyView.showThankYou(survey);
                    }
                }
            }
        }
    }

    /**
     * Answers the second question with its first option, records a rate event and shows the start
     * screen.
     */
    public void submitRateEvent() {
        List<Survey2> questions = survey.getQuestions();
        if (questions != null && questions.size() >= 2) {
            ArrayList<String> firstQuestionOptions = questions.get(0).options;
            if (firstQuestionOptions != null && !firstQuestionOptions.isEmpty()) {
                ArrayList<String> secondQuestionOptions = questions.get(1).options;
                // Returns with no rate event only when the first question has options and the
                // second has none; with fewer than two questions, or an empty first question, the
                // event is still recorded.
                if (secondQuestionOptions != null && secondQuestionOptions.size() != 0)
                    ((Survey2) survey.getQuestions().get(1)).setAnswer(survey.getQuestions().get(1).options.get(0));
               else return;
            }
        }
        survey.addRateEvent();
        SurveyView2 surveyView = this.view.get();

        if (surveyView != null) {
            surveyView.showStart(survey);
        }
    }


    /**
     * Chooses the second option of the first question and shows the welcome screen; if there are
     * fewer than two options, nothing changes.
     */
    public void selectSecondOptionOnFirstQuestion() {
        ArrayList<Survey2> questions = survey.getQuestions();
        if (questions != null && !questions.isEmpty()) {
                Survey2 firstQuestion = survey.getQuestions().get(0);
                if (firstQuestion != null && firstQuestion.options != null && firstQuestion.options.size() >= 2) {
                        firstQuestion.setAnswer(firstQuestion.options.get(1));
                        SurveyView2 surveyView = view.get();
                        if (surveyView != null) {
                            surveyView.showWelcome(survey);
                        }
            }
        }
    }

    /**
     * Needs two questions that each have at least two options; it then answers the second with its
     * second option and shows the question screen, and otherwise returns with no change.
     */
    public void advanceToSecondQuestion() {
        List<Survey2> questions = survey.getQuestions();
        if (questions != null && questions.size() >= 2) {
            ArrayList<String> firstQuestionOptions = questions.get(0).options;
            if (firstQuestionOptions == null || firstQuestionOptions.size() < 2) return;

            ArrayList<String> secondQuestionOptions = questions.get(1).options;
            if (secondQuestionOptions != null && secondQuestionOptions.size() >= 2)
                ((Survey2) survey.getQuestions().get(1)).setAnswer(survey.getQuestions().get(1).options.get(1));
            else return;
            SurveyView2 surveyView = view.get();
            if (surveyView != null) {
                surveyView.showQuestion(survey);
            }
        }
    }

}
