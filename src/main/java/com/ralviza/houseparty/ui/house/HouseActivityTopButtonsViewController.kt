/*
 * Keeps the house screen's top buttons in step with sync state, and sends their clicks to popups,
 * activity cards, the inbox or the games controller. The controller builds a popups controller
 * from two anonymous objects. One is a listener that refreshes the sidekick or games button when
 * those popups show or close. The other is a data provider that reads and writes the live event
 * and lists the enabled games. Click listeners are attached in init, and sync observers are added
 * in onStarted and removed in onStopped, so sync-driven refreshes only happen between those calls.
 */
package com.ralviza.houseparty.ui.house

import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.DiffUtil
import com.ralviza.houseparty.core.sync.viewmodels.game_models.live_event.ActivityLiveEvent
import com.ralviza.houseparty.ui.games.live_event.LiveEventButton
import com.ralviza.houseparty.ui.main.BaseUIController
import com.ralviza.houseparty.ui.sidekick.SidekickButton
import unnamed.ActivityNavigationFragment
import unnamed.BasePopup
import unnamed.ClientConfigurationModel
import unnamed.CurrentGame
import unnamed.GameHandle
import unnamed.GameKind
import unnamed.HpFeatureRegistry
import unnamed.MediaState
import unnamed.Observable
import unnamed.ObservableList
import unnamed.RoomState
import unnamed.SyncManager
import unnamed.GameCatalogKt

/**
 * Binds the buttons of the [HouseActivityTopButtonsView] to the sync state and to the popups they open.
 */
