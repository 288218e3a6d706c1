/*
 * Holds the two views of a shared media receiver layout, a ConstraintLayout root and the
 * ReactionAnimationView inside it, both set once in the constructor and never changed afterwards.
 */
package unnamed;

import androidx.constraintlayout.widget.ConstraintLayout;
import com.ralviza.houseparty.ui.shared_media.ReactionAnimationView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/** The views of one SharedMediaReceiver layout, as its owner found them. */
public final class SharedMediaReceiverBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final ReactionAnimationView reactionAnimationView;

    public SharedMediaReceiverBinding(@NonNull ConstraintLayout root, @NonNull ReactionAnimationView reactionAnimationView) {
        this.root = root;
        this.reactionAnimationView = reactionAnimationView;
    }

    /**
     * Returns the same root stored at construction, as the ViewBinding contract asks.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }
}
