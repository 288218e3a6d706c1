/*
 * Contract a presenter drives on a fragment-backed screen: content, loading and error states,
 * title and message, enabling its button and dismissing it.
 */
package unnamed;

import androidx.fragment.app.Fragment;

import com.instabug.library.core.ui.BaseContract;

public interface ExperimentInfoView extends BaseContract.View<Fragment>{

    void showContent();

    void showLoading();

    void hideLoading();

    void showTitle(String title);

    String getTitle();

    void showMessage(String message);

    void setButtonEnabled(boolean enabled);

    void dismissView();

    void onCloseButtonClicked();

    String getMessage();

    void showError();
}
