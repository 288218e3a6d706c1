/*
 * Applies each RoomState update to the HouseActivity by diffing it against the room stored by the
 * previous call, then storing the new one. Two derived facts drive most branches: whether the
 * sidekick flag just went from inactive to active, and whether the room id changed. From them it
 * may track a room leave or show the RateVideoQualityFragment card, keeps lastActionTime as that
 * card's timer, and hides overlays. It then refreshes the invite button, the locked-room banner
 * and the popups controller from the new room.
 */
package unnamed;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.herzick.houseparty.R;
import com.ralviza.houseparty.core.sync.viewmodels.PublicUserModel;
import com.ralviza.houseparty.ui.house.HouseActivity;
import com.ralviza.houseparty.ui.house.HouseActivityPopupsController;
import com.ralviza.houseparty.ui.house.HouseActivityTopButtonsView;
import com.ralviza.houseparty.ui.house.InviteButton;
import com.ralviza.houseparty.ui.house.RoomLockedView;

import java.util.Objects;
import java.util.Random;
import java.util.UUID;

public final class RoomDataObserver implements Observable.Observer2 {
    public final HouseActivity houseActivity;

    @Override
    public final void onChanged(Object obj) {
        HouseActivity activity = this.houseActivity;
        RoomState roomState = (RoomState) obj;
        Objects.requireNonNull(activity);
        String message = "MergedRoom onDataChanged - Setting up a room with " + roomState.participants.size() + " participants, roomId: " + roomState.id
                + ", the first stream:" + roomState.roomModel.getFirstSidekickStatus();
        // The room stored by the last call is the baseline for every comparison below.
        RoomState previousRoom = activity.currentRoom;
        if (previousRoom == null) {
            // On the first update there is no stored room, so an alone-room stub sized to the
            // state manager's max capacity serves as the baseline.
            previousRoom = new RoomState(RoomModel.createAloneRoomStub(true, ((Number) activity.getStateManager().currentRoom.maxRoomCapacity.value).intValue()));
        }
        // Replaced before the branches below, so later reads of activity.currentRoom see the new
        // state, not previousRoom.
        activity.currentRoom = roomState;
        // The games' analytics (HPAnalytics.buildGameProperties) name the room the user is in.
        ((HPAnalytics) activity.component.getAnalytics()).currentRoom = roomState.room;
        // The registry's room id is its current room's (currentRoom.getRoomState().id), which the
        // registry keeps itself: nothing to push here.
        boolean wasSidekickActive = previousRoom.isSidekickActive;
        // 0 is View.VISIBLE; it is used later with 8 (View.GONE) for the locking user's name.
        int visible = 0;
        int sidekickStarted;
        // Set only on the inactive-to-active edge: inactive then active gives 1, while active
        // twice in a row gives 0, so repeated updates don't re-trigger it.
        if (!wasSidekickActive && roomState.isSidekickActive) {
            sidekickStarted = 1;
        } else {
            sidekickStarted = 0;
        }
        // Compared by id, so an update for the same room with new participants is not a room
        // change.
        boolean roomChanged = !previousRoom.id.equals(roomState.id);
        // The debug screen's "always show call rating" flag (DebugSharedPreferencesFlags' override flag).
        boolean showTestView = ((DebugSharedPreferencesFlags) activity.component.getDebugSettings()).getOverrideFlag().getValue();
        // First branch: sidekick just started, the previous room had a sidekick user, the session
        // is not connected and the connect-Fortnite decline count (sidekick preferences) is below 3, so a room leave is tracked with a
        // fresh random id instead of showing the rating card.
        if ((sidekickStarted != 0 && previousRoom.roomModel.hasSidekickUser() && !activity.component.isConnected()
                && activity.component.getSidekickPreferences().getIntegerSetting().getValue().intValue() < 3 ? 1 : 0)
                != 0) {
            // A new random UUID is generated per call, so two such updates are never tracked under
            // the same id.
            activity.trackRoomEvent("room_leave", UUID.randomUUID().toString(), null);
        } else if (sidekickStarted != 0 && activity.currentRoom.isSidekickActive && activity.lastActionTime != null
                && System.currentTimeMillis() - activity.lastActionTime >= 5000L && !activity.isCardVisible
                && !activity.topButtonsController.isPopupVisible()
                && (new Random().nextInt(5) == 0 || showTestView)) {
            // Card branch: it needs the sidekick-start edge, a lastActionTime at least 5000 ms
            // old, no card or popup showing, and a one-in-five nextInt(5) draw unless the debug
            // flag forces it. For example, 7 s elapsed with a draw of 0 shows the card, but 3 s
            // elapsed never does.
            String roomId = previousRoom.id;
            AnalyticsTracker2 analytics = activity.component.getAnalytics();
            String roomMode = ((HPAnalytics) analytics).getRoomMode(previousRoom.roomModel);
            // The bottom bar is hidden and cardDismissPending is set before the fragment is added,
            // which also blocks the overlay hiding later in this call.
            activity.setBottomBarVisible(false);
            activity.cardDismissPending = true;
            int defaultRating = RateVideoQualityFragment.DEFAULT_RATING;
            // The fragment is only added while the activity is active, yet onCardShown below runs
            // either way.
            if (activity.isActive) {
                String name = RateVideoQualityFragment.class.getName();
                FragmentTransaction customAnimations = activity.getSupportFragmentManager().beginTransaction()
                        .setCustomAnimations(R.animator.fade_in, R.animator.fade_out, R.animator.fade_in,
                        R.animator.fade_out);
                Fragment fragment = new RateVideoQualityFragment();
                Bundle bundle = new Bundle();
                bundle.putString("room_id_key", roomId);
                bundle.putString("video_type_key", roomMode);
                fragment.setArguments(bundle);
                // Added to overlay_container and pushed on the back stack under the class name, so
                // Back pops the card.
                customAnimations.add(R.id.overlay_container, fragment, name).addToBackStack(name).commit();
                activity.getSupportFragmentManager().executePendingTransactions();
            }
            activity.onCardShown();
        }
        RoomState currentRoom = activity.currentRoom;
        boolean sidekickActive = currentRoom.isSidekickActive;
        String lockingUserName = null;
        // Cleared while a sidekick is active and restarted on entering a non-sidekick room; an
        // unchanged inactive room keeps its old time. This runs after the card check, so that
        // check saw the previous value.
        if (sidekickActive) {
            activity.lastActionTime = null;
        } else if (activity.lastActionTime == null || !currentRoom.id.equals(previousRoom.id)) {
            activity.lastActionTime = System.currentTimeMillis();
        }
        // Overlay hiding runs only on the sidekick-start edge, and only when no rating card is
        // visible or pending.
        if (sidekickStarted != 0 && !activity.isCardVisible && !activity.cardDismissPending) {
            // No popup: hide the room overlay. Popup open, games picker closed and same room: hide
            // only the bottom bar. Otherwise hide the room overlay.
            if (!activity.topButtonsController.isPopupVisible()) {
                activity.setRoomOverlayVisible(false);
            } else if (!activity.topButtonsController.isGamesPickerVisible() && !roomChanged) {
                if (!activity.topButtonsController.isGamesPickerVisible()) {
                    activity.setBottomBarVisible(false);
                }
            } else {
                activity.setRoomOverlayVisible(false);
            }
        }
        if (sidekickStarted != 0 || !activity.currentRoom.id.equals(previousRoom.id)) {
            // This version has no rooms controller to switch off (another version's
            // component.roomController.setRoomsEnabled(false)); the room switch itself is RoomsFragment's.
        }
        HouseActivityTopButtonsView houseActivityTopButtonsView = activity.topButtonsView;
        boolean inviteEnabled;
        // Enabled only for a locked current room when the client configuration allows invites to
        // locked rooms.
        if (((ClientConfigurationModel) activity.getStateManager().clientConfiguration.getValue()).enableInviteToLockedRoom && activity.currentRoom.locked) {
            inviteEnabled = true;
        } else {
            inviteEnabled = false;
        }
        houseActivityTopButtonsView.inviteButtonEnabled = inviteEnabled;
        // The state also carries whether the games button is visible, and a new state object is
        // passed on every update.
        houseActivityTopButtonsView.binding.inviteButton.updateState(new InviteButton.InviteState(inviteEnabled, houseActivityTopButtonsView.isGamesButtonVisible()));
        RoomLockedView roomLockedView = activity.roomLockedView;
        RoomModel roomModel = activity.currentRoom.roomModel;
        Objects.requireNonNull(roomLockedView);
        if (roomModel != null) {
            // Colour bar: black for an alone room, transparentBlack80 while this user holds the
            // lock, and otherwise the room's own colour.
            if (roomModel.isAloneRoom) {
                int color = ContextCompat.getColor(roomLockedView.getContext(), R.color.black);
                roomLockedView.colorBar.setBackgroundColor(color);
            } else if (roomLockedView.holdingLock) {
                int color = ContextCompat.getColor(roomLockedView.getContext(), R.color.transparentBlack80);
                roomLockedView.colorBar.setBackgroundColor(color);
            } else {
                int color = roomModel.color;
                roomLockedView.colorBar.setBackgroundColor(color);
            }
            // A locked room with no lockingUser changes nothing in the banner beyond the colour
            // bar.
            if (roomModel.isLocked) {
                PublicUserModel user = roomModel.lockingUser;
                if (user != null) {
                    // The name is kept only when someone else holds the lock; for the user's own
                    // lock it stays null and the generic unlock text is shown.
                    if (!user.isSelf) {
                        lockingUserName = user.fullName;
                    }
                    roomLockedView.state = RoomLockedView.LockState.RoomLocked;
                    roomLockedView.lockingText.setVisibility(View.GONE);
                    roomLockedView.progressIndicator.setVisibility(View.GONE);
                    roomLockedView.lockedLayout.setVisibility(View.VISIBLE);
                    roomLockedView.cancelAnimators(true);
                    // Holding the lock keeps the bar fully opaque; otherwise it fades to 0 over
                    // 250 ms, which is skipped when the bar is already at 0 or a fade is running.
                    if (roomLockedView.holdingLock) {
                        roomLockedView.colorBar.setAlpha(1.0f);
                    } else if (roomLockedView.colorBar.getAlpha() != 0.0f) {
                        Animator fadeAnimator = roomLockedView.fadeAnimator;
                        if (fadeAnimator == null || !fadeAnimator.isRunning()) {
                            View colorBar = roomLockedView.colorBar;
                            (roomLockedView.fadeAnimator = ObjectAnimator.ofFloat(colorBar, "alpha", new float[]{colorBar.getAlpha(), 0.0f}))
                                    .setInterpolator(new AccelerateDecelerateInterpolator());
                            roomLockedView.fadeAnimator.setDuration(250L);
                            roomLockedView.fadeAnimator.start();
                        }
                    }
                    roomLockedView.animateTo(true);
                    roomLockedView.lockIcon.setVisibility(View.VISIBLE);
                    boolean hasName = !TextUtils.isEmpty(lockingUserName);
                    roomLockedView.nameText.setText(lockingUserName);
                    roomLockedView.nameText.setTextColor(roomLockedView.getResources().getColor(R.color.white));
                    // An empty or null name hides nameText and picks the tap-to-unlock text
                    // without an owner.
                    roomLockedView.nameText.setVisibility(!hasName ? 8 : visible);
                    roomLockedView.tapToUnlockText.setText(roomLockedView.getResources()
                            .getString(hasName ? R.string.room_locked_tap_here_to_unlock_owner
                            : R.string.room_locked_tap_here_to_unlock));
                    roomLockedView.nameText.setSelected(true);
                }
            } else {
                // Unlocked: reset only if the banner was showing RoomLocked, then animate out and
                // make the view fully transparent.
                if (roomLockedView.state == RoomLockedView.LockState.RoomLocked) {
                    roomLockedView.reset();
                }
                roomLockedView.animateTo(false);
                roomLockedView.setAlpha(0.0f);
            }
        }
        HouseActivityPopupsController houseActivityPopupsController = activity.topButtonsController.popupsController;
        RoomState latestRoom = activity.currentRoom;
        boolean locked = latestRoom.locked;
        // popupShowing mirrors the new room's locked flag and is written only when it differs.
        if (locked != houseActivityPopupsController.popupShowing) {
            houseActivityPopupsController.popupShowing = locked;
        }
        RoomsFragment roomsFragment = activity.roomsFragment;
        if (roomsFragment != null && latestRoom.isSidekickActive) {
            // No "always show indicators" setting in this version: a sidekick-active room hides them,
            // as RoomsFragment does on entering fullscreen.
            roomsFragment.setIndicatorsVisible(false);
        }
    }

    public RoomDataObserver(HouseActivity houseActivity) {
        this.houseActivity = houseActivity;
    }
}
