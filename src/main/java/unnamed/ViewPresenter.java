/*
 * Presenter that only binds a BitmapContractView to the Instabug base presenter, with no behavior
 * of its own.
 */
package unnamed;

import com.instabug.library.core.ui.BaseContract;
import com.instabug.library.core.ui.BasePresenter;

public class ViewPresenter extends BasePresenter<BitmapContractView> implements BaseContract.Presenter {

    public ViewPresenter(BitmapContractView capturingPresenter) {
        super(capturingPresenter);
    }
}
