/*
 * Runnable that, when run, casts the holder's presenter to ChatPresenter and calls sendAll on it.
 */
package unnamed;

import com.instabug.library.core.ui.BaseContract;

public class PresenterRefreshTask implements Runnable {
    public final PresenterHolder holder;

    public PresenterRefreshTask(PresenterHolder holder) {
        this.holder = holder;
    }

    @Override
    public void run() {
        // Read at run time, so a null presenter makes the run do nothing.
        BaseContract.Presenter presenter = holder.presenter;
        if (presenter != null) {
            ((ChatPresenter) presenter).sendAll();
        }
    }
}
