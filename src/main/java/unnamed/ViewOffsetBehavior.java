/*
 * Lets a coordinator layout child be moved vertically after normal layout, through a helper that
 * is created on the first layout pass. An offset requested before that pass is stored, then
 * applied and cleared once the helper exists.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public class ViewOffsetBehavior<V extends View> extends CoordinatorLayout.Behavior<V> {
   public ViewOffsetHelper offsetHelper;
   public int pendingOffset = 0;

   public ViewOffsetBehavior() {
   }

   public ViewOffsetBehavior(Context context, AttributeSet attrs) {
      super(context, attrs);
   }

   public int getOffset() {
      return this.offsetHelper != null ? this.offsetHelper.topOffset : 0;
   }

   public void layoutChild(CoordinatorLayout parent, V view, int layoutDirection) {
      parent.onLayoutChild(view, layoutDirection);
   }

   public boolean setTopAndBottomOffset(int offset) {
      if (this.offsetHelper != null) {
         return this.offsetHelper.setTopAndBottomOffset(offset);
      } else {
         // Returning false here means the offset was only stored for later, not applied.
         this.pendingOffset = offset;
         return false;
      }
   }

   @Override
   public boolean onLayoutChild(CoordinatorLayout parent, V child, int layoutDirection) {
      this.layoutChild(parent, child, layoutDirection);
      if (this.offsetHelper == null) {
         this.offsetHelper = new ViewOffsetHelper(child);
      }

      this.offsetHelper.onViewLayout();
      // A pending offset of zero cannot be told apart from none, so it is skipped.
      if (this.pendingOffset != 0) {
         this.offsetHelper.setTopAndBottomOffset(this.pendingOffset);
         this.pendingOffset = 0;
      }

      return true;
   }
}
