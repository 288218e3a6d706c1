/*
 * View contract for a fragment-backed screen that shows and hides loading.
 */
package unnamed;

import androidx.fragment.app.Fragment;

import com.instabug.library.core.ui.BaseContract;

public interface PromptView extends BaseContract.View<Fragment> {

    void showLoading();

    void hideLoading();
}
