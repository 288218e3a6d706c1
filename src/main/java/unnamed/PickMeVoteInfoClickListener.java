/*
 * Click handler for the vote message view's info banner; it receives the clicked view and always
 * returns Unit. When the view holds a banner URI, it reports "click_voter_info" with the URI
 * through the view's optional onLearnMore callback, then opens the URI with an ACTION_VIEW intent.
 * Without a URI, it only logs an error.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.ralviza.houseparty.ui.games.voting.views.PickMeVoteMessageView;

public final class PickMeVoteInfoClickListener extends Lambda implements Function1 {
    public final PickMeVoteMessageView view;
    public final Context context;

    public PickMeVoteInfoClickListener(PickMeVoteMessageView view, Context context) {
        super(1);
        this.view = view;
        this.context = context;
    }

    @Override
    public Object invoke(Object it) {
        Intrinsics.checkNotNullParameter((View) it, "");
        Uri url = this.view.bannerUri;
        if (url != null) {
            Function2 operation = this.view.onLearnMore;
            if (operation != null) {
                operation.invoke("click_voter_info", String.valueOf(url));
            }
            Intent browserIntent = new Intent("android.intent.action.VIEW", url);
            ContextCompat.startActivity(this.context, browserIntent, null);
        }
        if (this.view.bannerUri == null) {
            Logger3.error(PickMeVoteMessageView.TAG, "Url for PickMeVoteMessageView is not set");
        }
        return Unit.INSTANCE;
    }
}
