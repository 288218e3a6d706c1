/*
 * Sets the target view group to GONE once an animation ends, so it no longer takes layout space;
 * start and repeat events are ignored.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;

public class HideOnAnimationEndListener implements Animation.AnimationListener {
   public final ViewGroup target;

   public HideOnAnimationEndListener(AnimationHost host, ViewGroup target) {
      this.target = target;
   }

   @Override
   public void onAnimationEnd(Animation animation) {
      this.target.setVisibility(View.GONE);
   }

   @Override
   public void onAnimationRepeat(Animation animation) {
   }

   @Override
   public void onAnimationStart(Animation animation) {
   }
}
