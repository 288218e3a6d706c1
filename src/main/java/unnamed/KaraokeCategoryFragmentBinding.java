/*
 * Holds direct references to the views of the karaoke category screen under a ConstraintLayout
 * root: a header, an invite-friends view, the category list, a search view, a progress bar and a
 * search-result view. getRoot() returns the root layout, and callers read the public fields
 * instead of looking views up.
 */
package unnamed;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ralviza.houseparty.ui.games.invite.GameInviteSearchView;
import com.ralviza.houseparty.ui.games.karaoke.picker.KaraokeInviteFriendsView;
import com.ralviza.houseparty.ui.games.karaoke.picker.KaraokeSearchResultView;
import com.ralviza.houseparty.ui.views.DrawerFragmentHeaderView;

public final class KaraokeCategoryFragmentBinding implements ViewBinding {
    @NonNull
    public final DrawerFragmentHeaderView headerView;
    @NonNull
    public final KaraokeInviteFriendsView inviteFriends;
    @NonNull
    public final RecyclerView categoryRecyclerview;
    @NonNull
    public final GameInviteSearchView searchView;
    @NonNull
    public final ProgressBar progressBarView;
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final KaraokeSearchResultView searchResultView;

    /**
     * The parameter order differs from the field order; every parameter has a distinct type, so a
     * misplaced argument fails to compile rather than landing in the wrong field.
     */
    public KaraokeCategoryFragmentBinding(@NonNull ConstraintLayout constraintLayout, @NonNull RecyclerView recyclerView, @NonNull DrawerFragmentHeaderView drawerFragmentHeaderView, @NonNull KaraokeInviteFriendsView karaokeInviteFriendsView, @NonNull ProgressBar progressBar, @NonNull KaraokeSearchResultView karaokeSearchResultView, @NonNull GameInviteSearchView gameInviteSearchView) {
        this.root = constraintLayout;
        this.categoryRecyclerview = recyclerView;
        this.headerView = drawerFragmentHeaderView;
        this.inviteFriends = karaokeInviteFriendsView;
        this.progressBarView = progressBar;
        this.searchResultView = karaokeSearchResultView;
        this.searchView = gameInviteSearchView;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public View getRoot() {
        // Returns the ConstraintLayout passed first to the constructor, typed as View.
        return this.root;
    }
}
