/*
 * Shows a list driven by one NotificationsAdapter inside a base card fragment. onCreate builds the
 * adapter and gives it a cell click listener, a header presenter, a settings-listener factory, the
 * friends list and the account model. onViewCreated attaches it to the RecyclerView, onStart
 * subscribes it to the friends list and account, and onStop unsubscribes it. The adapter must
 * exist before onViewCreated, onStart or onStop read it, or the Kotlin intrinsic throws
 * UninitializedPropertyAccessException. The screen name "manage_notifications_advanced_mode" is
 * shared by the analytics call, the settings factory and the user sheet.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.DefaultConstructorMarker;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.herzick.houseparty.R;
import com.ralviza.houseparty.core.sync.features.HPMyFriends;
import com.ralviza.houseparty.core.sync.viewmodels.PublicUserModel;

public final class AdvancedNotificationsFragment extends BaseMenuCardFragment {
    /**
     * Empty companion holder; its constructor takes a DefaultConstructorMarker and is called once,
     * with null, to fill this field.
     */
    public static final AdvancedNotificationsFragment.Companion Companion = new AdvancedNotificationsFragment.Companion(null);
    /**
     * Simple class name, used as the prefix of the source string passed to the user sheet.
     */
    public static final String TAG = AdvancedNotificationsFragment.class.getSimpleName();
    /**
     * Created in onCreate; every later read goes through a null check that throws
     * UninitializedPropertyAccessException naming adapter.
     */
    public NotificationsAdapter adapter;
    /**
     * Handed to the adapter in onCreate; a tapped cell opens a sheet for that user on the host
     * activity, labelled with the TAG-based source and this screen's name.
     */
    public final NotificationCellView.OnUserClickListener cellClickListener = new NotificationCellView.OnUserClickListener() {
        @Override
        public final void onUserClicked(PublicUserModel model) {
            BaseActivity baseActivity = AdvancedNotificationsFragment.this.getHostActivity();
            StringBuilder builder = new StringBuilder();
            String tag = AdvancedNotificationsFragment.TAG;
            // GeneralUtils.buildString combines the builder, TAG and the ", onCellClicked" suffix
            // into the source.
            String source = GeneralUtils.buildString(builder, AdvancedNotificationsFragment.TAG, ", onCellClicked");
            new SheetPresenter.Builder(baseActivity, model, source, "manage_notifications_advanced_mode").build().show();
        }
    };
    /**
     * Assigned in onViewCreated from the inflated layout.
     */
    public RecyclerView recyclerView;

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }
    }

    /**
     * Tells the base card fragment to use its no-header linear layout.
     */
    @Override
    public BaseMenuCardFragment.LayoutStyle getLayoutStyle() {
        return BaseMenuCardFragment.LayoutStyle.NO_HEADER_LINEAR_LAYOUT;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        NotificationsAdapter notificationsAdapter = new NotificationsAdapter(getActivity());
        this.adapter = notificationsAdapter;
        notificationsAdapter.cellClickListener = this.cellClickListener;
        FragmentActivity activity = getActivity();
        SyncManager session = this.session;
        // The header presenter needs the session; a null session makes this check throw, naming
        // syncManager.
        Intrinsics.checkNotNullExpressionValue(session, "syncManager");
        notificationsAdapter.headerListener = new NotificationsHeaderPresenter(activity, session);
        NotificationsAdapter settingsAdapter = this.adapter;
        if (settingsAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        // The factory gets the session, the activity and the same screen name used for analytics.
        settingsAdapter.notificationSettingListenerFactory = new NotificationSettingListener.NotificationSettingListenerFactory(this.session, getActivity(), "manage_notifications_advanced_mode");
        NotificationsAdapter friendsAdapter = this.adapter;
        if (friendsAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        // The adapter gets the registry's friends list and account model, the same objects onStart
        // subscribes it to.
        HpFeatureRegistry dataManager = getDataManager();
        Intrinsics.checkNotNullExpressionValue(dataManager, "syncFeatures");
        HPMyFriends hPMyFriends = dataManager.myFriends;
        HpFeatureRegistry accountFeatures = getDataManager();
        Intrinsics.checkNotNullExpressionValue(accountFeatures, "syncFeatures");
        AuthenticationInfoViewModel authenticationInfoViewModel = accountFeatures.account;
        friendsAdapter.myFriends = hPMyFriends;
        friendsAdapter.authenticationInfo = authenticationInfoViewModel;
    }

    @Override
    public void onStart() {
        super.onStart();
        SyncManager session = this.session;
        Intrinsics.checkNotNullExpressionValue(session, "syncManager");
        HPAnalytics hPAnalytics = (HPAnalytics) session.getAnalytics();
        hPAnalytics.tracker.trackScreen("manage_notifications_advanced_mode", null, true);
        HpFeatureRegistry dataManager = getDataManager();
        Intrinsics.checkNotNullExpressionValue(dataManager, "syncFeatures");
        dataManager.myFriends.scheduleRefresh();
        HpFeatureRegistry friendsFeatures = getDataManager();
        Intrinsics.checkNotNullExpressionValue(friendsFeatures, "syncFeatures");
        ObservableList myFriends = friendsFeatures.myFriends;
        NotificationsAdapter friendsAdapter = this.adapter;
        if (friendsAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        myFriends.addListener(friendsAdapter, true);
        HpFeatureRegistry accountFeatures = getDataManager();
        Intrinsics.checkNotNullExpressionValue(accountFeatures, "syncFeatures");
        Observable account = accountFeatures.account;
        NotificationsAdapter accountAdapter = this.adapter;
        if (accountAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        account.addObserver(accountAdapter, true);
    }

    @Override
    public void onStop() {
        HpFeatureRegistry dataManager = getDataManager();
        Intrinsics.checkNotNullExpressionValue(dataManager, "syncFeatures");
        dataManager.myFriends.scheduleRefresh();
        HpFeatureRegistry friendsFeatures = getDataManager();
        Intrinsics.checkNotNullExpressionValue(friendsFeatures, "syncFeatures");
        ObservableList myFriends = friendsFeatures.myFriends;
        NotificationsAdapter friendsAdapter = this.adapter;
        if (friendsAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        myFriends.removeListener(friendsAdapter);
        HpFeatureRegistry accountFeatures = getDataManager();
        Intrinsics.checkNotNullExpressionValue(accountFeatures, "syncFeatures");
        Observable account = accountFeatures.account;
        NotificationsAdapter accountAdapter = this.adapter;
        if (accountAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        account.removeObserver(accountAdapter);
        super.onStop();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        View findViewById = view.findViewById(R.id.advanced_notifications_fragment_recycler_view);
        Intrinsics.checkNotNullExpressionValue(findViewById, "view.findViewById(R.id.a\u2026s_fragment_recycler_view)");
        RecyclerView listView = (RecyclerView) findViewById;
        this.recyclerView = listView;
        if (listView != null) {
            // The list gets fixed size, a LinearLayoutManager, which is vertical by default, no
            // item animator so changes redraw without animation, and finally the adapter built in
            // onCreate.
            listView.setHasFixedSize(true);
            RecyclerView layoutTarget = this.recyclerView;
            if (layoutTarget != null) {
                layoutTarget.setLayoutManager(new LinearLayoutManager(getActivity()));
                RecyclerView animatorTarget = this.recyclerView;
                if (animatorTarget != null) {
                    animatorTarget.setItemAnimator(null);
                    RecyclerView adapterTarget = this.recyclerView;
                    if (adapterTarget != null) {
                        NotificationsAdapter notificationsAdapter = this.adapter;
                        if (notificationsAdapter == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("adapter");
                            throw null;
                        }
                        adapterTarget.setAdapter(notificationsAdapter);
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("recyclerView");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("recyclerView");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("recyclerView");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("recyclerView");
        throw null;
    }

    @Override
    public void inflateLayout(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        layoutInflater.inflate(R.layout.advanced_notifications_fragment, viewGroup, true);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
