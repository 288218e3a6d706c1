/*
 * Presenter tied to a ScreenView through BasePresenter's constructor, with no behavior of its own.
 */
package unnamed;

import com.instabug.library.core.ui.BaseContract;
import com.instabug.library.core.ui.BasePresenter;

public class ScreenPresenter extends BasePresenter<ScreenView> implements BaseContract.Presenter {
    public ScreenPresenter(ScreenView screenView) {
        super(screenView);
    }
}
