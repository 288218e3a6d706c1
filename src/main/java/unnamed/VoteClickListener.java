/*
 * Toggles the user's vote on a feature request when the vote button is clicked. It flips the voted
 * flag, moves the count by one and recolours and updates the button. Only when the features list
 * fragment has a presenter does it also record the vote status, save the request, notify the
 * presenter, post the request on the feature-requests event bus and refresh the list view.
 */
package unnamed;

import android.graphics.Color;
import android.view.View;

import com.instabug.featuresrequest.eventbus.FeatureRequestsEventBus;
import com.instabug.library.core.ui.BaseContract;

import org.json.JSONException;

public class VoteClickListener implements View.OnClickListener {

    public final VoteViewHolder viewHolder;
    public final SessionResponse request;

    public VoteClickListener(VoteViewHolder viewHolder, SessionResponse request) {
        this.viewHolder = viewHolder;
        this.request = request;
    }

    @Override
    public void onClick(View view) {
        // In the un-vote branch, a voted request with count 5, for example, becomes unvoted with
        // count 4 and a grey button colour.
        if (request.voted) {
            request.voted = false;
            request.voteCount--;
            viewHolder.setVoted(request.voted);
            viewHolder.voteButton.activeColor = Color.parseColor("#888888");
            // presenterProvider must be a FeaturesListFragment or this cast throws; with a null
            // presenter only the local flag, count and button change, and nothing is saved or
            // posted.
            BaseContract.Presenter presenter = ((FeaturesListFragment) viewHolder.presenterProvider).presenter;
            if (presenter != null) {
                FeaturesListPresenter listPresenter = (FeaturesListPresenter) presenter;
                request.voteStatus = SessionResponse.VoteStatus.USER_UN_VOTED;
                // A JSONException from saving is printed and ignored, so the presenter, event bus
                // and list are still updated.
                try {
                    FeatureRequestStore.save(request);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                listPresenter.onVoteChanged();
                FeatureRequestsEventBus.getInstance().post(request);
                FeaturesListView listView = listPresenter.view;
                if (listView != null) {
                    listView.notifyListChanged();
                }
            }
        } else {
            // The vote branch mirrors the one above: count 5 becomes 6 and the button colour turns
            // white.
            request.voted = true;
            request.voteCount++;
            viewHolder.voteButton.activeColor = Color.parseColor("#ffffff");
            viewHolder.setVoted(request.voted);
            BaseContract.Presenter presenter = ((FeaturesListFragment) viewHolder.presenterProvider).presenter;
            if (presenter != null) {
                FeaturesListPresenter listPresenter = (FeaturesListPresenter) presenter;
                request.voteStatus = SessionResponse.VoteStatus.USER_VOTED_UP;
                try {
                    FeatureRequestStore.save(request);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                listPresenter.onVoteChanged();
                FeatureRequestsEventBus.getInstance().post(request);
                FeaturesListView listView = listPresenter.view;
                if (listView != null) {
                    listView.notifyListChanged();
                }
            }
        }
    }

}
