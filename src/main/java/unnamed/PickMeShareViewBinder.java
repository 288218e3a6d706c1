/*
 * Runs when AsyncLayoutInflater finishes the share card. It fills the player's name from the
 * matching room user and joins the names of the won questions with newlines into the
 * pick_me_share_won string. It then passes the filled view to callback.onSuccess. The inflated
 * layout must contain both text ids, or findViewById returns null and setText throws.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.asynclayoutinflater.view.AsyncLayoutInflater;

import com.herzick.houseparty.R;
import com.ralviza.houseparty.core.sync.viewmodels.PublicUserModel;

import java.util.ArrayList;
import java.util.List;

import party.stella.proto.client.Client;

/**
 * Fills the inflated Pick Me share card with the player's name and the questions they were picked
 * for, then hands the card on to be captured.
 */
public final class PickMeShareViewBinder implements AsyncLayoutInflater.OnInflateFinishedListener {
    public final PickMeVote vote;
    public final Context context;
    public final ShareUtils.ResultCallback<View> callback;

    public PickMeShareViewBinder(PickMeVote vote, Context context, ShareUtils.ResultCallback callback) {
        this.vote = vote;
        this.context = context;
        this.callback = callback;
    }

    @Override
    public void onInflateFinished(View view, int resid, ViewGroup parent) {
        // user() returns null when no room user matches the player's id, and the name is then left
        // empty.
        PublicUserModel user = this.vote.user();
        ((TextView) view.findViewById(R.id.pick_me_share_user_name)).setText(user != null ? user.fullName : "");
        List<String> questions = new ArrayList<>();
        // Example: won questions "A" and "B" become "A\nB" inside the formatted string; with no
        // won questions the placeholder receives an empty string.
        for (Client.PickMeGame.BallotQuestion question : this.vote.wonQuestions) {
            questions.add(question.getName());
        }
        ((TextView) view.findViewById(R.id.pick_me_share_questions))
                .setText(this.context.getString(R.string.pick_me_share_won, android.text.TextUtils.join("\n", questions)));
        // onSuccess is called on every inflation; this listener has no failure path.
        this.callback.onSuccess(view);
    }
}