class HouseActivityTopButtonsViewController(
    val delegate: HouseActivity,
    lifecycleOwner: LifecycleOwner
) : BaseUIController(lifecycleOwner) {
    /**
     * These three are read from the delegate once, at construction, and kept as they were then.
     */
    val topButtonsView: HouseActivityTopButtonsView = delegate.topButtonsView
    val syncManager: SyncManager = delegate.component
    val syncFeatures: HpFeatureRegistry = delegate.syncFeatures
    /**
     * Closing the sidekick or games picker popup recomputes that button in full; other popup types
     * are ignored.
     */
    val popupListener: HouseActivityPopupsController.PopupStateListener = object : HouseActivityPopupsController.PopupStateListener {
        override fun onPopupDismissed(type: HouseActivityPopupsController.PopupType) {
            when (type) {
                HouseActivityPopupsController.PopupType.SIDEKICK -> refreshSidekickButton()
                HouseActivityPopupsController.PopupType.GAMES_PICKER -> refreshGamesButton()
                else -> {}
            }
        }

        // Showing the picker sets the games button to SelectedState directly, so a click on it
        // while the picker is open reaches the SelectedState branch of gamesButtonListener and
        // closes the popups.
        override fun onPopupShown(type: HouseActivityPopupsController.PopupType) {
            when (type) {
                HouseActivityPopupsController.PopupType.SIDEKICK -> refreshSidekickButton()
                HouseActivityPopupsController.PopupType.GAMES_PICKER ->
                    topButtonsView.setGamesCallback(GamesButton.GameButtonState.SelectedState(true))
                else -> {}
            }
        }
    }

    /**
     * Serves the popups controller's data from syncFeatures; the live event is read and written
     * through the same activityLiveEvent value that onStarted observes.
     */
    val popupDataProvider: HouseActivityPopupsController.PopupsControllerDelegate = object : HouseActivityPopupsController.PopupsControllerDelegate {
        override fun getLiveEvent(): ActivityLiveEvent? = syncFeatures.activityLiveEvent.value

        override fun setLiveEvent(liveEvent: ActivityLiveEvent?) {
            syncFeatures.activityLiveEvent.setValue(liveEvent)
        }

        // The list is rebuilt from the current client configuration on every call; a null or
        // other-typed configuration value makes the cast throw.
        override fun getConversations(): List<GameKind> =
            GameCatalogKt.allEnabledUiCases(GameKind.Companion, syncFeatures.clientConfiguration.value as ClientConfigurationModel)

        // Opens the given game through the activity, then closes any open popup.
        override fun removeConversation(gameKind: GameKind) {
            delegate.openGame(gameKind)
            dismissPopups()
        }
    }

    /**
     * Declared after popupListener and popupDataProvider because Kotlin initializes properties in
     * order; placed above them, it would receive them still null.
     */
    @JvmField val popupsController: HouseActivityPopupsController =
        HouseActivityPopupsController(delegate, popupListener, popupDataProvider, lifecycleOwner)

    val gamesButtonListener: GamesButton.OnGameClickListener = object : GamesButton.OnGameClickListener {
        // SelectedState closes popups and QuitGamesState stops the game. Hidden or null does
        // nothing. Any other state, such as ActiveState or DefaultState, opens the games picker
        // anchored to the clicked view; a null gamesPickerPopup value makes that cast throw.
        override fun onGameClick(state: GamesButton.GameButtonState?, gamesButton: View) {
            when (state) {
                is GamesButton.GameButtonState.SelectedState -> dismissPopups()
                // Quitting stops the room's current game.
                is GamesButton.GameButtonState.QuitGamesState -> syncManager.gamesController.stop()
                is GamesButton.GameButtonState.HideGamesState, null -> {}
                else -> HouseActivityPopupsController.showPopup(popupsController,
                    popupsController.gamesPickerPopup.value as BasePopup,
                    HouseActivityPopupsController.PopupType.GAMES_PICKER, gamesButton, 81, 21, 0, 0, null, 224)
            }
        }
    }

    /** Indexes of [HouseActivityTopButtonsView]'s click handler: invite friends, live event, activity, inbox, sidekick. */
    val topButtonsListener: HouseActivityTopButtonsView.TopButtonsListener = object : HouseActivityTopButtonsView.TopButtonsListener {
        // Also wired to the invite button in init. Both arguments are ignored: every toggle closes
        // popups and opens the room invite card.
        override fun onToggle(enabled: Boolean, view: View) {
            dismissPopups()
            delegate.showActivityCard(ActivityNavigationFragment.NavigationType.ROOM_INVITE, true)
        }

        // With no live event this closes whatever popup is open, not only a live event popup.
        override fun onTap(view: View) {
            if (popupDataProvider.getLiveEvent() != null) {
                HouseActivityPopupsController.showPopup(popupsController, popupsController.liveEventPopupView,
                    HouseActivityPopupsController.PopupType.LIVE_EVENT, view, 81, 21, 0, 0, null, 224)
            } else {
                popupsController.dismissPopup()
            }
        }

        // Each navigation handler closes popups before showing its destination.
        override fun onRefresh() {
            dismissPopups()
            delegate.showActivityCard(ActivityNavigationFragment.NavigationType.ACTIVITY_LIST, true)
        }

        override fun onDismiss() {
            dismissPopups()
            delegate.showInbox()
        }

        // Goes through toggleOverlay, so with any popup open a hold closes it instead of opening
        // the sidekick popup.
        override fun onHold(view: View) {
            toggleOverlay()
        }
    }

    /**
     * Kind 1 sends each conversations diff result to updateUnreadCount on this controller.
     */
    val conversationsCallback: ObservableList.DiffResultListener = SyncUpdateCallback(1, this)
    /**
     * These observers ignore the value they receive and rerun a refresh, which rereads the current
     * state itself.
     */
    val sidekickStatusListener: Observable.Observer2<MediaState> = Observable.Observer2 { refreshSidekickButton() }
    val gameStateListener: Observable.Observer2<CurrentGame> = Observable.Observer2 { refreshGamesButton() }
    val currentRoomListener: Observable.Observer2<RoomState> = Observable.Observer2 { refreshGamesButton() }

    /**
     * Listeners are set both on the view and on its binding's buttons; refreshGamesButton runs
     * here so the button has a state before onStarted registers any observer.
     */
    init {
        topButtonsView.gamesButtonListener = gamesButtonListener
        topButtonsView.binding.gamesButton.clickListener = gamesButtonListener
        topButtonsView.topButtonsListener = topButtonsListener
        topButtonsView.binding.inviteButton.listener = InviteButton.InviteListener(topButtonsListener::onToggle)
        refreshGamesButton()
    }

    /**
     * The live event is observed with this controller as owner, which is why onStopped can drop it
     * with removeObservers(this).
     */
    override fun onStarted() {
        syncFeatures.conversations.addListener(conversationsCallback, true)
        syncFeatures.sidekickStatus.addObserver(sidekickStatusListener, true)
        syncManager.gamesController.gameState.addObserver(gameStateListener, true)
        syncFeatures.currentRoom.addObserver(currentRoomListener, true)
        syncFeatures.activityLiveEvent.observeAndNotify(this, true) {
            refreshSidekickButton()
            refreshLiveEventButton()
        }
    }

    /**
     * Removes the exact listener instances added in onStarted; if one were missed, it would keep
     * refreshing the view after stop.
     */
    override fun onStopped() {
        syncFeatures.conversations.removeListener(conversationsCallback)
        syncFeatures.sidekickStatus.removeObserver(sidekickStatusListener)
        syncManager.gamesController.gameState.removeObserver(gameStateListener)
        syncFeatures.currentRoom.removeObserver(currentRoomListener)
        syncFeatures.activityLiveEvent.removeObservers(this)
    }

    fun dismissPopups() {
        popupsController.dismissPopup()
    }

    /** Whether a popup of the top buttons is open. */
    fun isPopupVisible(): Boolean = popupsController.currentPopup?.isAttachedAndShown ?: false

    /**
     * An identity check: true only when the open popup is the very object currently held in
     * gamesPickerPopup.
     */
    fun isGamesPickerVisible(): Boolean =
        isPopupVisible() && popupsController.currentPopup === popupsController.gamesPickerPopup.value

    /**
     * Any visible popup counts as the overlay, including the games picker or live event popup.
     */
    fun isOverlayShown(): Boolean = isPopupVisible()

    /** The sidekick popup opens from the sidekick button; hiding closes whatever popup is open. */
    fun setOverlayVisible(visible: Boolean) {
        if (visible) {
            popupsController.showSidekickPopup(topButtonsView.sidekickButton)
        } else {
            popupsController.dismissPopup()
        }
    }

    fun toggleOverlay() = setOverlayVisible(!isOverlayShown())

    /**
     * Recomputes the state of the games button: none without games, quit in a game, busy (disabled) while others
     * play, and the state that opens the games picker when games can start. While the picker shows it keeps its
     * state, unless others start playing, which closes the picker.
     */
    fun refreshGamesButton() {
        // With games disabled, the button gets a null state, which gamesButtonListener treats as a
        // no-op.
        if (!(syncFeatures.clientConfiguration.value as ClientConfigurationModel).enableGames) {
            topButtonsView.setGamesCallback(null)
            return
        }
        // Read before the picker check because both the keep-open decision and the state choice
        // below use it.
        val isSomeoneInGame = (syncFeatures.currentRoom.value as RoomState).room.hasInteractingUserExcluding(true)
        // An open picker keeps its SelectedState while the flag is false; once it turns true, the
        // picker is closed and the state is recomputed below.
        if (isGamesPickerVisible()) {
            if (!isSomeoneInGame) {
                return
            }
            dismissPopups()
        }
        // Branch order matters. If the game container is GONE and the game state is not Empty,
        // quit wins even while isSomeoneInGame is true.
        val state = when {
            // A game whose screen the player hid is still the player's to quit.
            HouseActivity.isInGame(syncManager) || (delegate.gameContainer.visibility == View.GONE
                    && (syncManager.gamesController.gameState.value as CurrentGame).game !is GameHandle.Empty) -> GamesButton.GameButtonState.QuitGamesState.INSTANCE
            isSomeoneInGame -> GamesButton.GameButtonState.DefaultState.INSTANCE
            // With nobody in game and no enabled games, the button falls through to DefaultState.
            gamesAvailable() -> GamesButton.GameButtonState.ActiveState.INSTANCE
            else -> GamesButton.GameButtonState.DefaultState.INSTANCE
        }
        topButtonsView.setGamesCallback(state)
    }

    /** Whether the configuration offers a game that the picker can start. */
    fun gamesAvailable(): Boolean = !popupDataProvider.getConversations().isNullOrEmpty()

    /** Update the icon with the latest count of unread conversations, capped at 99. */
    fun updateUnreadCount() {
        // For example, 150 unread gives 99, and the capped value goes both to badgeCount and to
        // updateBadges.
        val count = syncFeatures.conversations.unreadCount.coerceAtMost(99)
        topButtonsView.badgeCount = count
        topButtonsView.updateBadges(count)
    }

    /** The live event button: a live or upcoming event shows it available, watching one shows it active. */
    fun refreshLiveEventButton() {
        val liveEvent = syncFeatures.activityLiveEvent.value
        // Configuration is checked before the event. An event counts as ConvoActive only if it is
        // live and also being watched, so an event that is not live, or not watched, shows
        // Available.
        val state = when {
            !(syncFeatures.clientConfiguration.value as ClientConfigurationModel).enableLiveEventGame -> LiveEventButton.State.Hidden.INSTANCE
            liveEvent == null -> LiveEventButton.State.Idle.INSTANCE
            liveEvent.isLive() && HouseActivity.isWatchingLiveEvent(syncManager) -> LiveEventButton.State.ConvoActive.INSTANCE
            else -> LiveEventButton.State.Available.INSTANCE
        }
        topButtonsView.liveEventButtonListener = state
        // Passes the view's own sidekickVisible back, so visibility is unchanged; only the view's
        // handling of that call reruns after the new state is set.
        topButtonsView.setSidekickVisible(topButtonsView.sidekickVisible)
    }

    /** Recomputes the sidekick button state. */
    fun refreshSidekickButton() {
        // With sidekick disabled, the button is hidden and no state is built.
        if (!(syncFeatures.clientConfiguration.value as ClientConfigurationModel).enableSidekick) {
            topButtonsView.setSidekickVisible(false)
            return
        }
        // True only when the open popup is the live event popup, not the sidekick popup.
        val pickerOpen = isPopupVisible() && popupsController.currentPopup === popupsController.liveEventPopupView
        // A missing user account counts as no account, and a missing live event counts as not
        // live.
        val state = SidekickButton.SidekickButtonState(
            syncManager.userAccount?.hasEpicAccount() ?: false,
            syncFeatures.sidekickStatus.value is MediaState.ConnectedState,
            syncFeatures.activityLiveEvent.value?.isLive() ?: false,
            pickerOpen
        )
        // The same state object goes to the view property and to the binding's button before the
        // button is made visible.
        topButtonsView.sidekickButtonListener = state
        topButtonsView.binding.sidekickButton.setViewModel(state)
        topButtonsView.setSidekickVisible(true)
    }
}

/** Sync list callbacks of [HouseActivityTopButtonsViewController], selected by [kind]. */
class SyncUpdateCallback(val kind: Int, val target: Any) : ObservableList.DiffResultListener {

    /**
     * Kind 1 is the only kind handled, and the target must be the controller or the cast throws.
     */
    override fun onDiffResult(result: DiffUtil.DiffResult?) {
        when (kind) {
            1 -> (target as HouseActivityTopButtonsViewController).updateUnreadCount()
            else -> throw NullPointerException()
        }
    }
}
