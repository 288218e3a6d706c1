/*
 * Refreshes the carousel layout manager's child scales on scroll, skipping zero-distance callbacks
 * unless the RecyclerView differs from the one last seen.
 */
package unnamed;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.ralviza.houseparty.ui.virtual_background.VirtualBackgroundCarouselLayoutManager;

public class CarouselScrollListener extends RecyclerView.OnScrollListener {
    @Nullable public RecyclerView recyclerView;

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        if (recyclerView == null) {
            return;
        }

        boolean recyclerViewChanged = false;
        // Remembering the view lets the first callback from a new view rescale children even when
        // dx and dy are both zero.
        if (recyclerView != this.recyclerView) {
            this.recyclerView = recyclerView;
            recyclerViewChanged = true;
        }

        if (!recyclerViewChanged && dx == 0 && dy == 0) {
            return;
        }

        final VirtualBackgroundCarouselLayoutManager lm = (VirtualBackgroundCarouselLayoutManager) recyclerView.getLayoutManager();
        if (lm != null) {
            lm.updateChildScales();
        }
    }
}
