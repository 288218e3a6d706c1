/*
 * View contract for a fragment-backed survey screen, adding progress show and hide calls.
 */
package unnamed;

import androidx.fragment.app.Fragment;

import com.instabug.library.core.ui.BaseContract;

public interface SurveyView extends BaseContract.View<Fragment> {
    void showProgress();
    void hideProgress();
}
