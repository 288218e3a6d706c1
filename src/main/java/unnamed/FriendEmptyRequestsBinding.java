/*
 * Holds the single root view of the empty friend-requests row; inflate builds it detached, for the
 * list to add.
 */
package unnamed;

import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.herzick.houseparty.R;

/** View binding of notes_and_friends_empty_request_cell (the inbox's no-friend-requests row). */
public final class FriendEmptyRequestsBinding implements ViewBinding {
    @NonNull public final ConstraintLayout root;

    public FriendEmptyRequestsBinding(@NonNull ConstraintLayout root) {
        this.root = root;
    }

    public static FriendEmptyRequestsBinding inflate(LayoutInflater inflater) {
        // With no parent, the root's layout_ attributes are not applied, and the cast fails if the
        // layout's root is not a ConstraintLayout.
        return new FriendEmptyRequestsBinding((ConstraintLayout) inflater.inflate(R.layout.notes_and_friends_empty_request_cell, null, false));
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }
}
