/*
 * Kotlin callback that hides the captured voting prompt view, then calls that view's listener if
 * one is set.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import android.view.View;

import com.ralviza.houseparty.ui.games.voting.views.PickMeVotingPromptView;

public final class PickMeVotingHider extends Lambda implements Function1 {
    public final PickMeVotingPromptView $this_hide;

    public PickMeVotingHider(PickMeVotingPromptView pickMeVotingPromptView) {
        super(1);
        this.$this_hide = pickMeVotingPromptView;
    }

    @Override
    public Object invoke(Object o) {
        // The argument is only null-checked, and Kotlin throws NullPointerException on null; the
        // view that gets hidden is the captured prompt.
        Intrinsics.checkNotNullParameter((View) o, "it");
        this.$this_hide.setVisibility(View.GONE);
        // Because the view is hidden first, the listener already sees it as GONE.
        Function0<Unit> onHidden = this.$this_hide.listener;
        if (onHidden != null) {
            onHidden.invoke();
        }
        return Unit.INSTANCE;
    }
}
