package unnamed;

import android.view.View;
import com.ralviza.houseparty.ui.activity.ActivityGreetingTutorialView;

/**
 * Runnable that sets the given tutorial view to GONE, which hides it and also removes it from
 * layout, whenever it runs, for example after being posted to a handler.
 */
public final class HideViewRunnable implements Runnable {
    public final ActivityGreetingTutorialView view;

    public HideViewRunnable(ActivityGreetingTutorialView activityGreetingTutorialView) {
        this.view = activityGreetingTutorialView;
    }

    @Override
    public final void run() {
        this.view.setVisibility(View.GONE);
    }
}
