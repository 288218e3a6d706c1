/*
 * Shows an end-of-game trivia summary as a full-screen dialog fragment inside the house activity's
 * game container, and sends its button actions to a GameListener that the host sets. show() packs
 * the summary, the mid-game flag and the game id into arguments. onCreate unpacks them and builds
 * a deck state object, which is observed from onStart to onStop and released in onDestroy.
 * onViewCreated binds the header and body views; only when not mid-game does it wire the
 * play-again and more-decks buttons and create the DeckPickerTracker used for analytics. Click
 * work goes through postToView, so it runs only while the fragment is still added.
 */
package unnamed

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.core.content.ContextCompat

import com.herzick.houseparty.R
import com.ralviza.houseparty.core.sync.commands.SyncError
import com.ralviza.houseparty.core.sync.features.HPInRoomGamePlayers
import com.ralviza.houseparty.core.sync.viewmodels.PublicUserModel
import com.ralviza.houseparty.games.trivia.GameSummary
import com.ralviza.houseparty.ui.games.trivia.TriviaSummaryView
import com.ralviza.houseparty.ui.house.HouseActivity
import com.ralviza.houseparty.ui.views.SelectionButton

class TriviaSummaryFragment : BaseDialogFragment() {

    private lateinit var summaryHeader: TriviaSummaryView
    private lateinit var summaryBody: TriviaSummaryView
    private lateinit var moreDecksButton: SelectionButton
    private lateinit var playAgainButton: SelectionButton
    lateinit var buttonsLayout: LinearLayout

    /**
     * Set only when the attached context implements the receiver interface, and cleared in
     * onDetach. While it is null, onPlayAgainClicked still shows the progress bar but registers no
     * export callback.
     */
    private var resultCallbackReceiver: ScreenCaptureManager.ResultCallbackReceiver? = null
    private var gameSummary: GameSummary? = null
    /**
     * When true, the buttons row is hidden, no click listeners or tracker are set up, and onResume
     * skips notifying HouseActivity.
     */
    private var midGame: Boolean = false
    /**
     * Created only in onViewCreated when not mid-game. While it is null, PlayAgainRunnable skips
     * analytics and passes a null game id.
     */
    private var gameController: DeckPickerTracker? = null
    /**
     * Built in onCreate from the summary's deck id. Its current value is the deck handed to
     * onGameStarted.
     */
    private var gameState: TriviaDeckFeature2? = null
    /**
     * Falls back to an empty string when the argument is absent.
     */
    var gameId: String = ""
    var listener: GameListener? = null

    interface GameListener {
        fun onGameStarted(gameId: String?, playerId: String?, game: TriviaPurchasable)
        fun onMoreDecksClicked()
        fun onExit()
    }

