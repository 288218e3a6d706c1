/*
 * Lists people to invite to a game in a RecyclerView, with a search view above the list and an
 * invite-all button. The constructor inflates the layout, sets the layout manager and builds the
 * four callback objects. start(api, kind, gameId) then gets the in-room players and the invite
 * lists from the api and binds an adapter over them. start() and stop() attach and detach
 * diffListener. destroy() stops and releases both lists. Each change that reaches applyDiff
 * refreshes the adapter, reports the ready-player count to the listener and, when the diff is
 * null, decides whether the invite button is shown.
 */
package com.ralviza.houseparty.ui.games.invite;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralviza.houseparty.R;
import com.ralviza.houseparty.core.sync.features.HPGameInviteFriends;
import com.ralviza.houseparty.core.sync.features.HPInRoomGamePlayers;
import com.ralviza.houseparty.core.sync.viewmodels.PublicUserModel;

import unnamed.GameInviteAdapter;
import unnamed.GameInviteFriendsListener;
import unnamed.HousePartyApi;
import unnamed.InRoomGamePlayer;
import unnamed.InRoomPlayerClickListener;
import unnamed.InviteAllClickListener;
import unnamed.InviteCallback;
import unnamed.InviteFriendsView;
import unnamed.UserActionListener2;
import unnamed.ClearSearchListener;
import unnamed.GameKind;
import unnamed.ObservableList;

/**
 * A view that lists friends to invite to a game, with a search field and an invitation button
 * shown when there is nobody to list.
 */
public final class GameInviteFriendsView extends LinearLayout implements InviteFriendsView {
    /**
     * This value is passed to super as the default style attribute. A value of 0 means no default
     * style is looked up from the theme.
     */
    public static final int NO_FLAGS = 0;

    /**
     * These four callbacks are final and are built once in the constructor, so every later
     * start(api, kind, gameId) reuses the same instances.
     */
    public final GameInviteFriendsListener searchCallback;
    public final InviteCallback inviteCallback;
    public final ClearSearchListener clearCallback;
    public final InRoomPlayerClickListener playerCallback;
    public GameKind gameType;
    public HPGameInviteFriends inviteFriends;
    public HPInRoomGamePlayers inRoomPlayers;
    public GameInviteSearchView searchView;
    public RecyclerView recyclerView;
    public TextView inviteButton;
    public GameInviteAdapter recyclerAdapter;
    public UserActionListener2 friendsAdapter;
    public HousePartyApi playersAdapter;
    public InviteFriendsListener listener;
    public String searchQuery;
    public String emptyMessage;
    public SearchQueryProvider queryProvider;
    public String gameId;
    /** Hands each change of the invite list to applyDiff while the view is started. */
    public final ObservableList.DiffResultListener diffListener = this::applyDiff;

    public interface InviteFriendsListener {
        void onDismiss();

        void onFilterSelected(InRoomGamePlayer inRoomGamePlayer);

        void onFriendSelected(PublicUserModel publicUserModel);

        void onInviteAll();

        void onPlayerCountChanged(int i);

        void onSearchVisibilityChanged(boolean z);
    }

    public interface SearchQueryProvider {
        String getSearchQuery();
    }

    public GameInviteFriendsView(Context context, AttributeSet attrs) {
        super(context, attrs, NO_FLAGS);
        setOrientation(LinearLayout.VERTICAL);
        // With a non-null root and no third argument, inflate attaches the layout's children
        // directly to this view.
        LayoutInflater.from(context).inflate(R.layout.game_invite_friend_view, this);
        View findViewById = findViewById(R.id.game_invite_friend_search_view);
        this.searchView = (GameInviteSearchView) findViewById;
        View findViewById2 = findViewById(R.id.game_invite_friend_recycler_view);
        this.recyclerView = (RecyclerView) findViewById2;
        View findViewById3 = findViewById(R.id.game_invite_no_friend_invitation_button);
        TextView textView = (TextView) findViewById3;
        this.inviteButton = textView;
        textView.setOnClickListener(new InviteAllClickListener(this));
        ViewCompat.setElevation(this.inviteButton, getResources().getDimension(R.dimen.default_elevation));
        // The layout manager is set once here. The adapter only arrives in start(api, kind,
        // gameId), so the list is empty until then.
        this.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        this.searchCallback = new GameInviteFriendsListener(this, context);
        this.inviteCallback = new InviteCallback(this);
        this.clearCallback = new ClearSearchListener(this);
        this.playerCallback = new InRoomPlayerClickListener(this, context);
    }

