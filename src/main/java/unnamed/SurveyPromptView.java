/*
 * View contract bound to a Fragment, used to show a survey prompt or form, report an error, or
 * hide progress.
 */
package unnamed;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.instabug.library.core.ui.BaseContract;

public interface SurveyPromptView extends BaseContract.View<Fragment> {
    void hideProgress();

    void showError(String message);

    void showPrompt(@Nullable String title, @Nullable String message, @Nullable String action);

    /**
     * Every text may be null except negativeAction.
     */
    void showSurveyForm(@Nullable String title, @Nullable String message, @Nullable String positiveAction, String negativeAction);
}
