/*
 * Shows a horizontal, scrollable row of invite cells in a RecyclerView inflated from
 * karaoke_invite_friends_view. An InviteFriendsItemSource, built with this view, feeds a
 * KaraokeInviteRowAdapter, and that adapter drives the list. listener and friends are public
 * fields that no code in this class assigns, so friends stays null and listener stays null until a
 * caller sets them.
 */
package com.ralviza.houseparty.ui.games.karaoke.picker;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralviza.houseparty.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.FrameRecyclerBinding;
import unnamed.InviteRowItem;
import kotlin.jvm.internal.Intrinsics;
import unnamed.KaraokeInviteRowAdapter;
import unnamed.InviteFriendsItemSource;
import unnamed.KaraokeInviteCell;
import unnamed.KaraokeInviteFriendCell;
import unnamed.KaraokeInviteMoreFriendsCell;
import unnamed.ViewExtensions;

public final class KaraokeInviteFriendsView extends ConstraintLayout {

    public final FrameRecyclerBinding binding;
    public final KaraokeInviteRowAdapter adapter;
    public final InviteFriendsItemSource sourceAdapter;
    public Listener listener;
    public List<? extends InviteRowItem> friends;

    public KaraokeInviteFriendsView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        Intrinsics.checkNotNullParameter(context, "context");
        new ArrayList<>();
        // Built before the adapter because the adapter takes it as its only argument, and it gets
        // this view so it can read from it.
        this.sourceAdapter = new InviteFriendsItemSource(this);
        this.adapter = new KaraokeInviteRowAdapter(this.sourceAdapter);
        // Inflated with attachToRoot false and then added by hand. The root is later cast to
        // FrameLayout, so the layout's top element must be a FrameLayout or construction fails
        // with a ClassCastException.
        View root = ViewExtensions.getLayoutInflater(this).inflate(R.layout.karaoke_invite_friends_view, this, false);
        addView(root);
        RecyclerView friendsRecyclerView = (RecyclerView) root.findViewById(R.id.invite_friends_recycler_view);
        // A missing list view fails construction at once with a NullPointerException that names
        // the resource.
        if (friendsRecyclerView == null) {
            String resourceName = root.getResources().getResourceName(R.id.invite_friends_recycler_view);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        FrameRecyclerBinding inflate = new FrameRecyclerBinding((FrameLayout) root, friendsRecyclerView);
        Intrinsics.checkNotNullExpressionValue(inflate, "KaraokeInviteFriendsView…youtInflater, this, true)");
        this.binding = inflate;
        RecyclerView recyclerView = this.binding.recyclerView;
        Intrinsics.checkNotNullExpressionValue(recyclerView, "binding.inviteFriendsRecyclerView");
        // Lays the cells out left to right with no reversal.
        recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        RecyclerView recyclerView2 = this.binding.recyclerView;
        Intrinsics.checkNotNullExpressionValue(recyclerView2, "binding.inviteFriendsRecyclerView");
        recyclerView2.setAdapter(this.adapter);
    }

    /**
     * One object implementing this type can serve all three cell callback interfaces at once.
     */
    public interface Listener extends KaraokeInviteCell.Callback, KaraokeInviteMoreFriendsCell.Callback, KaraokeInviteFriendCell.OnInviteListener {
    }
}
