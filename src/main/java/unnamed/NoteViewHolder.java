/*
 * List row holder that shows a disclaimer note: it applies the given layout params to the
 * binding's root and fills the note text when bound to a disclaimer item.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class NoteViewHolder extends SuspectViewHolder {
    public final SuspectRequestDisclaimerBinding binding;

    /**
     * Both arguments are checked non-null, and the layout params are set on the root before the
     * binding is kept, so the row takes the caller's sizing.
     */
    public NoteViewHolder(SuspectRequestDisclaimerBinding suspectRequestDisclaimerBinding, RecyclerView.LayoutParams layoutParams) {
        super(suspectRequestDisclaimerBinding.root);
        Intrinsics.checkNotNullParameter(suspectRequestDisclaimerBinding, "binding");
        Intrinsics.checkNotNullParameter(layoutParams, "layoutParams");
        ConstraintLayout constraintLayout = suspectRequestDisclaimerBinding.root;
        Intrinsics.checkNotNullExpressionValue(constraintLayout, "root");
        constraintLayout.setLayoutParams(layoutParams);
        Intrinsics.checkNotNullParameter(suspectRequestDisclaimerBinding, "binding");
        Intrinsics.checkNotNullExpressionValue(suspectRequestDisclaimerBinding.root, "binding.root");
        this.binding = suspectRequestDisclaimerBinding;
    }

    @Override
    public void bind(ListItem listItem) {
        Intrinsics.checkNotNullParameter(listItem, "viewModel");
        // Other ListItem kinds are ignored, so a reused holder keeps whatever text it last showed.
        if (listItem instanceof ListItem.DisclaimerItem) {
            TextView textView = this.binding.noteTextView;
            Intrinsics.checkNotNullExpressionValue(textView, "binding.noteTextView");
            textView.setText(((ListItem.DisclaimerItem) listItem).disclaimerText);
        }
    }
}
