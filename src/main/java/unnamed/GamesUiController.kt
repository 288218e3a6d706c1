/*
 * Swaps a HouseActivity's fragments when the room's current game changes, and offers calls to hide
 * or close the heads up flow. Updates arrive through gameStateCallback, which passes the new
 * GameHandle to handleGameChange. That method keeps the last handle in currentGameState and
 * ignores repeats. When the activity is active it clears the game container and FragmentConfig
 * overlays, then shows the fragment matching the handle's type, or for trivia builds a
 * TriviaGameStateHandler. roomFragment must also implement DecorationHost, since the heads up and
 * trivia paths cast it to that interface.
 */
package unnamed

import android.view.View
import android.view.ViewGroup
import com.herzick.houseparty.R
import com.ralviza.houseparty.core.sync.viewmodels.PublicUserModel
import com.ralviza.houseparty.ui.house.HouseActivity

class GamesUiController(val syncManager: HousePartyApi, val roomFragment: RoomsFragment, val houseActivity: HouseActivity) {

    val tag = GamesUiController::class.java.simpleName

    /**
     * Only the Trivia branch of handleGameChange assigns this; it is not reset when the game
     * changes to another type.
     */
    @JvmField var gameStateHandler: GameStateListener? = null
    /**
     * Last handle seen by handleGameChange, compared by equality with each new one; starts as
     * GameHandle.Empty.INSTANCE.
     */
    var currentGameState: GameHandle = GameHandle.Empty.INSTANCE

    interface GameStateListener {
        fun onStart()

        fun onGameEnded()
    }

    /**
     * Forwards only the game handle of each CurrentGame update and drops the rest of the value.
     */
    val gameStateCallback = object : Observable.Observer2<CurrentGame> {
        override fun onChanged(currentGame: CurrentGame) {
            handleGameChange(currentGame.game)
        }
    }

    /**
     * Shows or hides different game flow fragments based on active game state change
     */
    private fun handleGameChange(gameState: GameHandle) {
        if (currentGameState != gameState) {
            // Stored before the activity check, so a change that arrives while the activity is
            // inactive is remembered without anything being shown, and the same handle arriving
            // again later is skipped by the equality test above.
            currentGameState = gameState
            if (houseActivity.isActive) {
                Logger3.info(tag, "GamesUiController - handleGameChange - game change to: $gameState")
                // Whatever fragment sits in the game container is removed by its class name,
                // whichever game it belongs to.
                val gameContainer = houseActivity.supportFragmentManager.findFragmentById(R.id.house_activity_game_container)
                if (gameContainer != null) {
                    houseActivity.removeFragments(gameContainer.javaClass.name)
                }
                // A game hidden before is gone with it: the container shows the next game's screen.
                houseActivity.setGameHidden(false)

                val overlayContainer = houseActivity.supportFragmentManager.findFragmentById(R.id.overlay_container)
                // Only overlays of type FragmentConfig are removed; other overlay fragments stay
                // for the new game.
                if ((overlayContainer != null) && (overlayContainer is FragmentConfig)) {
                    houseActivity.removeFragments(overlayContainer.javaClass.name)
                }
                // Most branches first remove any earlier instance of their fragment class and
                // clear the overlay container, then show the new fragment for the controller's
                // gameId; a handle matching no branch, such as Empty, leaves the containers
                // cleared with nothing shown.
                when (gameState) {
                    is GameHandle.HeadsUp -> {
                        val headsUpController = gameState.headsUpController
                        showHeadsUpGame(houseActivity, headsUpController.gameId)
                    }
                    is GameHandle.Trivia -> {
                        val triviaController = gameState.triviaController
                        // Trivia shows no fragment here; it hands the controller to a
                        // TriviaGameStateHandler, and the cast throws ClassCastException if
                        // roomFragment does not implement DecorationHost.
                        gameStateHandler = TriviaGameStateHandler(houseActivity, roomFragment as DecorationHost, triviaController.gameId, triviaController)
                    }
                    is GameHandle.Apples -> {
                        val applesController = gameState.applesController
                        houseActivity.removeFragments(ApplesDeckSheetFragment::class.java.name)
                        houseActivity.clearOverlayContainer()
                        ApplesPlayFragment.show(houseActivity, applesController.gameId)
                    }
                    is GameHandle.QuickDraw -> {
                        val quickDrawController = gameState.quickDrawController
                        houseActivity.removeFragments(QuickDrawPlayFragment::class.java.name)
                        houseActivity.clearOverlayContainer()
                        QuickDrawPlayFragment.show(houseActivity, quickDrawController.gameId, null)
                    }
                    is GameHandle.LiveEvent2 -> {
                        val liveEventController = gameState.liveEventController
                        houseActivity.removeFragments(LiveEventFragment::class.java.name)
                        houseActivity.clearOverlayContainer()
                        LiveEventFragment.show(houseActivity, liveEventController.gameId, liveEventController.mode)
                    }
                    is GameHandle.WordRace -> {
                        val wordRaceController = gameState.wordRaceController
                        houseActivity.removeFragments(WordRacePlayFragment::class.java.name)
                        houseActivity.clearOverlayContainer()
                        WordRacePlayFragment.show(houseActivity, wordRaceController.gameId)
                    }
                    is GameHandle.MagicEightBall -> {
                        val magicEightBallController = gameState.magicEightBallController
                        houseActivity.removeFragments(MagicEightBallGameFragment::class.java.name)
                        houseActivity.clearOverlayContainer()
                        MagicEightBallGameFragment.show(houseActivity, magicEightBallController.gameId)
                    }
                    is GameHandle.Uno -> {
                        val unoGameController = gameState.unoController
                        houseActivity.removeFragments(UnoGameFragment::class.java.name)
                        houseActivity.clearOverlayContainer()
                        UnoGameFragment.show(houseActivity, unoGameController.gameId)
                    }
                    is GameHandle.PickMe -> {
                        val pickMeController = gameState.pickMeController
                        houseActivity.removeFragments(PickMeGameFragment::class.java.name)
                        houseActivity.clearOverlayContainer()
                        PickMeGameFragment.show(houseActivity, pickMeController.gameId)
                    }
                    is GameHandle.Karaoke2 -> {
                        val karaokeController = gameState.karaokeController
                        houseActivity.removeFragments(KaraokeGameFragment::class.java.name)
                        houseActivity.clearOverlayContainer()
                        KaraokeGameFragment.showGame(houseActivity, karaokeController.gameId)
                    }
                }
            }
        }
    }

