/*
 * A Kotlin one-argument click handler for the vote message's dismiss icon: it hides the message
 * first and only then calls the view's optional onDismiss callback, so the callback runs with the
 * message already gone.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import android.view.View;

import com.ralviza.houseparty.ui.games.voting.views.PickMeVoteMessageView;

/**
 * Click on the vote message's dismiss icon: hides the message, then runs its onDismiss callback.
 */
public final class VoteMessageDismissClick extends Lambda implements Function1 {
    public final PickMeVoteMessageView view;

    public VoteMessageDismissClick(PickMeVoteMessageView view) {
        super(1);
        this.view = view;
    }

    @Override
    public Object invoke(Object o) {
        Intrinsics.checkNotNullParameter((View) o, "it");
        this.view.setVisibility(View.GONE);
        Function0<Unit> onDismiss = this.view.onDismiss;
        // A null onDismiss just leaves the message hidden.
        if (onDismiss != null) {
            onDismiss.invoke();
        }
        return Unit.INSTANCE;
    }
}
