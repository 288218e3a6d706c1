/*
 * Shows a searchable list of friends, lets the user select some and sends each selected friend an
 * invite to the current room. The selection set is shared with the list adapter and updated by the
 * cell listener. While the fragment is started, changes to the friends feature (fetched in
 * onCreate) refresh the adapter, and search text sets the feature's query. Invites go out as one
 * call per selected friend, and each success or error callback closes the hosting drawer.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.PropertyReference1Impl;

import kotlin.reflect.KProperty;

import android.os.Bundle;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.ralviza.houseparty.core.sync.commands.SyncError;
import com.ralviza.houseparty.core.sync.features.HPFriends;
import com.ralviza.houseparty.core.sync.viewmodels.PublicUserModel;
import com.ralviza.houseparty.ui.views.DrawerFragmentHeaderView;
import com.ralviza.houseparty.ui.views.SelectionButton;
import com.ralviza.houseparty.utils.FragmentViewBindingDelegate;

import java.util.HashSet;
import java.util.List;

public final class InviteFriendsFragment extends BaseFragment {
    /**
     * Holds the single property reference for binding; the static block fills it, and getBinding
     * passes it to the delegate.
     */
    public static final KProperty[] propertyReferences;
    public static final Companion Companion;
    public static final String TAG;
    public HPFriends hpFriends;
    public RoomInviteFriendAdapter adapter;
    /**
     * The adapter receives this same instance, so the cells and the invite click see one
     * selection; as a set, a friend selected twice is stored once.
     */
    public final HashSet<PublicUserModel> selectedFriends = new HashSet<>();
    public final FriendSelectCell.FriendSelectListener selectionListener = new FriendSelectCell.FriendSelectListener() {
        @Override
        public final void onSelectionChanged(PublicUserModel model, boolean selected) {
            if (selected) {
                InviteFriendsFragment.this.selectedFriends.add(model);
            } else {
                InviteFriendsFragment.this.selectedFriends.remove(model);
            }
        }
    };
    /**
     * Compares the adapter's list with the feature's current values by equals and rebuilds the
     * whole list on any difference.
     */
    public final ObservableList.DiffResultListener friendsChangeListener = new ObservableList.DiffResultListener() {
        @Override
        public final void onDiffResult(DiffUtil.DiffResult result) {
            InviteFriendsFragment fragment = InviteFriendsFragment.this;
            // The listener is added in onStart, which runs after onViewCreated has created the
            // adapter.
            RoomInviteFriendAdapter adapter = fragment.adapter;
            List list = fragment.hpFriends.getValues();
            if (!Intrinsics.areEqual(adapter.users, list)) {
                adapter.users = list;
                adapter.notifyDataSetChanged();
            }
        }
    };
    /**
     * Each invite reports on its own, so with three selected friends dismissParent can run up to
     * three times.
     */
    public final SyncCallback3<Void> inviteCallback = new SyncCallback3<Void>() {
        @Override
        public void onError(SyncError error) {
            // The log also records the looper of the thread the callback runs on.
            Logger3.error(InviteFriendsFragment.TAG, "Error while sending invite " + error + Looper.myLooper());
            InviteFriendsFragment.dismissParent(InviteFriendsFragment.this);
        }

        @Override
        public void onSuccess(Void result) {
            Logger3.info(InviteFriendsFragment.TAG,
                    GeneralUtils.newStringBuilder("Successfully sent room invite").append(Looper.myLooper()).toString());
            InviteFriendsFragment.dismissParent(InviteFriendsFragment.this);
        }
    };
    public final GameInviteFriendSearchView.SearchListener searchListener = new GameInviteFriendSearchView.SearchListener() {
        @Override
        public void onSearchTextChanged(String text) {
            // The query lives on the friends feature, whose value list then feeds
            // friendsChangeListener.
            InviteFriendsFragment.getHpFriends(InviteFriendsFragment.this).searchState.setQuery(text);
        }

        @Override
        public void onSearchReset() {
            InviteFriendsFragment.getHpFriends(InviteFriendsFragment.this).searchState.setQuery("");
            // Unlike a clear, a reset also hides the keyboard.
            UiUtils.setKeyboardVisible(false, InviteFriendsFragment.this.getHostActivity());
        }

        @Override
        public void onSearchCleared() {
            InviteFriendsFragment.getHpFriends(InviteFriendsFragment.this).searchState.setQuery("");
        }

        @Override
        public void onFocusChanged(boolean focused) {
        }

        @Override
        public void onSearchIconClicked() {
        }
    };
    /**
     * Builds the binding from the fragment's view through KaraokeInviteBinder.
     */
    public final FragmentViewBindingDelegate binding = ViewExtensions.viewBinding(this, KaraokeInviteBinder.INSTANCE);

    /**
     * Valid only while the fragment has a view.
     */
    public final KaraokeInviteMoreFriendsFragmentBinding getBinding() {
        return (KaraokeInviteMoreFriendsFragmentBinding) this.binding.getValue(this, propertyReferences[0]);
    }

    // Closes the drawer that hosts this fragment, if there is one.
    public static final void dismissParent(InviteFriendsFragment fragment) {
        Fragment parentFragment = fragment.getParentFragment();
        // When the parent is not a drawer (a BaseDialogFragment), dismissing does nothing.
        if (parentFragment instanceof BaseDialogFragment) {
            ((BaseDialogFragment) parentFragment).onDismissed();
        }
    }

    public static final HPFriends getHpFriends(InviteFriendsFragment fragment) {
        return fragment.hpFriends;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // hpFriends must be set here before onViewCreated, onStart and the search callbacks read
        // it.
        HpFeatureRegistry syncFeatures = this.getDataManager();
        this.hpFriends = syncFeatures.friends;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(com.herzick.houseparty.R.layout.karaoke_invite_more_friends_fragment, container, false);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Listening only between onStart and onStop keeps list updates away from a stopped
        // fragment.
        this.hpFriends.addListener(this.friendsChangeListener, true);
    }

    @Override
    public void onStop() {
        // The query is on the shared friends feature, so it is cleared here and does not keep
        // filtering the list after this screen stops.
        this.hpFriends.searchState.setQuery("");
        this.hpFriends.removeListener(this.friendsChangeListener);
        super.onStop();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Tapping the header closes the hosting drawer.
        this.getBinding().headerView.callbacks = new DrawerFragmentHeaderView.Callbacks() {
            @Override
            public void onTap() {
                InviteFriendsFragment.dismissParent(InviteFriendsFragment.this);
            }
        };
        this.getBinding().searchView.listener = this.searchListener;
        SelectionButton inviteButton = this.getBinding().inviteButton;
        final class InviteClick extends Lambda implements Function1 {
            @Override
            public Object invoke(Object it) {
                // An empty selection sends nothing.
                if (InviteFriendsFragment.this.selectedFriends.size() != 0) {
                    BaseFragment fragment = InviteFriendsFragment.this;
                    SyncManager session = fragment.session;
                    HpFeatureRegistry syncFeatures = fragment.getDataManager();
                    // Null room state would throw when reading room.
                    RoomState roomState = syncFeatures.currentRoom.getRoomState();
                    for (PublicUserModel friend : InviteFriendsFragment.this.selectedFriends) {
                        // One request per friend, all reporting to inviteCallback.
                        session.inviteToRoom(roomState.room.id, friend.id, InviteFriendsFragment.this.inviteCallback);
                    }
                }
                return Unit.INSTANCE;
            }

            public InviteClick() {
                super(1);
            }
        }
        ViewExtensions.setThrottledClickListener$default(inviteButton, 0L, new InviteClick(), 1);
        RoomInviteFriendAdapter newAdapter = new RoomInviteFriendAdapter();
        this.adapter = newAdapter;
        // The adapter gets the listener and the same selection set, so checked cells stay in step
        // with selectedFriends.
        newAdapter.selectListener = this.selectionListener;
        newAdapter.selectedUsers = this.selectedFriends;
        RoomInviteFriendAdapter adapter = this.adapter;
        // Fills the adapter once at creation with the same compare-and-rebuild step as
        // friendsChangeListener.
        List list = this.hpFriends.getValues();
        if (!Intrinsics.areEqual(adapter.users, list)) {
            adapter.users = list;
            adapter.notifyDataSetChanged();
        }
        RecyclerView recyclerView = this.getBinding().inviteFriendsRecyclerView;
        // The adapter is attached only after it holds the current list.
        recyclerView.setAdapter(this.adapter);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    static {
        // Builds the property reference for binding that getBinding hands to the delegate, then
        // creates the tag used by the log lines.
        KProperty[] properties = new KProperty[1];
        PropertyReference1Impl reference = new PropertyReference1Impl(InviteFriendsFragment.class, "binding",
                "getBinding()Lcom/ralviza/houseparty/databinding/KaraokeInviteMoreFriendsFragmentBinding;", 0);
        properties[0] = reference;
        propertyReferences = properties;
        Companion = new Companion(null);
        TAG = InviteFriendsFragment.class.getName();
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }
    }
}