    /**
     * Binds the invite list of this game (players in the room, friends, contacts) to the list; the
     * list follows its changes between start() and stop().
     */
    public final void start(HousePartyApi api, GameKind gameKind, String gameId) {
        this.playersAdapter = api;
        this.gameType = gameKind;
        this.gameId = gameId;
        // The cast fails with a ClassCastException if getGamePlayers returns a different type. The
        // invite list below is built over these players, and applyDiff later reads the ready count
        // through inviteFriends.inRoomGamePlayers.
        this.inRoomPlayers = (HPInRoomGamePlayers) api.getGamePlayers(gameKind);
        this.inviteFriends = api.getFeatures().createGameInviteFriends(inRoomPlayers);
        this.recyclerAdapter = new GameInviteAdapter(inviteFriends, gameKind);
        recyclerAdapter.setFriendListener(inviteCallback);
        recyclerAdapter.setInRoomPlayerListener(playerCallback);
        // Setting the adapter replaces any adapter set by an earlier call.
        recyclerView.setAdapter(recyclerAdapter);
        // The search view receives its callback only here, not in the constructor.
        searchView.listener = searchCallback;
    }

    /**
     * This method does nothing until start(api, kind, gameId) has set inviteFriends, so that call
     * must come first.
     */
    public final void start() {
        if (inviteFriends != null) {
            inviteFriends.addListener(diffListener, true);
        }
    }

    /**
     * Like start(), this method does nothing while inviteFriends is null.
     */
    public final void stop() {
        if (inviteFriends != null) {
            inviteFriends.removeListener(diffListener);
        }
    }

    /** Releases the lists bound by start(api, kind, gameId). */
    public final void destroy() {
        // stop() runs first so that diffListener is detached before the lists it observes are
        // released.
        stop();
        if (inviteFriends != null) {
            inviteFriends.release();
        }
        if (inRoomPlayers != null) {
            inRoomPlayers.release();
        }
    }

    @Override
    public void applyDiff(DiffUtil.DiffResult diffResult) {
        GameInviteAdapter gameInviteAdapter = this.recyclerAdapter;
        if (gameInviteAdapter != null) {
            if (diffResult != null) {
                // With a non-null diff, every row is first marked changed, and then the diff's
                // inserts, removes and moves are dispatched. For example, with 5 items this calls
                // notifyItemRangeChanged(0, 5) before dispatchUpdatesTo.
                gameInviteAdapter.notifyItemRangeChanged(0, gameInviteAdapter.getItemCount());
            }
            if (diffResult != null) {
                diffResult.dispatchUpdatesTo(gameInviteAdapter);
            } else {
                gameInviteAdapter.notifyDataSetChanged();
            }
        }
        InviteFriendsListener inviteFriendsListener = this.listener;
        if (inviteFriendsListener != null) {
            HPGameInviteFriends hPGameInviteFriends = this.inviteFriends;
            HPInRoomGamePlayers hPInRoomGamePlayers;
            int readyCount;
            // The count falls back to 0 when no lists are bound, so the listener is told 0 rather
            // than being skipped.
            if (hPGameInviteFriends != null && (hPInRoomGamePlayers = hPGameInviteFriends.inRoomGamePlayers) != null) {
                readyCount = hPInRoomGamePlayers.readyCount;
            } else {
                readyCount = 0;
            }
            inviteFriendsListener.onPlayerCountChanged(readyCount);
        }
        // The invite button is recomputed only on a null diff, so incremental diffs leave it as it
        // was. For example, 0 friends and 0 contacts make it VISIBLE, while 2 friends and 0
        // contacts make it GONE.
        if (diffResult == null) {
            HPGameInviteFriends hPGameInviteFriends2 = this.inviteFriends;
            ObservableList friendList;
            int friendCount;
            if (hPGameInviteFriends2 != null && (friendList = hPGameInviteFriends2.inviteFriends) != null) {
                friendCount = friendList.size();
            } else {
                friendCount = 0;
            }
            HPGameInviteFriends hPGameInviteFriends3 = this.inviteFriends;
            ObservableList contactList;
            int contactCount;
            if (hPGameInviteFriends3 != null && (contactList = hPGameInviteFriends3.contactsNotOnHP) != null) {
                contactCount = contactList.size();
            } else {
                contactCount = 0;
            }
            // The invitation button is only shown when there are neither friends nor contacts to list.
            this.inviteButton.setVisibility(friendCount + contactCount == 0 ? View.VISIBLE : View.GONE);
        }
    }
}
