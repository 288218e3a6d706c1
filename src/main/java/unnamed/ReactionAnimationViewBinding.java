/*
 * Holds a ReactionAnimationView together with its ParticleFieldView, so callers reach both without
 * looking them up; getRoot returns the root view.
 */
package unnamed;

import com.ralviza.houseparty.ui.particle.ParticleFieldView;
import com.ralviza.houseparty.ui.shared_media.ReactionAnimationView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/** The views of one ReactionAnimationView layout, as its owner found them. */
public final class ReactionAnimationViewBinding implements ViewBinding {
    @NonNull
    public final ReactionAnimationView root;
    @NonNull
    public final ParticleFieldView particleFieldView;

    /**
     * Both views are stored as given and never replaced, because the fields are final.
     */
    public ReactionAnimationViewBinding(@NonNull ReactionAnimationView root, @NonNull ParticleFieldView particleFieldView) {
        this.root = root;
        this.particleFieldView = particleFieldView;
    }

    @Override
    @NonNull
    public ReactionAnimationView getRoot() {
        return root;
    }
}
