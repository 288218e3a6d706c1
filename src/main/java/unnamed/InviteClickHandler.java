package unnamed;

import android.animation.AnimatorSet;
import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** A tap on a friend cell of the karaoke invite row invites that friend. */
public final class InviteClickHandler implements Function1<View, Unit> {
    public final KaraokeInviteFriendCell cell;

    public InviteClickHandler(KaraokeInviteFriendCell cell) {
        this.cell = cell;
    }

    @Override
    public Unit invoke(View view) {
        if (cell.user != null && cell.listener != null) {
            cell.listener.onInviteClicked(cell.user);
            ((AnimatorSet) cell.animator$delegate.getValue()).start();
        }
        return Unit.INSTANCE;
    }
}
