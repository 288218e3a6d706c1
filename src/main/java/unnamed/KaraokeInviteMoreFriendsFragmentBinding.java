/*
 * Keeps typed references to the views of the more-friends invite screen: its ConstraintLayout
 * root, header, invite SelectionButton, friends RecyclerView and search view. The constructor only
 * stores what it is given, and getRoot returns the root for the ViewBinding contract.
 */
package unnamed;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ralviza.houseparty.ui.games.invite.GameInviteSearchView;
import com.ralviza.houseparty.ui.views.DrawerFragmentHeaderView;
import com.ralviza.houseparty.ui.views.SelectionButton;

/** The views of karaoke_invite_more_friends_fragment, as KaraokeInviteBinder finds them. */
public final class KaraokeInviteMoreFriendsFragmentBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final DrawerFragmentHeaderView headerView;
    public final SelectionButton inviteButton;
    public final RecyclerView inviteFriendsRecyclerView;
    public final GameInviteSearchView searchView;

    public KaraokeInviteMoreFriendsFragmentBinding(ConstraintLayout root, DrawerFragmentHeaderView headerView, SelectionButton inviteButton,
                                                   RecyclerView inviteFriendsRecyclerView, GameInviteSearchView searchView) {
        this.root = root;
        this.headerView = headerView;
        this.inviteButton = inviteButton;
        this.inviteFriendsRecyclerView = inviteFriendsRecyclerView;
        this.searchView = searchView;
    }

    /**
     * Returns the layout given to the constructor, with no lookup.
     */
    @Override
    public View getRoot() {
        return root;
    }
}
