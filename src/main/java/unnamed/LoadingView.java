package unnamed;

import androidx.fragment.app.Fragment;

import com.instabug.library.core.ui.BaseContract;

/**
 * Fragment view that can show and hide a progress indicator.
 */
public interface LoadingView extends BaseContract.View<Fragment> {

    /**
     * To show loading progress
     */
    void showProgress();

    /**
     * To hide loading progress
     */
    void hideProgress();

}
