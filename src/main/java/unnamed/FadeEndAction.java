package unnamed;

import android.view.View;

/** End of FadeOutHelper's fade: the view is gone and its listener hears of it. */
public final class FadeEndAction implements Runnable {
    public final FadeOutHelper helper;

    public FadeEndAction(FadeOutHelper helper) {
        this.helper = helper;
    }

    @Override
    public void run() {
        helper.view.setVisibility(View.GONE);
        helper.listener.onFadeComplete();
    }
}
