/*
 * Recycler view holder for the empty-notes cell. The constructor applies the given layout
 * parameters to the binding's root and registers the holder as CellType.NOTE_EMPTY. bind reacts
 * only to InboxRow.EmptyNoteItem rows: it always sets the title, then shows either the subtitle or
 * the action button depending on whether the item counts any friends. Each branch sets the
 * visibility of both views explicitly, so a recycled holder never keeps the previous row's state.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.ralviza.houseparty.ui.views.SelectionButton;

public final class EmptyNotesViewHolder extends BaseViewHolder {
    public final EmptyNotesCellBinding binding;
    public final View.OnClickListener actionClickListener;

    public EmptyNotesViewHolder(EmptyNotesCellBinding binding, RecyclerView.LayoutParams layoutParams, View.OnClickListener actionClickListener) {
        // The cell type is fixed here, so this holder only ever reports NOTE_EMPTY whatever the
        // binding contains.
        super(binding.root, CellType.NOTE_EMPTY);
        Intrinsics.checkNotNullParameter(binding, "binding");
        Intrinsics.checkNotNullParameter(layoutParams, "layoutParams");
        ConstraintLayout constraintLayout = binding.root;
        Intrinsics.checkNotNullExpressionValue(constraintLayout, "root");
        // The parent's layout parameters are applied before anything is bound, so the empty cell
        // is sized by the caller rather than by its own layout file.
        constraintLayout.setLayoutParams(layoutParams);
        Intrinsics.checkNotNullParameter(binding, "binding");
        Intrinsics.checkNotNullParameter(CellType.NOTE_EMPTY, "cellType");
        Intrinsics.checkNotNullExpressionValue(binding.root, "binding.root");
        this.binding = binding;
        // The action listener is not null-checked; a null value simply leaves the button without a
        // click handler once it is shown.
        this.actionClickListener = actionClickListener;
    }

    @Override
    public void bind(InboxRow viewModel) {
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        // Any other row type leaves the views untouched.
        if (viewModel instanceof InboxRow.EmptyNoteItem) {
            TextView titleView = this.binding.notesAndFriendsEmptyNotesCellTitleView;
            Intrinsics.checkNotNullExpressionValue(titleView, "binding.notesAndFriendsEmptyNotesCellTitleView");
            InboxRow.EmptyNoteItem emptyNoteItem = (InboxRow.EmptyNoteItem) viewModel;
            titleView.setText(emptyNoteItem.titleText);
            // A non-zero friend count, for example 3, shows the subtitle and hides the button; a
            // count of 0 takes the button branch below.
            if (emptyNoteItem.totalFriends != 0) {
                TextView subtitleView = this.binding.notesAndFriendsEmptyNotesCellSubtitleView;
                Intrinsics.checkNotNullExpressionValue(subtitleView, "binding.notesAndFriendsEmptyNotesCellSubtitleView");
                subtitleView.setText(emptyNoteItem.subtitleText);
                AppCompatTextView shownSubtitle = this.binding.notesAndFriendsEmptyNotesCellSubtitleView;
                Intrinsics.checkNotNullExpressionValue(shownSubtitle, "binding.notesAndFriendsEmptyNotesCellSubtitleView");
                ViewExtensions.show(shownSubtitle);
                SelectionButton hiddenButton = this.binding.notesAndFriendsEmptyNotesCellActionButton;
                Intrinsics.checkNotNullExpressionValue(hiddenButton, "binding.notesAndFriendsEmptyNotesCellActionButton");
                ViewExtensions.hide(hiddenButton);
                // Returning here keeps the button branch from undoing the visibility set above.
                return;
            }
            // The listener is attached only in the zero-friends branch, the only case where the
            // button is visible.
            this.binding.notesAndFriendsEmptyNotesCellActionButton.setOnClickListener(this.actionClickListener);
            SelectionButton shownButton = this.binding.notesAndFriendsEmptyNotesCellActionButton;
            Intrinsics.checkNotNullExpressionValue(shownButton, "binding.notesAndFriendsEmptyNotesCellActionButton");
            ViewExtensions.show(shownButton);
            AppCompatTextView hiddenSubtitle = this.binding.notesAndFriendsEmptyNotesCellSubtitleView;
            Intrinsics.checkNotNullExpressionValue(hiddenSubtitle, "binding.notesAndFriendsEmptyNotesCellSubtitleView");
            ViewExtensions.hide(hiddenSubtitle);
        }
    }

}
