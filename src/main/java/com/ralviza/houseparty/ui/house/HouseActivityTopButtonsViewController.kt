package com.ralviza.houseparty.ui.house

import android.app.PendingIntent
import android.graphics.Color
import android.view.Gravity
import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.DiffUtil
import com.ralviza.houseparty.core.sync.viewmodels.game_models.live_event.ActivityLiveEvent
import com.ralviza.houseparty.core.sync.viewmodels.game_models.live_event.LiveEvent
import com.ralviza.houseparty.ui.games.live_event.LiveEventButton
import com.ralviza.houseparty.ui.main.BaseUIController
import com.ralviza.houseparty.ui.notifications_external.LiveEventReminderBroadcastReceiver
import com.ralviza.houseparty.ui.sidekick.SidekickButton
import unnamed.AnalyticsTracker
import unnamed.GameState
import unnamed.GameStateSnapshot
import unnamed.GameType
import unnamed.GamesTooltip
import unnamed.HPClientConfiguration
import unnamed.HouseDelegate
import unnamed.HouseNavigation
import unnamed.LeaveGameCancelledAction
import unnamed.LeaveGameConfirmedAction
import unnamed.LiveEventListener
import unnamed.LiveEventTracker
import unnamed.LiveGame
import unnamed.LobbyGame
import unnamed.Logger
import unnamed.SidekickStatus
import unnamed.StreamAnalytics
import unnamed.StreamPlayerFlags
import unnamed.BaseUtilsActivity
import unnamed.SyncCollection
import unnamed.HpFeatureRegistry
import unnamed.SyncManager
import unnamed.SyncValue
import unnamed.TutorialDataImpl
import unnamed.availableTypes
import unnamed.canStartGames
import unnamed.confirmLeaveGameDialog
import unnamed.currentGameState
import unnamed.hasActiveRoom
import unnamed.isAnyPopupShowing
import unnamed.pushScene

/**
 * Binds the buttons of the [HouseActivityTopButtonsView] to the sync state and to the popups they open.
 */
