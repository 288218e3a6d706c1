/*
 * Binds an inflated invite layout by looking up the header, invite button, friends list and search
 * view by id, in that order. Together with the root ConstraintLayout they form a
 * KaraokeInviteMoreFriendsFragmentBinding. The first lookup that returns null stops the chain, and
 * that lookup's id is turned into a resource name inside a NullPointerException. INSTANCE is the
 * function the fragment's view-binding delegate calls.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.ralviza.houseparty.ui.games.invite.GameInviteSearchView;
import com.ralviza.houseparty.ui.views.DrawerFragmentHeaderView;
import com.ralviza.houseparty.ui.views.SelectionButton;

public final class KaraokeInviteBinder extends FunctionReferenceImpl implements Function1 {
    public static final KaraokeInviteBinder INSTANCE = new KaraokeInviteBinder();

    @Override
    public Object invoke(Object o) {
        // The root is later cast to ConstraintLayout, so the layout's root must be one.
        View view = (View) o;
        // id of the view being looked up, reported if it is missing
        int id = com.herzick.houseparty.R.id.header_view;
        DrawerFragmentHeaderView headerView = (DrawerFragmentHeaderView) view.findViewById(com.herzick.houseparty.R.id.header_view);
        if (headerView != null) {
            // id is moved ahead of each lookup, so on failure it names the view that was missing;
            // for example, if the invite button is absent, id still holds invite_button when the
            // exception is built.
            id = com.herzick.houseparty.R.id.invite_button;
            SelectionButton inviteButton = (SelectionButton) view.findViewById(com.herzick.houseparty.R.id.invite_button);
            if (inviteButton != null) {
                id = com.herzick.houseparty.R.id.invite_friends_recycler_view;
                RecyclerView recyclerView = (RecyclerView) view.findViewById(com.herzick.houseparty.R.id.invite_friends_recycler_view);
                if (recyclerView != null) {
                    id = com.herzick.houseparty.R.id.search_view;
                    GameInviteSearchView searchView = (GameInviteSearchView) view.findViewById(com.herzick.houseparty.R.id.search_view);
                    if (searchView != null) {
                        return new KaraokeInviteMoreFriendsFragmentBinding((ConstraintLayout) view, headerView, inviteButton, recyclerView, searchView);
                    }
                }
            }
        }
        // Converts the failing id into its resource name for the error message.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public KaraokeInviteBinder() {
        super(1, KaraokeInviteMoreFriendsFragmentBinding.class, "bind", "bind(Landroid/view/View;)Lcom/ralviza/houseparty/databinding/KaraokeInviteMoreFriendsFragmentBinding;", 0);
    }
}
