/*
 * Holds the disclaimer cell's root ConstraintLayout and its note text view, both passed in already
 * resolved; getRoot returns the root to meet the ViewBinding contract.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/** View binding of suspect_request_disclaimer_cell. */
public final class SuspectRequestDisclaimerBinding implements ViewBinding {
    @NonNull public final ConstraintLayout root;
    /**
     * The disclaimer note's text view; this binding does not set its text.
     */
    @NonNull public final AppCompatTextView noteTextView;

    public SuspectRequestDisclaimerBinding(@NonNull ConstraintLayout root, @NonNull AppCompatTextView noteTextView) {
        this.root = root;
        this.noteTextView = noteTextView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }
}
