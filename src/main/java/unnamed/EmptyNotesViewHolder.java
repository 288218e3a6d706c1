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
        // The root takes the supplied layout params so the empty cell fits the list's sizing.
        super(binding.root, CellType.NOTE_EMPTY);
        Intrinsics.checkNotNullParameter(binding, "binding");
        Intrinsics.checkNotNullParameter(layoutParams, "layoutParams");
        ConstraintLayout constraintLayout = binding.root;
        Intrinsics.checkNotNullExpressionValue(constraintLayout, "root");
        constraintLayout.setLayoutParams(layoutParams);
        Intrinsics.checkNotNullParameter(binding, "binding");
        Intrinsics.checkNotNullParameter(CellType.NOTE_EMPTY, "cellType");
        Intrinsics.checkNotNullExpressionValue(binding.root, "binding.root");
        this.binding = binding;
        this.actionClickListener = actionClickListener;
    }

    @Override
    public void bind(InboxRow viewModel) {
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        // Rows of any other type leave the cell unchanged.
        if (viewModel instanceof InboxRow.EmptyNoteItem) {
            TextView textView = this.binding.notesAndFriendsEmptyNotesCellTitleView;
            Intrinsics.checkNotNullExpressionValue(textView, "binding.notesAndFriendsEmptyNotesCellTitleView");
            InboxRow.EmptyNoteItem emptyNoteItem = (InboxRow.EmptyNoteItem) viewModel;
            textView.setText(emptyNoteItem.titleText);
            // With friends, the subtitle shows and the action button hides. With zero friends, the
            // action button shows and the subtitle hides.
            if (emptyNoteItem.totalFriends != 0) {
                TextView textView2 = this.binding.notesAndFriendsEmptyNotesCellSubtitleView;
                Intrinsics.checkNotNullExpressionValue(textView2, "binding.notesAndFriendsEmptyNotesCellSubtitleView");
                textView2.setText(emptyNoteItem.subtitleText);
                AppCompatTextView appCompatTextView = this.binding.notesAndFriendsEmptyNotesCellSubtitleView;
                Intrinsics.checkNotNullExpressionValue(appCompatTextView, "binding.notesAndFriendsEmptyNotesCellSubtitleView");
                ViewExtensions.show(appCompatTextView);
                SelectionButton selectionButton = this.binding.notesAndFriendsEmptyNotesCellActionButton;
                Intrinsics.checkNotNullExpressionValue(selectionButton, "binding.notesAndFriendsEmptyNotesCellActionButton");
                ViewExtensions.hide(selectionButton);
                return;
            }
            // The click listener is attached only when the button will be shown.
            this.binding.notesAndFriendsEmptyNotesCellActionButton.setOnClickListener(this.actionClickListener);
            SelectionButton selectionButton2 = this.binding.notesAndFriendsEmptyNotesCellActionButton;
            Intrinsics.checkNotNullExpressionValue(selectionButton2, "binding.notesAndFriendsEmptyNotesCellActionButton");
            ViewExtensions.show(selectionButton2);
            AppCompatTextView appCompatTextView2 = this.binding.notesAndFriendsEmptyNotesCellSubtitleView;
            Intrinsics.checkNotNullExpressionValue(appCompatTextView2, "binding.notesAndFriendsEmptyNotesCellSubtitleView");
            ViewExtensions.hide(appCompatTextView2);
        }
    }

}