    /**
     * Replaces the heads up fragments unless the game container already shows this game
     */
    private fun showHeadsUpGame(activity: HouseActivity, gameId: String) {
        if (!activity.isActive) {
            return
        }
        // When the container already shows this gameId nothing is replaced, so repeated calls for
        // one game do not restart its screen.
        if (!HeadsUpGameContainerFragment.isShowing(activity, gameId)) {
            val cardLayout = houseActivity.fragmentManager.findFragmentById(R.id.house_activity_card_layout)
            if (cardLayout != null) {
                houseActivity.removeFragments(cardLayout.javaClass.name)
            }
            // Summary and container fragments are both removed so that only one heads up
            // flow exists at a time.
            houseActivity.removeFragments(HeadsUpSummaryFragment::class.java.name)
            houseActivity.removeFragments(HeadsUpGameContainerFragment::class.java.name)
            HeadsUpGameContainerFragment.show(houseActivity, gameId, roomFragment as DecorationHost, this)
        }
    }

    /**
     * Callbacks the room screen gives game fragments: its video container and banner, profile and
     * cell actions, touch and long press events, and layout changes; roomFragment is cast to this
     * type before being passed on.
     */
    interface DecorationHost {
        fun getVideoContainer(): ViewGroup

        fun showUserProfile(user: PublicUserModel)

        fun onGameIdSelected(gameId: String)

        fun getRoomBannerView(): ViewDecorationHandle

        fun onOverlayTouched(view: View)

        fun onCellAction(cellID: String, anchorView: View)

        fun removeDecoration(roomDecorationView: View)

        fun hideRoomOverlay()

        fun onUserTileLongPress(model: PublicUserModel, anchorView: View)

        fun onRoomLayoutChanged()
    }

    /**
     * Hides the heads up game but keeps HeadsUpSummaryFragment and leaves the rooms fragment as it
     * is; it also hides the header status view, which closeHeadsUpGame does not touch.
     */
    fun hideHeadsUpGame() {
        if (!houseActivity.isActive) {
            return
        }
        houseActivity.clearGameContainer()
        houseActivity.gamesHeaderContainer.headsUpStatusView.setStatusVisible(false)
        houseActivity.removeFragments(HeadsUpGameContainerFragment::class.java.name)
    }

    /**
     * Ends the heads up flow by removing both its container and summary fragments; true also makes
     * the rooms fragment visible, false leaves it unchanged.
     */
    fun closeHeadsUpGame(showRoomsFragment: Boolean) {
        if (!houseActivity.isActive) {
            return
        }
        houseActivity.clearGameContainer()
        houseActivity.removeFragments(HeadsUpGameContainerFragment::class.java.name)
        houseActivity.removeFragments(HeadsUpSummaryFragment::class.java.name)
        if (showRoomsFragment) {
            houseActivity.setRoomsFragmentVisible(true)
        }
    }
}
