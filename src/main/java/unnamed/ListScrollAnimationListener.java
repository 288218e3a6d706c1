/*
 * Hides a ListView's vertical scrollbar while an animation plays and shows it again when the
 * animation ends. Repeats change nothing.
 */
package unnamed;

import android.view.animation.Animation;
import android.widget.ListView;

public class ListScrollAnimationListener implements Animation.AnimationListener {

    public final ListView listView;

    public ListScrollAnimationListener(ListView listView) {
        this.listView = listView;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        listView.setVerticalScrollBarEnabled(true);
    }

    @Override
    public void onAnimationStart(Animation animation) {
        // The scrollbar stays off until onAnimationEnd turns it back on.
        listView.setVerticalScrollBarEnabled(false);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
        // ignore
    }
}
