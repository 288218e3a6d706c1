/*
 * View side of a screen that shows a message resource, toggles its enabled state and shows
 * progress.
 */
package unnamed;

import androidx.appcompat.app.AppCompatActivity;

import com.instabug.library.core.ui.BaseContract;

public interface ViewContract extends BaseContract.View<AppCompatActivity> {

    void showMessage(int errorMsgRes);

    void setEnabledState(boolean isEnabled);

    void showProgress(int createdAppId);
}
