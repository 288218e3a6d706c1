/*
 * Finishes a facemail send: shows a sent confirmation, tells the listener it finished with the
 * presenter's visible flag, then resets the presenter.
 */
package unnamed;

import com.herzick.houseparty.R;

public final class FacemailSentRunnable implements Runnable {

    public final FacemailControlsPresenter presenter;

    public FacemailSentRunnable(FacemailControlsPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void run() {
        presenter.activity.showMessage(
                presenter.activity.getString(R.string.you_sent_a_facemail));
        presenter.listener.onFacemailFinished(presenter.visible);
        presenter.reset();
    }
}
