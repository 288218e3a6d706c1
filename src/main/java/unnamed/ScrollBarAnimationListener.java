/*
 * Hides a list's vertical scroll bar while an animation plays. It is disabled when the animation
 * starts and enabled again when it ends.
 */
package unnamed;

import android.view.animation.Animation;
import android.widget.ListView;

public class ScrollBarAnimationListener implements Animation.AnimationListener {
    public final ListView listView;

    public ScrollBarAnimationListener(ListView listView) {
        this.listView = listView;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // 스크롤바를 다시 켭니다.
        listView.setVerticalScrollBarEnabled(true);
    }

    /**
     * Repeats change nothing, so the bar stays disabled until the animation ends.
     */
    @Override
    public void onAnimationRepeat(Animation animation) {

    }

    @Override
    public void onAnimationStart(Animation animation) {
        // 스크롤바를 해제합니다
        listView.setVerticalScrollBarEnabled(false);
    }
}
