package unnamed;

import com.herzick.houseparty.R;
import com.ralviza.houseparty.ui.house.HouseActivity$FacemailListener;

/**
 * Runs when a facemail is sent: shows a confirmation banner, notifies the listener, then resets
 * the presenter.
 */
public final class FacemailSentRunnable implements Runnable {

    public final SentCallback task;

    public FacemailSentRunnable(SentCallback sentCallback) {
        task = sentCallback;
    }

    @Override
    public final void run() {
        task.presenter.activity.messagePresenter.banner.showMessage(
                task.presenter.activity.getString(R.string.you_sent_a_facemail));
        ((HouseActivity$FacemailListener) task.presenter.listener).onFacemailSent(task.presenter.visible);
        task.presenter.reset();
    }
}
