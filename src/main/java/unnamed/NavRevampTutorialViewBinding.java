/*
 * Ties the outer ConstraintLayout to its two children, the tutorial head view and the tutorial
 * content view, each of which has its own binding type; the constructor only stores them.
 */
package unnamed;

import androidx.constraintlayout.widget.ConstraintLayout;
import com.ralviza.houseparty.ui.house.NavRevampTutorialContentView;
import com.ralviza.houseparty.ui.house.NavRevampTutorialHeadView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/** The views of one NavRevampTutorialView layout, as its owner found them. */
public final class NavRevampTutorialViewBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final NavRevampTutorialContentView contentView;
    @NonNull
    public final NavRevampTutorialHeadView headView;

    public NavRevampTutorialViewBinding(@NonNull ConstraintLayout root, @NonNull NavRevampTutorialContentView contentView, @NonNull NavRevampTutorialHeadView headView) {
        this.root = root;
        this.contentView = contentView;
        this.headView = headView;
    }

    /**
     * Returns the plain ConstraintLayout, not a tutorial view, because here the outer layout is
     * the root.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }
}
