package unnamed;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.herzick.houseparty.R;
import com.ralviza.houseparty.core.sync.commands.SyncError;
import com.ralviza.houseparty.core.sync.viewmodels.PublicUserModel;
import com.ralviza.houseparty.ui.onboarding.FindFriendsSearchView;

import java.util.Date;
import java.util.HashMap;

public class FacebookFriendsFragment extends BaseMenuCardFragment implements
        Observable.Observer2,
        ObservableList.DiffResultListener {

    public static final String TAG = FacebookFriendsFragment.class.getSimpleName();

    public FriendsViewState state;
    public boolean friendsLoaded =                         false;
    public boolean loadingFriends =                        false;
    public String searchQuery;


    public LinearLayout loadingLayout;
    public LinearLayout noFriendsLayout;
    public RelativeLayout friendsLayout;
    public FindFriendsSearchView searchView;
    public TextView noResultsText;
    public LottieAnimationView hornAnimationView;

    public RecyclerView recyclerView;
    public FacebookFriendsAdapter adapter;

    public static void showFriendsFragment(BaseActivity activity, String method) {
        UiUtils.setKeyboardVisible(false, activity);
        Bundle args =  new Bundle();
        args.putString("analytics_method", method);
        Fragment fragment = new FacebookFriendsFragment();
        fragment.setArguments(args);
        activity.showCardFragment(fragment);
    }

    /**
     * Dispatches on the RelationshipAction ordinal, so reordering that enum changes the behaviour
     * here.
     */
    public final BaseUserCellView.UserCellListener cellListener = new BaseUserCellView.EmptyUserCellListener() {
        @Override
        public void onActionSelected(final PublicUserModel model, RelationshipAction userAction, Date expiration, final int positionInList) {
            // Actions 2 and 8 open the user sheet, 4 asks for confirmation, the rest go to the sync manager
            int ordinal = userAction.ordinal();
            if (ordinal != 2) {
                if (ordinal == 4) {
                    // Action 4 waits for the user to confirm in a dialog before the task applies
                    // it.
                    RelationshipConfirmDialogs.unblockDialog(FacebookFriendsFragment.this.getActivity(), model, "friend_settings_facebook", new FacebookFriendSettingsTask(FacebookFriendsFragment.this, model, userAction, positionInList)).show();
                    return;
                }
                if (ordinal != 8) {
                    // Any other action is sent straight to the sync manager. Errors are shown
                    // against the current activity.
                    FacebookFriendsFragment.this.session.changeRelationship(model, userAction, "friend_settings_facebook", new SyncErrorListener(FacebookFriendsFragment.this.getActivity(), FacebookFriendsFragment.this.session));
                    return;
                }
            }
            BaseActivity activity = FacebookFriendsFragment.this.getHostActivity();
            String message = GeneralUtils.appendTwoStringsAndBuild(new StringBuilder(), FacebookFriendsFragment.TAG, ", onCellClicked");
            SheetPresenter.Builder builder = new SheetPresenter.Builder(activity, model, message, "friend_settings_facebook");
            builder.listPosition = positionInList;
            builder.build().show();
        }

        @Override
        public void onDismissed(PublicUserModel userPresenter, Date now, int positionInList) {
            BaseActivity activity = FacebookFriendsFragment.this.getHostActivity();
            String message = GeneralUtils.appendTwoStringsAndBuild(new StringBuilder(), FacebookFriendsFragment.TAG, ", onCellClicked");
            SheetPresenter.Builder builder = new SheetPresenter.Builder(activity, userPresenter, message, "friend_settings_facebook");
            builder.listPosition = positionInList;
            builder.build().show();
        }
    };

    public final FindFriendsSearchView.SearchListener searchListener = new FindFriendsSearchView.SearchListener() {
        @Override
        public void onTextChanged(Editable editable, String query) {
            // The query is stored so that updateViewState can tell an empty search from no friends
            // at all.
            FacebookFriendsFragment.this.searchQuery = query;
            FacebookFriendsFragment.this.getDataManager().facebookFriends.friendFilter.setQuery(query);
            FacebookFriendsFragment.this.noResultsText.setText(FacebookFriendsFragment.this.getString(R.string.no_results_for, query));
        }

        @Override
        public void onFocusChanged(boolean hasFocus) {
            FindFriendsSearchUtils.setSearchActive(this, hasFocus);
        }
    };

    public final void showNoFriends(boolean show) {
        if (show) {
            this.noFriendsLayout.setVisibility(View.VISIBLE);
            // h() and b() on the animation view are used as show and stop. b() is only called when
            // g() is true.
            this.hornAnimationView.playAnimation();
        } else {
            this.noFriendsLayout.setVisibility(View.GONE);
            if (this.hornAnimationView.isAnimating()) {
                this.hornAnimationView.cancelAnimation();
            }
        }
    }

    /**
     * Loads the list at most once per fragment instance, and only when Facebook is connected. The
     * in-flight flag blocks duplicate requests.
     */
    public final void refreshFriends() {
        if (CheckPermissionsHelper.hasValidSession(getDataManager().account.getState())
                && !loadingFriends
                && !friendsLoaded) {
            loadingFriends = true;
            updateViewState();

            SyncCallback3<Void> syncCallback = new SyncCallback3<Void>() {
                @Override
                public void onSuccess(Void result) {
                    loadingFriends = false;
                    friendsLoaded = true;
                    updateViewState();
                }

                @Override
                public void onError(SyncError error) {
                    if (getActivity() != null) {
                        FacebookFriendsFragment.this.session.reportSyncError(FacebookFriendsFragment.this.getActivity(), error, false);
                    }
                }
            };

            // This client has no Facebook-friends request, so the load fails as its other missing calls do.
            HousePartyClient.unavailable(FacebookFriendsFragment.this.session.track(syncCallback), "fetchFacebookFriends");
        }
    }

    /**
     * Chooses the screen in priority order: a missing Facebook connection, then loading, then an
     * empty list with no query, then the list.
     */
    public final void updateViewState() {
        FriendsViewState newState;

        if (!CheckPermissionsHelper.hasValidSession(getDataManager().account.getState())) {
            newState = FriendsViewState.CONNECT_TO_FACEBOOK;
        } else if (!this.friendsLoaded) {
            newState = FriendsViewState.LOADING;
        } else if (TextUtils.isEmpty(this.searchQuery) && adapter.getItemCount() == 0) {
            newState = FriendsViewState.NO_FRIENDS;
        } else {
            newState = FriendsViewState.FRIENDS;
        }

        // Layouts and analytics change only on a state transition, so each event is logged once
        // per entry into that state.
        if (newState != this.state) {
            this.loadingLayout.setVisibility(View.GONE);
            showNoFriends(false);
            friendsLayout.setVisibility(View.GONE);
            searchView.setVisibility(View.GONE);

            switch (newState) {
                case NONE:
                    break;
                case CONNECT_TO_FACEBOOK:
                    // The connect state reuses the loading layout.
                    this.loadingLayout.setVisibility(View.VISIBLE);
                    ((HPAnalytics)this.session.getAnalytics()).tracker.track("facebook_request", null, true);
                    break;
                case NO_FRIENDS:
                    showNoFriends(true);
                    break;
                case LOADING:
                    this.loadingLayout.setVisibility(View.VISIBLE);
                    break;
                case FRIENDS:
                    friendsLayout.setVisibility(View.VISIBLE);
                    searchView.setVisibility(View.VISIBLE);

                    HashMap<String, Object> params =  new HashMap<>();
                    params.put("contact_to_add", getDataManager().facebookFriends.size());
                    ((HPAnalytics)this.session.getAnalytics()).tracker.track("search_facebook", params, true);
                    break;
            }

            this.state = newState;
        }

        // The no-results text is refreshed on every call in FRIENDS, because filtering changes the
        // item count without changing the state.
        if (this.state == FriendsViewState.FRIENDS) {
            if (adapter.getItemCount() == 0 && this.recyclerView.getVisibility() == View.VISIBLE) {
                noResultsText.setVisibility(View.VISIBLE);
                noResultsText.setText(getString(R.string.no_results_for, searchQuery));
            } else {
                noResultsText.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public BaseMenuCardFragment.LayoutStyle getLayoutStyle() {
        return BaseMenuCardFragment.LayoutStyle.CUSTOM_HEADER_LINEAR_LAYOUT;
    }

    @Override
    public void onResume() {
        super.onResume();
        refreshFriends();
    }

    @Override
    public void onChanged(Object account) {
        AccountModel accountModel = (AccountModel) account;

        updateViewState();
        refreshFriends();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Listeners are added on start and removed on stop, so updates arrive only while the
        // fragment is visible. The adapter is null before onViewCreated.
        getDataManager().account.addObserver(this, true);
        getDataManager().facebookFriends.addListener(this, true);
        getDataManager().facebookFriends.setActive(true);
        if (adapter != null) {
            getDataManager().facebookFriends.addListener(adapter, true);
        }
    }

    @Override
    public void onStop() {
        getDataManager().account.removeObserver(this);
        getDataManager().facebookFriends.removeListener(this);
        if (adapter != null) {
            getDataManager().facebookFriends.removeListener(adapter);
        }
        // The horn animation is stopped here so it does not keep running after the fragment stops.
        if (hornAnimationView.isAnimating()) {
            hornAnimationView.cancelAnimation();
        }
        super.onStop();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        loadingLayout = (LinearLayout) view.findViewById(R.id.facebook_friends_loading_linear_layout);
        hornAnimationView = (LottieAnimationView) view.findViewById(R.id.facebook_friends_party_horn_animation_view);
        noFriendsLayout = (LinearLayout) view.findViewById(R.id.facebook_friends_no_friends_linear_layout);
        friendsLayout = (RelativeLayout) view.findViewById(R.id.facebook_friends_relative_layout);
        searchView = (FindFriendsSearchView) view.findViewById(R.id.search_view);
        noResultsText = (TextView) view.findViewById(R.id.facebook_friends_search_no_results_text_view);

        recyclerView = (RecyclerView) view.findViewById(R.id.recycler_view);

        setTitle(getString(R.string.facebook));

        searchView.listener = searchListener;

        adapter = new FacebookFriendsAdapter(getActivity(), getDataManager().facebookFriends, cellListener);

        recyclerView.setHasFixedSize(true);
        recyclerView.setItemAnimator(null);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(adapter);

        // Clears any filter left over from an earlier visit before the first render.
        getDataManager().facebookFriends.friendFilter.setQuery("");

        // Records the analytics method before starting the Facebook connect flow. The cast assumes
        // the host activity is a BaseFacebookActivity.
        if (!CheckPermissionsHelper.hasValidSession(getDataManager().account.getState())) {
            TutorialData settings = session.getPermissions();
            String method = getArguments().getString("analytics_method", "");
            PermissionType2 permissions = (PermissionType2) settings;
            if (method != null) {
                permissions.getEditor().putString("FACEBOOK_PERMISSION_ANALYTICS_METHOD", method);
                permissions.commitPending();
            }
            if (getActivity() instanceof FacebookLoginHost) {
                ((FacebookLoginHost) getActivity()).loginWithFacebook();
            } else if (getActivity() instanceof HouseActivityHost) {
                ((HouseActivityHost) getActivity()).loginWithFacebook();
            }
        }

        updateViewState();
    }

    @Override
    public void inflateLayout(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        layoutInflater.inflate(R.layout.facebook_friends_fragment, viewGroup, true);
    }

    @Override
    public void onDiffResult(DiffUtil.DiffResult result) {
        updateViewState();
    }

    public enum FriendsViewState {
        NONE,
        CONNECT_TO_FACEBOOK,
        NO_FRIENDS,
        LOADING,
        FRIENDS,
    }
}