    companion object {

        /**
         * Returns null and commits nothing when the activity is not active. The class name serves
         * as both the fragment tag and the back-stack name, so removeFragments with that name
         * finds this fragment. replace() swaps out whatever fragment currently fills the game
         * container.
         */
        fun show(activity: BaseActivity, summary: GameSummary, midGame: Boolean, gameId: String): TriviaSummaryFragment? {
            if (!activity.isActive) {
                Logger3.warn("TriviaSummaryFragment.show, fragmentCommitsDisallowed. Preventing fragment transaction.")
                return null
            }

            val tag = TriviaSummaryFragment::class.java.name
            val args = Bundle().apply {
                putParcelable("GAME_SUMMARY", summary)
                putBoolean("MID_GAME", midGame)
                putString("GAME_ID", gameId)
            }
            val fragment = TriviaSummaryFragment().apply {
                arguments = args
            }

            UiUtils.setKeyboardVisible(false, activity)
            val transaction = activity.supportFragmentManager.beginTransaction()
            transaction.replace(R.id.house_activity_game_container, fragment, tag).addToBackStack(tag).commit()

            return fragment
        }

        fun getSummaryHeader(fragment: TriviaSummaryFragment): TriviaSummaryView {
            return fragment.summaryHeader
        }

        fun getSummaryBody(fragment: TriviaSummaryFragment): TriviaSummaryView {
            return fragment.summaryBody
        }

        fun getMoreDecksButton(fragment: TriviaSummaryFragment): SelectionButton {
            return fragment.moreDecksButton
        }

        fun getPlayAgainButton(fragment: TriviaSummaryFragment): SelectionButton {
            return fragment.playAgainButton
        }

        /**
         * Does nothing when the fragment is not added. It only swaps the header's share button and
         * progress bar: loading true hides the share button and shows the progress bar, and false
         * does the reverse.
         */
        fun setLoadingState(fragment: TriviaSummaryFragment, loading: Boolean) {
            if (fragment.isAdded) {
                val headerView = fragment.summaryHeader
                if (loading) {
                    headerView.shareButton.visibility = View.GONE
                    headerView.progressBar.visibility = View.VISIBLE
                } else {
                    headerView.progressBar.visibility = View.GONE
                    headerView.shareButton.visibility = View.VISIBLE
                }
            }
        }

        /**
         * Returns silently when there is no view yet. isAdded is checked when the posted block
         * runs, not when it is posted, because the fragment may be removed between the two.
         */
        fun postToView(fragment: TriviaSummaryFragment, action: Runnable) {
            val view = fragment.view ?: return
            view.post {
                if (fragment.isAdded) {
                    action.run()
                }
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is ScreenCaptureManager.ResultCallbackReceiver) {
            resultCallbackReceiver = context
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val args = requireArguments()
        // If throwIllegalArgument returns, the fragment removes itself and gameSummary stays null,
        // so onViewCreated stops right after binding views.
        val summary = args.getParcelable<GameSummary>("GAME_SUMMARY")
        if (summary == null) {
            GeneralUtils.throwIllegalArgument("No Trivia game summary found in arguments", "TriviaSummaryFragment")
            hostActivity.removeFragments(TriviaSummaryFragment::class.java.name)
        } else {
            gameSummary = summary
            midGame = args.getBoolean("MID_GAME")
            gameId = args.getString("GAME_ID", "")
            val syncManager = dataManager
            // The non-null assertion holds here because gameSummary was assigned two lines above.
            gameState = TriviaDeckFeature2(syncManager.dispatcher, gameSummary!!.deckId, syncManager.getPurchases(), syncManager.getFeatureList())
        }
    }

    override fun onDetach() {
        super.onDetach()
        resultCallbackReceiver = null
    }

    override fun getPresentationStyle(): Int {
        return 0
    }

    override fun onResume() {
        super.onResume()
        if (!midGame) {
            val activity = activity
            if (activity is HouseActivity) {
                activity.onGameSummaryShown()
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Registration here is paired with removal in onStop, so the button label only changes
        // while the fragment is started.
        gameState?.addObserver(gameStateListener, true)
    }

    override fun onStop() {
        super.onStop()
        // Drops a share task that is still pending (posted 500 ms after export success), so it
        // cannot run after the fragment stops.
        handler.removeCallbacksAndMessages(null)
        gameState?.removeObserver(gameStateListener)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Views are bound before the null-summary return so the lateinit fields exist for the
        // companion getters and setLoadingState.
        summaryHeader = view.findViewById(R.id.trivia_summary_header)!!
        summaryBody = view.findViewById(R.id.trivia_summary_body)!!
        buttonsLayout = view.findViewById(R.id.trivia_summary_buttons_layout)!!
        moreDecksButton = view.findViewById(R.id.trivia_summary_left_button)!!
        playAgainButton = view.findViewById(R.id.trivia_summary_right_button)!!

        if (gameSummary == null) return

        // Tapping the background dismisses the fragment and removes it by tag. The 1500 ms
        // debounce means a second tap within that window is ignored.
        view.findViewById<ViewGroup>(R.id.trivia_summary_layout)!!.setOnClickListener(object : DebouncedClickListener2(1500L) {
            override fun onDebouncedClick(view: View?) {
                postToView(this@TriviaSummaryFragment, Runnable {
                    dismiss()
                    hostActivity.removeFragments(TriviaSummaryFragment::class.java.name)
                })
            }
        })

        // The same summary is rendered twice; the third argument is true for the header and false
        // for the body.
        summaryHeader.showSummary(gameSummary!!, midGame, true)
        summaryBody.showSummary(gameSummary!!, midGame, false)

        if (midGame) {
            buttonsLayout.visibility = View.GONE
        } else {
            // One listener object serves both views and both player adapters. Adapters that are
            // null are skipped.
            val summaryListener = summaryListener
            summaryHeader.setListener(summaryListener)
            summaryHeader.playersAdapter?.listener = summaryListener
            summaryBody.setListener(summaryListener)
            summaryBody.playersAdapter?.listener = summaryListener

            val currentUserId = session.getCurrentUserId()
            // The cast requires the session's trivia players to be HPInRoomGamePlayers and throws
            // ClassCastException otherwise.
            gameController = DeckPickerTracker(
                gameId,
                dataManager.currentRoom,
                session.analytics,
                session.getGamePlayers(GameKind.TRIVIA) as HPInRoomGamePlayers
            )

            moreDecksButton.setOnClickListener(object : DebouncedClickListener2(1500L) {
                override fun onDebouncedClick(view: View?) {
                    postToView(this@TriviaSummaryFragment, Runnable {
                        listener?.onMoreDecksClicked()
                    })
                }
            })
            playAgainButton.setOnClickListener(PlayAgainClickListener(this, currentUserId))
        }

        // Deck colouring runs in both modes, even though the buttons row is hidden mid-game.
        val deckColor = gameSummary!!.deckColor.primaryColor
        playAgainButton.selectionHelper.setBackgroundDrawable(GradientDrawable().apply {
            shape = GradientDrawable.RECTANGLE
            cornerRadius = UiUtils.dpToPx(requireContext(), 30f)
            setColor(deckColor)
            setStroke(UiUtils.dpToPx(requireContext(), 2f).toInt(), ContextCompat.getColor(requireContext(), R.color.white))
        })
        moreDecksButton.setTextColor(gameSummary!!.deckColor.primaryColor)

        // Posted so the animation starter runs after the view has been laid out.
        view.post(SummaryAnimationStarter(this, view, midGame))
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The state is created in onCreate, so it is disposed only when the fragment is destroyed.
        gameState?.release()
    }

    fun getHasPanel(): Boolean {
        return true
    }

    override fun canCancelOnBackPress(): Boolean {
        return false
    }

    override fun isFullScreen(): Boolean {
        return true
    }

    override fun shouldShowToolbar(): Boolean {
        return true
    }

    fun getContentTopMargin(): Int {
        // Orientation 2 is Configuration.ORIENTATION_LANDSCAPE, which gets no top margin; other
        // orientations use activity_margin_top.
        return if (resources.configuration.orientation == 2) {
            0
        } else {
            resources.getDimensionPixelSize(R.dimen.activity_margin_top)
        }
    }

    override fun isDismissible(): Boolean {
        return true
    }

    override fun inflateLayout(layoutInflater: LayoutInflater, savedInstanceState: Bundle?): View {
        // Inflated with no parent and attachToRoot false; the base class places the returned view.
        return layoutInflater.inflate(R.layout.trivia_summary_fragment, null, false)
    }

    /**
     * Ignores its argument and reads gameState.value. When that value is a PurchasableDeck, the
     * play-again button is relabelled with trivia_summary_get_it; otherwise the label is left as
     * it is.
     */
    private val gameStateListener = object : Observable.Observer2<TriviaPurchasable> {
        public override fun onChanged(purchasable: TriviaPurchasable) {
            if (gameState != null && gameState!!.value is PurchasableDeck) {
                playAgainButton.text = getString(R.string.trivia_summary_get_it)
            }
        }
    }

    private val summaryListener = object : TriviaSummaryView.TriviaSummaryListener {
        // Shows the header spinner, then registers exportCallback with the activity's receiver;
        // that callback later hides the spinner again.
        override fun onPlayAgainClicked() {
            setLoadingState(this@TriviaSummaryFragment, true)
            resultCallbackReceiver?.setResultCallback(exportCallback)
        }

        override fun onUserCellClicked(playerId: String) {
            // The online flag on the built user data picks which source string goes to the sheet,
            // alongside the fixed "trivia_end_game" value.
            val userFeature = BranchInviteSession(dataManager.dispatcher, dataManager.featureHost, PublicUserModel.forIdAndPresence(false, playerId), true)
            val source = if (userFeature.data.isOnline) {
                "TriviaSummaryFragment, roomCellClicked"
            } else {
                "TriviaSummaryFragment, offlineCellClicked"
            }
            SheetPresenter.Builder(hostActivity, userFeature.data, source, "trivia_end_game").build().show()
        }

        // Calls onExit, not onMoreDecksClicked, so the header/body tap and the more-decks button
        // reach different listener methods.
        override fun onMoreDecksTapped() {
            listener?.onExit()
        }
    }

    private val handler = Handler()
    /**
     * Both outcomes restore the header. On success, TriviaEndGameShareTask runs with the result
     * Uri 500 ms later on handler, unless onStop clears it first.
     */
    private val exportCallback = object : SyncCallback3<Uri> {
        public override fun onError(error: SyncError) {
            setLoadingState(this@TriviaSummaryFragment, false)
        }

        public override fun onSuccess(result: Uri) {
            setLoadingState(this@TriviaSummaryFragment, false)
            handler.postDelayed(TriviaEndGameShareTask(this@TriviaSummaryFragment, result), 500)
        }
    }

    /**
     * Each accepted click (at most one per 1500 ms) posts a fresh PlayAgainRunnable through
     * postToView.
     */
    class PlayAgainClickListener(private val fragment: TriviaSummaryFragment, private val currentUserId: String?) : DebouncedClickListener2(1500L) {
        override fun onDebouncedClick(view: View?) {
            postToView(fragment, PlayAgainRunnable(this))
        }

        class PlayAgainRunnable(private val clickListener: PlayAgainClickListener) : Runnable {

            private val fragment: TriviaSummaryFragment = clickListener.fragment

            /**
             * If the deck state, its value or the listener is missing, this falls through to
             * onMoreDecksClicked. Otherwise it tracks the event, starts the game and returns
             * before reaching that fallback.
             */
            override fun run() {
                val deckState = fragment.gameState
                if (deckState != null) {
                    val deck = deckState.value
                    if (deck != null) {

                        // Report the play-again choice before handing the deck to the listener.
                        val gameController = fragment.gameController
                        // Tracks a "trivia" event with type "play" and method "end_game".
                        // participants_count is the room's participant list size, and
                        // unsupported_participants_count is the tracker's countNotReady.
                        if (gameController != null) {
                            val deckId = deck.id
                            val analytics = gameController.analytics
                            val gameId = gameController.gameId
                            val roomId = gameController.currentRoom.roomState.id
                            // Both casts require the tracker's analytics to be HPAnalytics and
                            // would throw otherwise.
                            val clientVisitId = (gameController.analytics as HPAnalytics).clientVisitId
                            val participantsCount = gameController.currentRoom.roomState.participants.size
                            val unsupportedParticipantsCount = gameController.countNotReady()
                            val hpAnalytics = analytics as HPAnalytics
                            val properties = hashMapOf<String, Any?>("game_id" to gameId, "room_id" to roomId)
                            properties["client_visit_id"] = clientVisitId
                            properties["deck_id"] = deckId
                            properties["type"] = "play"
                            properties["method"] = "end_game"
                            properties["participants_count"] = participantsCount
                            properties["unsupported_participants_count"] = unsupportedParticipantsCount
                            hpAnalytics.tracker.track("trivia", properties, false)
                        }

                        val listener = clickListener.fragment.listener
                        if (listener != null) {
                            val playerId = clickListener.currentUserId
                            val gameController = clickListener.fragment.gameController
                            // The game id comes from the tracker, which was built from the
                            // fragment's gameId; it is null only when no tracker exists.
                            listener.onGameStarted(gameController?.gameId, playerId, deck)
                            return
                        }
                    }
                }
                // Reached whenever the deck or the listener is unavailable, so the user is sent to
                // deck selection instead of a new game.
                clickListener.fragment.listener?.onMoreDecksClicked()
            }
        }
    }
}
