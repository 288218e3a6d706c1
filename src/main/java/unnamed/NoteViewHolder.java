package unnamed;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holder for the disclaimer note row in the suspect request list.
 */
public final class NoteViewHolder extends SuspectViewHolder {
    public final SuspectRequestDisclaimerBinding binding;

    public NoteViewHolder(SuspectRequestDisclaimerBinding suspectRequestDisclaimerBinding, RecyclerView.LayoutParams layoutParams) {
        super(suspectRequestDisclaimerBinding.root);
        NullChecks.checkNotNullParameter(suspectRequestDisclaimerBinding, "binding");
        NullChecks.checkNotNullParameter(layoutParams, "layoutParams");
        ConstraintLayout constraintLayout = suspectRequestDisclaimerBinding.root;
        NullChecks.checkNotNullExpression(constraintLayout, "root");
        // The given layout params replace the root's params before the holder is used.
        constraintLayout.setLayoutParams(layoutParams);
        NullChecks.checkNotNullParameter(suspectRequestDisclaimerBinding, "binding");
        ConstraintLayout constraintLayout2 = suspectRequestDisclaimerBinding.root;
        NullChecks.checkNotNullExpression(constraintLayout2, "binding.root");
        this.binding = suspectRequestDisclaimerBinding;
    }

    @Override
    public void bind(ListItem listItem) {
        NullChecks.checkNotNullParameter(listItem, "viewModel");
        // Items of any other type leave the text as it was, even when the view is recycled.
        if (listItem instanceof ListItem.DisclaimerItem) {
            TextView textView = this.binding.noteTextView;
            NullChecks.checkNotNullExpression(textView, "binding.noteTextView");
            textView.setText(((ListItem.DisclaimerItem) listItem).disclaimerText);
        }
    }
}