class HouseActivityTopButtonsViewController(
    val delegate: HouseDelegate,
    lifecycleOwner: LifecycleOwner
) : BaseUIController(lifecycleOwner) {
    val topButtonsView: HouseActivityTopButtonsView = (delegate as HouseActivity).topButtonsView
    val syncManager: SyncManager = (delegate as BaseUtilsActivity).component
    val syncFeatures: HpFeatureRegistry = (delegate as BaseUtilsActivity).syncFeatures
    val popupListener: HouseActivityPopupsController.VisibilityListener = object : HouseActivityPopupsController.VisibilityListener {
        override fun onDismissed(popupType: HouseActivityPopupsController.PopupType) {
            gamesTooltip.update(isInLiveGame())

            when (popupType) {
                HouseActivityPopupsController.PopupType.LIVE_EVENT -> liveEventTracker.onPickerDismissed()

                HouseActivityPopupsController.PopupType.STREAMS_MENU -> {
                    refreshSidekickButton(false)
                    // Bring the stream player back if it was minimized while the menu was open
                    val playerState = delegate.streamPlayerState().value
                    if (playerState != null && playerState.isMinimized()) {
                        StreamPlayerFlags.restoredFromMinimized = true
                        delegate.restoreStreamPlayer()
                    }
                }

                HouseActivityPopupsController.PopupType.GAMES_PICKER -> refreshGamesButton(false)

                else -> {}
            }
        }

        override fun onShown(popupType: HouseActivityPopupsController.PopupType) {
            gamesTooltip.tooltip.dismiss()

            when (popupType) {
                HouseActivityPopupsController.PopupType.LIVE_EVENT -> {
                    val state = LiveEventButton.State.PickerOpen
                    topButtonsView.liveEventButtonState = state
                    topButtonsView.binding.liveEventButton.render(state)
                }

                HouseActivityPopupsController.PopupType.STREAMS_MENU -> refreshSidekickButton(true)

                HouseActivityPopupsController.PopupType.GAMES_PICKER -> {
                    // Opening the picker marks every available game as seen
                    val tutorialData = syncManager.tutorialData
                    val seenGames = (syncManager.tutorialData as TutorialDataImpl).seenGames()
                    val gameTypes = GameType.availableTypes(HPClientConfiguration.getClientConfigurationModel())
                    seenGames.ordinals.clear()
                    seenGames.ordinals.addAll(gameTypes.map { it.ordinal }.toSet())
                    val tutorialDataImpl = tutorialData as TutorialDataImpl
                    tutorialDataImpl.editor().putString("SEEN_GAME_TYPES", seenGames.toString())
                    tutorialDataImpl.cachedSeenGames = seenGames
                    tutorialDataImpl.save()
                    val state = GamesButton.State.PickerOpen
                    topButtonsView.gamesButtonState = state
                    topButtonsView.binding.gamesButton.render(state)
                }

                else -> {}
            }
        }
    }

    val popupDataProvider: HouseActivityPopupsController.DataProvider = object : HouseActivityPopupsController.DataProvider {
        override fun availableGameTypes(): List<GameType> {
            val gameTypes = GameType.availableTypes(HPClientConfiguration.getClientConfigurationModel())

            if (gameTypes.contains(GameType.APPLES)) {
                syncManager.prefetchGame(GameType.APPLES)
                syncFeatures.getApplesDecks()
            }
            if (gameTypes.contains(GameType.QUICK_DRAW)) {
                syncManager.prefetchGame(GameType.QUICK_DRAW)
                syncFeatures.getQuickDrawDecks()
            }

            return gameTypes
        }

        override fun onActivityLiveEventSelected(activityLiveEvent: ActivityLiveEvent) {
            delegate.openActivityLiveEvent(activityLiveEvent, "in_convo")
        }

        override fun currentActivityLiveEvent(): ActivityLiveEvent? {
            return syncFeatures.activityLiveEvent.value
        }

        override fun onGameTypeSelected(gameType: GameType) {
            delegate.startGame(gameType)
            dismissPopups()
        }
    }

    val popupsController: HouseActivityPopupsController =
        HouseActivityPopupsController(delegate, popupListener, popupDataProvider, lifecycleOwner)
    val gamesTooltip: GamesTooltip = GamesTooltip(delegate)
    val inviteButtonListener: InviteButton.Listener = object : InviteButton.Listener {
        override fun onClick(isLocked: Boolean, inviteButton: View) {
            dismissPopups()

            pushScene(delegate.sceneState(), HouseNavigation.Scene.ROOM_INVITE)

            (syncManager.analytics as AnalyticsTracker).trackInviteButtonClick(null, null, null, hashMapOf<String, Any>(
                "type" to "room_invite",
                "room_type" to (if (isLocked)
                    "locked"
                else
                    "unlocked")))
        }
    }

    val gamesButtonListener: GamesButton.Listener = object : GamesButton.Listener {
        override fun onClick(state: GamesButton.State?, gamesButton: View) {
            if (state == null) {
                return
            }

            when (state) {
                is GamesButton.State.PickerOpen -> {
                    val view = delegate.topButtonsView
                    val newState = GamesButton.State.Default(allGamesSeen())
                    view.gamesButtonState = newState
                    view.binding.gamesButton.render(newState)
                    if (isAnyPopupShowing(popupsController)) {
                        popupsController.dismissAll()
                    }
                }
                is GamesButton.State.Default -> {
                    delegate.hideKeyboard()
                    gamesTooltip.cancel()

                    if (isInLiveGame()) {
                        syncManager.openCurrentGame()
                    } else {
                        popupsController.showPopup(
                            popupsController.gamesPickerLazy.value,
                            HouseActivityPopupsController.PopupType.GAMES_PICKER,
                            gamesButton,
                            Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL,
                            21
                        )
                    }
                }

                is GamesButton.State.Play -> {
                    val gameState = currentGameState(syncManager)
                    val streamInfo = (gameState as? GameState.Streaming)?.game?.streamInfo()?.value
                    if (streamInfo != null && streamInfo.isWatching) {
                        delegate.showStreamPlayer()
                    } else {
                        syncManager.joinGame()
                    }
                }
                is GamesButton.State.Quit -> {
                    val gameState = currentGameState(syncManager)
                    if (gameState is GameState.Lobby) {
                        syncManager.leaveGame()
                    } else if (gameState is GameState.Live) {
                        val currentGamePlayContext = gameState.context

                        val isUserActuallyPlayingTheLiveGame = if (syncFeatures.currentRoom.value.isEmpty) false
                        else (currentGamePlayContext.state.value as LiveGame.State).isUserPlaying()

                        // Leaving a live game the user plays in needs a confirmation first
                        if (isUserActuallyPlayingTheLiveGame) {
                            confirmLeaveGameDialog(
                                delegate.topButtonsView.context,
                                LeaveGameConfirmedAction(this@HouseActivityTopButtonsViewController),
                                LeaveGameCancelledAction.INSTANCE
                            ).show()
                        } else {
                            syncManager.leaveGame()
                        }
                    } else {
                        delegate.openGamesMenu()
                    }
                }
                else -> {}
            }
        }
    }

    val topButtonsListener: HouseActivityTopButtonsView.Listener = object : HouseActivityTopButtonsView.Listener {
        override fun onInviteClicked(isLocked: Boolean, inviteButton: View) {
            inviteButtonListener.onClick(isLocked, inviteButton)
        }

        override fun onLiveEventClicked(liveEventButton: View) {
            delegate.hideKeyboard()
            val controller = popupsController
            val liveEvent = controller.dataProvider.currentActivityLiveEvent()
            if (liveEvent != null) {
                controller.liveEventPicker().selectedEvent.update(liveEvent)
                controller.showPopup(
                    controller.liveEventPicker(),
                    HouseActivityPopupsController.PopupType.LIVE_EVENT,
                    liveEventButton,
                    Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL,
                    21
                )
            } else {
                Logger3.warn(controller.logTag, "Cannot show live event picker, no live event, dismissing picker.")
                controller.liveEventPicker().dismiss()
            }
        }

        override fun onActivityClicked() {
            dismissPopups()
            pushScene(delegate.sceneState(), HouseNavigation.Scene.ACTIVITY_LIST)
        }

        override fun onInboxClicked() {
            if (delegate.mainController().inboxState().requests.hasPending(false)) {
                dismissPopups()
                delegate.openInbox()
            } else {
                pushScene(delegate.sceneState(), HouseNavigation.Scene.INBOX)
            }
        }

        override fun onTvClicked(homeButton: View) {
            val isThereStreamAvailable = syncFeatures.clientConfiguration.value.liveEventsEnabled &&
                    syncFeatures.liveEventSchedule.currentEvent() != null
            if (!hasActiveRoom(syncManager) && !isThereStreamAvailable) {
                delegate.hideKeyboard()
                delegate.openTv("fn_tv", true)
            } else {
                if (syncFeatures.clientConfiguration.value.streamsMenuEnabled) {
                    dismissPopups()
                    pushScene(delegate.sceneState(), HouseNavigation.Scene.STREAMS_MENU)
                } else {
                    delegate.hideKeyboard()
                    popupsController.showStreamsMenu(homeButton)
                }
                if (!hasActiveRoom(syncManager)) {
                    StreamAnalytics.logTvButtonClick(syncManager.analytics, syncFeatures.liveEventSchedule.currentEvent() != null)
                }
            }
        }
    }

    val conversationsCallback: SyncCollection.Callback = SyncUpdateCallback(1, this)
    val swipeableRoomsCallback: SyncCollection.Callback = SyncUpdateCallback(2, this)
    val sidekickStatusListener: SyncValue.Listener<SidekickStatus> = object : SyncValue.Listener<SidekickStatus> {
        override fun onValueChanged(value: SidekickStatus) {
            refreshSidekickButton()
        }
    }
    val gameStateListener: SyncValue.Listener<GameStateSnapshot> = object : SyncValue.Listener<GameStateSnapshot> {
        override fun onValueChanged(value: GameStateSnapshot) {
            refreshGamesButton(value.state == GameState.Spectating)
        }
    }
    val liveEventListener: LiveEventListener = object : LiveEventListener {
        override fun hasReminder(liveEvent: LiveEvent): Boolean = LiveEventReminderBroadcastReceiver.reminderIntent(
            delegate.topButtonsView.context, liveEvent, PendingIntent.FLAG_NO_CREATE) != null

        override fun onLiveEventChanged(activeEvent: LiveEvent?, stream: GameStateSnapshot?) {
            val defaultState = LiveEventButton.State.Default
            if (syncFeatures.clientConfiguration.value.sidekickEnabled) {
                refreshSidekickButton()
                return
            } else if (!syncFeatures.clientConfiguration.value.liveEventsEnabled) {
                topButtonsView.liveEventButtonState = defaultState
                topButtonsView.binding.liveEventButton.render(defaultState)
                return
            } else if (activeEvent != null && activeEvent.isLive()) {
                if (stream != null && stream.state.status().includesUser) {
                    val state = LiveEventButton.State.Watching
                    topButtonsView.liveEventButtonState = state
                    topButtonsView.binding.liveEventButton.render(state)
                } else {
                    val state = LiveEventButton.State.Live
                    topButtonsView.liveEventButtonState = state
                    topButtonsView.binding.liveEventButton.render(state)
                }
            } else if (activeEvent != null && activeEvent.isUpcoming()) {
                val state = LiveEventButton.State.Upcoming
                topButtonsView.liveEventButtonState = state
                topButtonsView.binding.liveEventButton.render(state)
            } else {
                topButtonsView.liveEventButtonState = defaultState
                topButtonsView.binding.liveEventButton.render(defaultState)
            }
        }
    }
    var friendRequestsCallback: SyncCollection.Callback = SyncUpdateCallback(0, this)

    val liveEventTracker: LiveEventTracker

    init {
        val binding = topButtonsView.binding
        binding.inviteButton.listener = inviteButtonListener
        topButtonsView.gamesButtonListener = gamesButtonListener
        binding.gamesButton.listener = gamesButtonListener
        topButtonsView.listener = topButtonsListener
        topButtonsView.setSidekickEnabled(syncFeatures.clientConfiguration.value.sidekickEnabled)

        liveEventTracker = LiveEventTracker(syncManager, liveEventListener)

        refreshGamesButton(false)
        topButtonsView.updateForScene((delegate as HouseActivity).currentScene.value)
        syncScene()
    }

    override fun attach() {
        liveEventTracker.refresh()
        liveEventTracker.liveEvents.addCallback(liveEventTracker.liveEventsCallback, true)
        liveEventTracker.currentEvent.addListener(liveEventTracker.currentEventListener, true)
        liveEventTracker.syncManager.gameController().gameState().addListener(liveEventTracker.gameStateListener, true)
        delegate.sceneState().subscribe(this, false) {
            topButtonsView.updateForScene(it)
            syncScene()
        }
        delegate.streamPlayerState().observe(this) {
            popupsController.refresh()
        }

        syncFeatures.conversations.addCallback(conversationsCallback, true)
        syncFeatures.friendRequests.addCallback(friendRequestsCallback, true)
        syncFeatures.swipeableRooms.addCallback(swipeableRoomsCallback, true)
        syncFeatures.roomEvents.observe(this) { refreshSidekickButton() }
        syncFeatures.sidekickStatus.addListener(sidekickStatusListener, true)
        syncManager.gameController().gameState().addListener(gameStateListener, true)
        syncFeatures.activityLiveEvent.observe(this) {
            val controller = popupsController

            if (syncFeatures.clientConfiguration.value.sidekickEnabled) {
                controller.refresh()
            } else {
                controller.liveEventPicker().selectedEvent.update(controller.dataProvider.currentActivityLiveEvent())
            }
        }
        syncFeatures.gameUpdates.observe(this) {
            refreshGamesButton(false)
        }
    }

    override fun detach() {
        liveEventTracker.refreshHandler.removeCallbacksAndMessages(null)
        liveEventTracker.timerHandler.removeCallbacksAndMessages(null)
        liveEventTracker.liveEvents.removeCallback(liveEventTracker.liveEventsCallback)
        liveEventTracker.currentEvent.removeListener(liveEventTracker.currentEventListener)
        liveEventTracker.syncManager.gameController().gameState().removeListener(liveEventTracker.gameStateListener)
        gamesTooltip.cancel()
        delegate.sceneState().removeObservers(this)
        delegate.streamPlayerState().removeObservers(this)
        syncFeatures.conversations.removeCallback(conversationsCallback)
        syncFeatures.friendRequests.removeCallback(friendRequestsCallback)
        syncFeatures.swipeableRooms.removeCallback(swipeableRoomsCallback)
        syncFeatures.roomEvents.removeObservers(this)
        syncFeatures.sidekickStatus.removeListener(sidekickStatusListener)
        syncManager.gameController().gameState().removeListener(gameStateListener)
        syncFeatures.activityLiveEvent.removeObservers(this)
        syncFeatures.gameUpdates.removeObservers(this)
    }

    fun dismissPopups() {
        gamesTooltip.tooltip.dismiss()
        popupsController.dismissAll()
    }

    /** Whether every game type available in the client configuration has been seen. */
    fun allGamesSeen(): Boolean {
        val seenGames = (syncManager.tutorialData as TutorialDataImpl).seenGames()
        for (gameType in GameType.availableTypes(HPClientConfiguration.getClientConfigurationModel())) {
            if (!seenGames.ordinals.contains(gameType.ordinal)) {
                return false
            }
        }
        return true
    }

    /** Hides the keyboard when there is no scene, otherwise re-shows some of the scenes. */
    fun syncScene() {
        val scene = delegate.sceneState().value

        if (scene == null) {
            delegate.hideKeyboard()
        } else if (scene.ordinal == 0 || scene.ordinal == 8 ||
            scene.ordinal == 2 || scene.ordinal == 3) {
            delegate.showScene(scene, true)
        }
    }

    /** Recomputes the state of the games button and of its tooltip. */
    fun refreshGamesButton(
        arePlayersPlayingButUserNotInGame: Boolean,
    ) {
        if (!syncFeatures.clientConfiguration.value.gamesEnabled) {
            topButtonsView.applyGamesButtonState(null)
            gamesTooltip.tooltip.dismiss()
            return
        }

        val playersPlaying = syncFeatures.currentRoom.value.room.users.filter {
            it?.presence?.isInGame() ?: false
        }

        val isSomeoneInGame = playersPlaying.isNotEmpty()
        if (isSomeoneInGame && topButtonsView.gamesButtonState == GamesButton.State.Busy) {
            return
        }
        val shouldShowBusy = isSomeoneInGame && topButtonsView.gamesButtonState != GamesButton.State.Busy

        if (!shouldShowBusy && !delegate.isOverlayShowing()) {
            val activePopup = popupsController.activePopup
            if (!(activePopup != null && activePopup.isShowing())) {
                gamesTooltip.update(isInLiveGame() && canStartGames(syncManager))
            }
        } else {
            gamesTooltip.tooltip.dismiss()
        }
        if (isAnyPopupShowing(popupsController)) {
            if (!shouldShowBusy) {
                return
            }
            popupsController.dismissAll()
        }

        val gamePlayContext = currentGameState(syncManager)

        val gamesButtonState: GamesButton.State = when {
            shouldShowBusy -> GamesButton.State.Busy
            gamePlayContext is GameState.Joining && gamePlayContext.status().includesUser -> GamesButton.State.Busy
            gamePlayContext is GameState.Starting && gamePlayContext.status().includesUser -> GamesButton.State.Busy
            !arePlayersPlayingButUserNotInGame && gamesAvailable() && !isInLiveGame() -> {
                if (syncFeatures.clientConfiguration.value.gamesEnabled && canStartGames(syncManager) && !isInLiveGame()) {
                    when (gamePlayContext) {
                        is GameState.Idle, is GameState.Finished, is GameState.Streaming,
                        is GameState.Ended, is GameState.Paused -> GamesButton.State.Play

                        is GameState.TurnBased -> {
                            if (gamePlayContext.context.isTurnBased()) {
                                GamesButton.State.Quit
                            } else {
                                GamesButton.State.Play
                            }
                        }

                        is GameState.Lobby -> {
                            val gameParameters = (gamePlayContext.context.state.value as LobbyGame.State)

                            if (gameParameters.canQuit()) {
                                GamesButton.State.Quit
                            } else {
                                GamesButton.State.Busy
                            }
                        }

                        is GameState.Live -> {
                            val playContext = gamePlayContext.context
                            val hostId = (playContext.state.value as LiveGame.State).hostId()

                            if (hostId != null && hostId != playContext.session.userId()) {
                                GamesButton.State.Play
                            } else {
                                GamesButton.State.Quit
                            }
                        }

                        else -> GamesButton.State.Default(allGamesSeen())
                    }
                } else {
                    GamesButton.State.Default(allGamesSeen())
                }
            }

            else -> GamesButton.State.Default(allGamesSeen())
        }

        topButtonsView.applyGamesButtonState(gamesButtonState)
    }

    fun isInLiveGame(): Boolean = syncManager.gameController()?.isInGame() ?: false

    fun gamesAvailable(): Boolean {
        return canStartGames(syncManager) || syncFeatures.currentRoom.value.room.canPlayGames(true)
    }

    /** Update the icon with the latest count of unread conversations, capped at 99. */
    fun updateUnreadCount() {
        val numberOfConversationsWithNewMessage = syncFeatures.conversations.unreadCount.coerceAtMost(99)

        topButtonsView.unreadCount = numberOfConversationsWithNewMessage
        topButtonsView.showUnreadCount(numberOfConversationsWithNewMessage)
        syncManager.setUnreadConversationCount(numberOfConversationsWithNewMessage)
    }

    /**
     * Recomputes the sidekick button state.
     * @param shouldBeInactive ignored when the streams menu is enabled; the current scene decides then.
     */
    fun refreshSidekickButton(
        shouldBeInactive: Boolean = false,
    ) {
        if (!syncFeatures.clientConfiguration.value.sidekickEnabled) {
            topButtonsView.setSidekickEnabled(false)
            return
        }

        val isInRoom = hasActiveRoom(syncManager)
        val hasBadgeAvailable = syncFeatures.sidekickStatus.value.hasContent()
        val isWatchingAStream = if (syncFeatures.clientConfiguration.value.liveEventsEnabled)
            syncFeatures.liveEventSchedule.currentEvent()?.isLive() ?: false
        else
            false

        var isInactive = shouldBeInactive
        if (syncFeatures.clientConfiguration.value.streamsMenuEnabled) {
            val scene = delegate.sceneState().value
            isInactive = scene != null && scene.isStreamsMenu()
        }

        val state = SidekickButton.State(isInRoom, hasBadgeAvailable, isWatchingAStream, isInactive)
        topButtonsView.sidekickButtonState = state
        topButtonsView.binding.sidekickButton.render(state)
    }
}

