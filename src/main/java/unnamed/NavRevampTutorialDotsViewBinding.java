/*
 * Keeps the root dots view and its three dot frames in final fields that the constructor sets
 * once; getRoot returns the root as its own type.
 */
package unnamed;

import android.widget.FrameLayout;
import com.ralviza.houseparty.ui.house.NavRevampTutorialDotsView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/** The views of one NavRevampTutorialDotsView layout, as its owner found them. */
public final class NavRevampTutorialDotsViewBinding implements ViewBinding {
    @NonNull
    public final NavRevampTutorialDotsView root;
    @NonNull
    public final FrameLayout inboxDot;
    @NonNull
    public final FrameLayout inviteDot;
    @NonNull
    public final FrameLayout wavyDot;

    public NavRevampTutorialDotsViewBinding(@NonNull NavRevampTutorialDotsView root, @NonNull FrameLayout inboxDot, @NonNull FrameLayout inviteDot, @NonNull FrameLayout wavyDot) {
        this.root = root;
        this.inboxDot = inboxDot;
        this.inviteDot = inviteDot;
        this.wavyDot = wavyDot;
    }

    @Override
    @NonNull
    public NavRevampTutorialDotsView getRoot() {
        return root;
    }
}
