/*
 * Forwards a debounced tap, using a window of 1500 passed to the base class, to the summary view's
 * listener as a share request; it does nothing while no listener is set.
 */
package unnamed;

import android.view.View;

import com.ralviza.houseparty.ui.games.apples.ApplesSummaryView;

public final class ApplesSummaryClickListener extends DebouncedClickListener2 {
   public final ApplesSummaryView summaryView;

   public ApplesSummaryClickListener(ApplesSummaryView summaryView) {
      super(1500L);
      this.summaryView = summaryView;
   }

   @Override
   public void onDebouncedClick(View view) {
      if (this.summaryView.listener != null) {
         this.summaryView.listener.onShare();
      }
   }
}
