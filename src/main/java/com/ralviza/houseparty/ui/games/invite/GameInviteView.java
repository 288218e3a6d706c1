/*
 * Shows a search view, a RecyclerView of invite entries and an invitation button. bindGame builds
 * the adapter over an invite list. clearSearch resets the search and reports a dismissal.
 * setEmptyStateVisible refreshes the list and switches the button on or off. Callers go through
 * these methods and the public listener field.
 */
package com.ralviza.houseparty.ui.games.invite;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralviza.houseparty.R;
import com.ralviza.houseparty.core.sync.features.HPGameInviteFriends;

import unnamed.ContactCell;
import unnamed.GameInviteFriendCell;
import unnamed.GameInviteFriendSearchView;
import unnamed.GameInviteAdapter;
import unnamed.GameInviteViewListener;
import unnamed.GameKind;
import unnamed.InRoomPlayerCell;
import unnamed.InviteButtonClickListener;
import unnamed.UiUtils;

public final class GameInviteView extends LinearLayout {
    /**
     * This callback is built before inflation because it needs only this view and the context. It
     * is handed to the search view once that view is found.
     */
    public final GameInviteViewListener searchCallback;
    public GameInviteListener listener;
    public RecyclerView recyclerView;
    public TextView inviteButton;
    public GameInviteSearchView searchView;
    public GameInviteAdapter adapter;
    /**
     * This field holds the last value passed to setEmptyStateVisible. Nothing in this class reads
     * it.
     */
    public boolean emptyStateVisible;

    public interface GameInviteListener {
        void onDismiss();

        void onInviteAll();

        void onSearchChanged(String str);

        void onVisibilityChanged(boolean z);
    }

    public GameInviteView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        this.searchCallback = new GameInviteViewListener(this, context);
        LayoutInflater.from(context).inflate(R.layout.game_invite_view, this);
        setOrientation(LinearLayout.VERTICAL);
        View findViewById = findViewById(R.id.game_invite_search_view);
        this.searchView = (GameInviteSearchView) findViewById;
        View findViewById2 = findViewById(R.id.game_invite_recycler_view);
        this.recyclerView = (RecyclerView) findViewById2;
        View findViewById3 = findViewById(R.id.game_invite_no_friend_invitation_button);
        TextView textView = (TextView) findViewById3;
        this.inviteButton = textView;
        this.searchView.listener = this.searchCallback;
        textView.setOnClickListener(new InviteButtonClickListener(this));
    }

    public final void clearSearch() {
        GameInviteFriendSearchView gameInviteFriendSearchView = this.searchView;
        // The search text is emptied before focus is cleared and the keyboard is hidden in the
        // activity found from the context. onDismiss runs last, and only if a listener has been
        // set.
        gameInviteFriendSearchView.setText("");
        gameInviteFriendSearchView.clearFocus();
        UiUtils.setKeyboardVisible(false, UiUtils.findActivity(getContext()));
        GameInviteListener gameInviteListener = this.listener;
        if (gameInviteListener != null) {
            gameInviteListener.onDismiss();
        }
    }

    public final void bindGame(HPGameInviteFriends hPGameInviteFriends, GameKind gameKind, InRoomPlayerCell.InRoomPlayerListener inRoomPlayerListener, GameInviteFriendCell.OnHiClickListener friendCellListener, ContactCell.ContactCellListener contactListener) {
        // Each call creates a new layout manager and a new adapter, so calling it again drops the
        // previous adapter. The adapter receives only the friend and contact listeners.
        this.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        this.adapter = new GameInviteAdapter(hPGameInviteFriends, gameKind);
        this.adapter.setFriendListener(friendCellListener);
        this.adapter.setContactListener(contactListener);
        this.recyclerView.setAdapter(this.adapter);
    }

    public final void setEmptyStateVisible(boolean visible) {
        RecyclerView.Adapter adapter = this.adapter;
        // The adapter is null before bindGame, and then the refresh is skipped. Otherwise the
        // whole list is redrawn before the button changes.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        this.emptyStateVisible = visible;
        // The invitation button is VISIBLE when the empty state is shown and GONE otherwise.
        this.inviteButton.setVisibility(visible ? View.VISIBLE : View.GONE);
    }
}
