package unnamed;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;

import kotlin.jvm.functions.Function0;

/** Builds the pop of a friend cell's hi icon, played when the friend is invited. */
public final class InviteAnimatorInitializer implements Function0<AnimatorSet> {
    public final KaraokeInviteFriendCell cell;

    public InviteAnimatorInitializer(KaraokeInviteFriendCell cell) {
        this.cell = cell;
    }

    @Override
    public AnimatorSet invoke() {
        AnimatorSet set = new AnimatorSet();
        set.playTogether(ObjectAnimator.ofFloat(cell.binding.icon, "scaleX", 1f, 1.3f, 1f), ObjectAnimator.ofFloat(cell.binding.icon, "scaleY", 1f, 1.3f, 1f));
        set.setDuration(400L);
        return set;
    }
}
