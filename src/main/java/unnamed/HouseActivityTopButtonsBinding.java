/*
 * Holds direct references to the top bar's child views so callers reach them without looking them
 * up again. The constructor only stores what it is given and does no lookup or inflation, so
 * whoever builds this object must pass views from one and the same layout. Implementing
 * ViewBinding lets generic code reach the root view through getRoot.
 */
package unnamed;

import android.widget.FrameLayout;
import com.ralviza.houseparty.ui.games.live_event.LiveEventButton;
import com.ralviza.houseparty.ui.house.GamesButton;
import com.ralviza.houseparty.ui.house.HouseActivityTopButtonsView;
import com.ralviza.houseparty.ui.house.InviteButton;
import com.ralviza.houseparty.ui.house.RoomWavyDotsIndicatorView;
import com.ralviza.houseparty.ui.house.TopNavBarInviteFriendsButton;
import com.ralviza.houseparty.ui.sidekick.SidekickButton;
import com.ralviza.houseparty.ui.views.TopNavBarInboxButton;
import com.ralviza.houseparty.ui.views.TopNavBarMessagesButton;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/** The views of one HouseActivityTopButtons layout, as its owner found them. */
public final class HouseActivityTopButtonsBinding implements ViewBinding {
    /**
     * The bar's own root view, returned by getRoot.
     */
    @NonNull
    public final HouseActivityTopButtonsView root;
    /**
     * This holder and inboxHolder are plain FrameLayouts wrapping a button, which makes them
     * distinct from the buttons themselves.
     */
    @NonNull
    public final FrameLayout friendsInviteHolder;
    @NonNull
    public final FrameLayout inboxHolder;
    @NonNull
    public final GamesButton gamesButton;
    @NonNull
    public final TopNavBarInboxButton inboxButton;
    @NonNull
    public final InviteButton inviteButton;
    @NonNull
    public final TopNavBarInviteFriendsButton inviteFriendsButton;
    @NonNull
    public final LiveEventButton liveEventButton;
    @NonNull
    public final TopNavBarMessagesButton messagesButton;
    @NonNull
    public final RoomWavyDotsIndicatorView wavyDotsView;
    @NonNull
    public final SidekickButton sidekickButton;

    /**
     * NonNull is only a contract here: no argument is checked, so a null passed in is stored and
     * fails later, at the first use of that field.
     */
    public HouseActivityTopButtonsBinding(@NonNull HouseActivityTopButtonsView root, @NonNull FrameLayout friendsInviteHolder, @NonNull FrameLayout inboxHolder, @NonNull GamesButton gamesButton, @NonNull TopNavBarInboxButton inboxButton, @NonNull InviteButton inviteButton, @NonNull TopNavBarInviteFriendsButton inviteFriendsButton, @NonNull LiveEventButton liveEventButton, @NonNull TopNavBarMessagesButton messagesButton, @NonNull RoomWavyDotsIndicatorView wavyDotsView, @NonNull SidekickButton sidekickButton) {
        this.root = root;
        this.friendsInviteHolder = friendsInviteHolder;
        this.inboxHolder = inboxHolder;
        this.gamesButton = gamesButton;
        this.inboxButton = inboxButton;
        this.inviteButton = inviteButton;
        this.inviteFriendsButton = inviteFriendsButton;
        this.liveEventButton = liveEventButton;
        this.messagesButton = messagesButton;
        this.wavyDotsView = wavyDotsView;
        this.sidekickButton = sidekickButton;
    }

    /**
     * Narrows ViewBinding's return type from View to HouseActivityTopButtonsView, so callers need
     * no cast.
     */
    @Override
    @NonNull
    public HouseActivityTopButtonsView getRoot() {
        return root;
    }
}
