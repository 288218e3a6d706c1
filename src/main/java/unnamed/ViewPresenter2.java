/*
 * Presenter bound to a PromptView; currentView is read from the base view reference once, when the
 * object is built, after the super constructor runs.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.instabug.library.core.ui.BaseContract;
import com.instabug.library.core.ui.BasePresenter;

public class ViewPresenter2 extends BasePresenter<PromptView> implements BaseContract.Presenter {


    @Nullable
    public final PromptView currentView = view.get();

    public ViewPresenter2(PromptView view) {
        super(view);
    }
}
