package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import android.view.View;

/**
 * Click on a final-votes row's share button: hands the row's vote to onShareClick.
 */
public final class ShareResultsClickListener extends Lambda implements Function1 {
    public final PickMeFinalVotesListItemView view;

    public ShareResultsClickListener(PickMeFinalVotesListItemView view) {
        super(1);
        this.view = view;
    }

    @Override
    public Object invoke(Object o) {
        Intrinsics.checkNotNullParameter((View) o, "it");
        PickMeVote item = this.view.item;
        Function1<? super PickMeVote, Unit> onShareClick = this.view.onShareClick;
        // A row not yet bound to a vote has nothing to share.
        if (item != null && onShareClick != null) {
            onShareClick.invoke(item);
        }
        return Unit.INSTANCE;
    }
}
