/*
 * View contract for a fragment screen that can show a Question and close itself.
 */
package unnamed;

import androidx.fragment.app.Fragment;

import com.instabug.library.core.ui.BaseContract;

public interface FragmentContractView2 extends BaseContract.View<Fragment> {
    void close();

    void showQuestion(Question question);
}
