/*
 * Presents the votes on feature requests. fetchFeatureVotes asks the request client for votes with
 * a response callback built from createdAt and this presenter. onSuccess and onError switch the
 * view between content and empty states. The constructor shares one process-wide ContextHolder,
 * creating it on first use from the view's context; fetching is skipped while no holder was
 * obtained. startVoteService starts the Instabug vote service with the view fragment's context.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.instabug.featuresrequest.network.service.FeaturesRequestVoteService;
import com.instabug.library.core.ui.BaseContract;
import com.instabug.library.core.ui.BasePresenter;
import com.instabug.library.util.InstabugSDKLogger;

import org.json.JSONException;

public class FeaturesRequestVotePresenter extends BasePresenter<FeaturesRequestView> implements BaseContract.Presenter, Callback3<FeatureVotesResponse, Throwable> {
    @Nullable
    public final FeaturesRequestView view = super.view.get();
    @Nullable
    public ContextHolder contextHolder;

    public FeaturesRequestVotePresenter(FeaturesRequestView view) {
        super(view);

        if (view.getViewContext() != null && view.getViewContext().getContext() != null) {
            Context context = view.getViewContext().getContext();
            ContextHolder instance = ContextHolder.instance;
            // Created lazily and then reused by later presenters, so the context of the first view
            // that reaches here is the one kept.
            if (instance == null) {
                instance = new ContextHolder(context);
                ContextHolder.instance = instance;
            }
            contextHolder = instance;
        }
    }

    public final void startVoteService() {
        if (view == null)
            return;
        // Assumes the view's context provider is a Fragment; the cast throws otherwise.
        Context mContext = ((Fragment) view.getViewContext()).getContext();
        if (mContext != null) {
            Intent voteIntent = new Intent(mContext, FeaturesRequestVoteService.class);
            FeaturesRequestVoteService.a(mContext, voteIntent);
        }
    }

    @Override
    public void onSuccess(FeatureVotesResponse featureVotesResponse) {
        if (view != null) {
            // A null or empty feature list shows the empty state instead of an empty list.
            if (featureVotesResponse.features != null && featureVotesResponse.features.size() > 0) {
                view.showVotes(featureVotesResponse);
                view.showContent();
            } else {
                view.showEmpty();
            }
        }
    }

    @Override
    public void onError(Throwable throwable) {
        // Any error falls back to the empty state after printing the trace.
        throwable.printStackTrace();
        if (view != null) {
            view.showEmpty();
        }
    }

    public void fetchFeatureVotes(final long createdAt) {
        if (contextHolder != null) {
            try {
                // A JSONException thrown while building the request is only logged, and then
                // neither onSuccess nor onError is called from here.
                FeaturesRequestClient.getInstance().requestVotes(contextHolder.context, createdAt, new FeaturesRequestResponseCallback3(createdAt, this));
            } catch (JSONException e) {
                InstabugSDKLogger.e(contextHolder, e.getMessage(), e);
            }
        }
    }
}