/** Sync list callbacks of [HouseActivityTopButtonsViewController], selected by [kind]. */
class SyncUpdateCallback(val kind: Int, val target: Any) : SyncCollection.Callback {

    override fun onCollectionChanged(result: DiffUtil.DiffResult) {
        when (kind) {
            0 -> {
                val controller = target as HouseActivityTopButtonsViewController
                val view = controller.topButtonsView
                val hasFriendRequests = controller.syncFeatures.friendRequests.count() > 0
                view.binding.friendsButton.setBadgeVisible(hasFriendRequests)
            }
            1 -> (target as HouseActivityTopButtonsViewController).updateUnreadCount()
            2 -> {
                val controller = target as HouseActivityTopButtonsViewController
                val view = controller.delegate.topButtonsView
                val rooms = controller.syncFeatures.swipeableRooms.values

                // At most three dots: the latest other rooms, then the first active room, then the empty room
                val shownRooms = ArrayList<unnamed.RoomState>()
                val emptyRoom = rooms.firstOrNull { it.isEmpty }
                if (emptyRoom != null) {
                    shownRooms.add(emptyRoom)
                }
                val firstActiveRoom = rooms.firstOrNull { !it.isEmpty && it.isActive }
                if (firstActiveRoom != null) {
                    shownRooms.add(0, firstActiveRoom)
                }
                val otherRooms = rooms.filter { !it.isEmpty && !it.isActive }
                shownRooms.addAll(0, otherRooms.takeLast(3 - shownRooms.size))

                val colorAll = emptyRoom != null && emptyRoom.isActive
                val indicators = shownRooms.map {
                    if (!it.isEmpty && (colorAll || it.isActive)) RoomIndicator(it.color) else RoomIndicator(Color.GRAY)
                }
                val colors = indicators.toTypedArray().map { it.color }.toIntArray()
                view.binding.roomIndicator.dots.setColors(colors)
            }
            else -> throw NullPointerException()
        }
    }
}
