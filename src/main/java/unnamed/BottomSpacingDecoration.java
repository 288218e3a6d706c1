/*
 * RecyclerView decoration that adds a fixed bottom offset under every item except the adapter's
 * last one, so the final item stays flush with the list's end.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class BottomSpacingDecoration extends RecyclerView.ItemDecoration {
    public final int spacing;

    public BottomSpacingDecoration(int spacing) {
        this.spacing = spacing;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent,
            RecyclerView.State state) {
        Intrinsics.checkNotNullParameter(outRect, "outRect");
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(parent, "parent");
        Intrinsics.checkNotNullParameter(state, "state");
        RecyclerView.Adapter<?> adapter = parent.getAdapter();
        // With no adapter, or at the last position (e.g. position 4 of 5 items), the offset is
        // left untouched; a view with no adapter position (-1) still gets the spacing unless the
        // count is 0.
        if (adapter != null && parent.getChildAdapterPosition(view) !=
                adapter.getItemCount() - 1) {
            outRect.bottom = this.spacing;
        }
    }
}
