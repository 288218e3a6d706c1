/*
 * Binds the inbox's no-notes row. inflate builds the layout without a parent and looks up its
 * title, subtitle and action button by id, and the constructor keeps them in final fields. getRoot
 * hands back the inflated ConstraintLayout for the caller to attach.
 */
package unnamed;

import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.herzick.houseparty.R;
import com.ralviza.houseparty.ui.views.SelectionButton;

/** View binding of notes_and_friends_empty_notes_cell (the inbox's no-notes row). */
public final class EmptyNotesCellBinding implements ViewBinding {
    @NonNull public final ConstraintLayout root;
    @NonNull public final TextView notesAndFriendsEmptyNotesCellTitleView;
    @NonNull public final AppCompatTextView notesAndFriendsEmptyNotesCellSubtitleView;
    @NonNull public final SelectionButton notesAndFriendsEmptyNotesCellActionButton;

    public EmptyNotesCellBinding(@NonNull ConstraintLayout root, @NonNull TextView titleView,
                                 @NonNull AppCompatTextView subtitleView, @NonNull SelectionButton actionButton) {
        this.root = root;
        this.notesAndFriendsEmptyNotesCellTitleView = titleView;
        this.notesAndFriendsEmptyNotesCellSubtitleView = subtitleView;
        this.notesAndFriendsEmptyNotesCellActionButton = actionButton;
    }

    public static EmptyNotesCellBinding inflate(LayoutInflater inflater) {
        // A null parent with attachToRoot false leaves the root unattached, and its XML layout
        // params are not resolved against any parent, so the caller must add it to a container
        // itself.
        ConstraintLayout root = (ConstraintLayout) inflater.inflate(R.layout.notes_and_friends_empty_notes_cell, null, false);
        // The children are looked up under root, so their ids must belong to
        // notes_and_friends_empty_notes_cell.
        return new EmptyNotesCellBinding(root,
                (TextView) root.findViewById(R.id.notes_and_friends_empty_notes_cell_title_view),
                (AppCompatTextView) root.findViewById(R.id.notes_and_friends_empty_notes_cell_subtitle_view),
                (SelectionButton) root.findViewById(R.id.notes_and_friends_empty_notes_cell_action_button));
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }
}
