/*
 * View contract, bound to an AppCompatActivity, through which a presenter toggles steps, error,
 * progress, recording state, dismissal and back handling.
 */
package unnamed;

import androidx.appcompat.app.AppCompatActivity;

import com.instabug.library.core.ui.BaseContract;

public interface BugReportView2 extends BaseContract.View<AppCompatActivity> {

    void showSteps();
    void hideSteps();
    void showError();
    void showProgress();
    void dismiss();
    void setRecording(boolean isRecording);

    void onBack();

}
