/*
 * View contract, bound to a Fragment, through which callers switch the screen between loading,
 * content, empty and retry states, show messages and single items, and query whether it is active.
 */
package unnamed;

import androidx.fragment.app.Fragment;

import com.instabug.library.core.ui.BaseContract;

public interface FragmentContractView extends BaseContract.View<Fragment> {

    void showMessage(String message);

    void dismissDialog();

    void showRetry();

    void showEmptyState();

    void showProgress();

    void scrollToTop();

    void refreshList();

    void showItem(SessionResponse item);

    boolean isActive();

    void onBack();

    void clearSelection();

    void showSpinner();

    void hideSpinner();

    void showContent();

    void hideContent();

    void setEnabledState(boolean stateEnabled);

    void reload();

    void hideLoading();
}
