/*
 * Row holder for the inbox cell that counts other requests. It is built as an OTHER_FRIEND_REQUEST
 * cell stretched to the given full-width layout params, and bind shows the request count and
 * attaches the stored click listener to the whole row.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class BoundViewHolder extends BaseViewHolder {
    public final RequestCountItemBinding binding;
    public final View.OnClickListener clickListener;

    public BoundViewHolder(RequestCountItemBinding requestCountItemBinding, RecyclerView.LayoutParams fullWidthItemLayoutParams, View.OnClickListener onClickListener) {
        super(requestCountItemBinding.rootView, CellType.OTHER_FRIEND_REQUEST);
        Intrinsics.checkNotNullParameter(requestCountItemBinding, "binding");
        Intrinsics.checkNotNullParameter(fullWidthItemLayoutParams, "layoutParams");
        ConstraintLayout constraintLayout = requestCountItemBinding.rootView;
        Intrinsics.checkNotNullExpressionValue(constraintLayout, "root");
        // Applied once at construction, so the row keeps this width however often it is rebound.
        constraintLayout.setLayoutParams(fullWidthItemLayoutParams);
        CellType cellType = CellType.OTHER_FRIEND_REQUEST;
        Intrinsics.checkNotNullParameter(cellType, "cellType");
        this.binding = requestCountItemBinding;
        // The listener is stored without a null check and is only attached in bind.
        this.clickListener = onClickListener;
    }

    @Override // unnamed.BaseViewHolder
    public void bind(InboxRow inboxRow) {
        Intrinsics.checkNotNullParameter(inboxRow, "viewModel");
        // Rows of any other type are ignored, leaving whatever text and listener this holder was
        // last bound with.
        if (inboxRow instanceof InboxRow.OtherRequestsItem) {
            TextView textView = this.binding.requestCount;
            Intrinsics.checkNotNullExpressionValue(textView, "binding.requestCount");
            textView.setText(String.valueOf(((InboxRow.OtherRequestsItem) inboxRow).requestCount));
            this.binding.rootView.setOnClickListener(this.clickListener);
        }
    }
}
