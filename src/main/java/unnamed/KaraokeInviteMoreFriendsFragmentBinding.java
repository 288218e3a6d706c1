package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ralviza.houseparty.ui.views.SelectionButton;

import com.ralviza.houseparty.ui.games.invite.GameInviteSearchView;
import com.ralviza.houseparty.ui.views.DrawerFragmentHeaderView;

/** View binding of the karaoke "invite more friends" screen, made by KaraokeInviteBinder. */
public final class KaraokeInviteMoreFriendsFragmentBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final DrawerFragmentHeaderView headerView;
    @NonNull
    public final SelectionButton inviteButton;
    @NonNull
    public final RecyclerView inviteFriendsRecyclerView;
    @NonNull
    public final GameInviteSearchView searchView;

    public KaraokeInviteMoreFriendsFragmentBinding(@NonNull ConstraintLayout root, @NonNull DrawerFragmentHeaderView headerView, @NonNull SelectionButton inviteButton,
                                                   @NonNull RecyclerView inviteFriendsRecyclerView, @NonNull GameInviteSearchView searchView) {
        this.root = root;
        this.headerView = headerView;
        this.inviteButton = inviteButton;
        this.inviteFriendsRecyclerView = inviteFriendsRecyclerView;
        this.searchView = searchView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
