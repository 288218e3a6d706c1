package unnamed;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.DiffUtil;

import com.ralviza.houseparty.core.sync.features.HPGameInviteFriends;
import com.ralviza.houseparty.core.sync.features.HPInRoomGamePlayers;
import com.ralviza.houseparty.ui.games.GameExplanationView;
import com.ralviza.houseparty.ui.games.invite.GameInviteView;

import kotlin.jvm.internal.Intrinsics;

/**
 * Base of a game's invite sheet: the room's players for the game and the friends who can be
 * invited, shown in the subclass's GameInviteView. While the invite search is open the subclass
 * swaps its buttons (updateButtons(true)); each change of the friend list reports whether the room
 * has enough players for the game.
 */
public abstract class GameInviteFragment extends BaseSheetFragment {
    public final GameKind gameKind;
    public HPInRoomGamePlayers hpInRoomGamePlayers;
    public HPGameInviteFriends hpGameInviteFriends;

    public final ObservableList.DiffResultListener friendsListener = new ObservableList.DiffResultListener() {
        @Override
        public void onDiffResult(DiffUtil.DiffResult result) {
            if (!isAdded() || getView() == null) {
                return;
            }
            getInviteView().setEmptyStateVisible(hpGameInviteFriends.getItemCount() == 0);
            onEnoughPlayersChanged(hpGameInviteFriends.hasEnoughPlayers(gameKind));
        }
    };

    public final GameInviteView.GameInviteListener inviteListener = new GameInviteView.GameInviteListener() {
        @Override
        public void onDismiss() {
            updateButtons(false);
        }

        /**
         * Nobody to list: opens the room's invite card so friends can be invited to the room.
         */
        @Override
        public void onInviteAll() {
            if (getActivity() instanceof HouseActivityHost) {
                ((HouseActivityHost) getActivity()).showActivityCard(ActivityNavigationFragment.NavigationType.ROOM_INVITE, true);
            }
        }

        @Override
        public void onSearchChanged(String query) {
            hpGameInviteFriends.setQuery(query);
        }

        @Override
        public void onVisibilityChanged(boolean searching) {
            updateButtons(searching);
        }
    };

    public GameInviteFragment(GameKind gameKind) {
        Intrinsics.checkNotNullParameter(gameKind, "gameKind");
        this.gameKind = gameKind;
    }

    /**
     * The invite sheet opens over the whole screen.
     */
    @Override
    public boolean isFullScreen() {
        return true;
    }

    public abstract GameExplanationView getExplanationView();

    public abstract GameInviteView getInviteView();

    /**
     * True while the invite search is open.
     */
    public abstract void updateButtons(boolean searching);

    /**
     * Called with the result of hasEnoughPlayers each time the friend list changes.
     */
    public void onEnoughPlayersChanged(boolean enoughPlayers) {
    }

    /**
     * The id of the room the sheet is shown in; in-room games use it as their game id.
     */
    public final String getRoomId() {
        return getDataManager().currentRoom.getRoomState().id;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.hpInRoomGamePlayers = (HPInRoomGamePlayers) this.session.getGamePlayers(this.gameKind);
        this.hpGameInviteFriends = getDataManager().createGameInviteFriends(this.hpInRoomGamePlayers);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        GameInviteView inviteView = getInviteView();
        inviteView.listener = this.inviteListener;
        inviteView.bindGame(this.hpGameInviteFriends, this.gameKind, null, null, null);
        updateButtons(false);
    }

    @Override
    public void onStart() {
        super.onStart();
        this.hpGameInviteFriends.addListener(this.friendsListener, true);
    }

    @Override
    public void onStop() {
        this.hpGameInviteFriends.removeListener(this.friendsListener);
        super.onStop();
    }

    @Override
    public void onDestroy() {
        this.hpGameInviteFriends.release();
        this.hpInRoomGamePlayers.release();
        super.onDestroy();
    }
}
