package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.ralviza.houseparty.ui.games.voting.views.PickMeVoteMessageView;

public final class PickMeVoteInfoClickListener extends LambdaBase implements SingleArgFunction {
    public final PickMeVoteMessageView view;
    public final Context context;

    public PickMeVoteInfoClickListener(PickMeVoteMessageView view, Context context) {
        super(1);
        this.view = view;
        this.context = context;
    }

    @Override
    public Object invoke(Object it) {
        NullChecks.checkParameterNotNull((View) it, "");
        Uri url = this.view.bannerUri;
        if (url != null) {
            Operation operation = this.view.onLearnMore;
            if (operation != null) {
                operation.invoke("click_voter_info", String.valueOf(url));
            }
            Intent browserIntent = new Intent("android.intent.action.VIEW", url);
            ContextCompat.startActivity(this.context, browserIntent, null);
        }
        if (this.view.bannerUri == null) {
            Logger2.error(PickMeVoteMessageView.TAG, "Url for PickMeVoteMessageView is not set");
        }
        return UnitValue.INSTANCE;
    }
}
