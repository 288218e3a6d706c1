/*
 * On each layout change, animates the games header's translationY over 250 ms to the view's new
 * bottom minus the top bar height, floored at zero; for example, a bottom of 300 and a bar of 120
 * give 180.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;

import com.ralviza.houseparty.ui.house.HouseActivity;

public final class HouseLayoutListener implements View.OnLayoutChangeListener {
  public final HouseActivity activity;

  public HouseLayoutListener(HouseActivity houseActivity) {
    activity = houseActivity;
  }

  @Override
  public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
    FrameLayout frameLayout = activity.gamesHeaderContainer;
    float max = (float) Math.max(bottom - activity.topBarLayout.getHeight(), 0);
    frameLayout.animate().translationY(max).setDuration(250).start();
  }
}
