/*
 * Shows the end-of-game summary sheet for a drawing game: a score view, a horizontal list of the
 * played rounds, and buttons to draw again or close. The companion's show packs the rounds and ids
 * into arguments, and onCreate reads them back to build the adapter, the analytics helper and a
 * separate sharable view. When a round is shown through the shared listener, the sharable view is
 * attached to the activity's content root and filled on the next handler pass, and the upload
 * callback is handed to the host activity. That callback detaches the view and then either opens
 * the share sheet or shows an error toast, while a game-state observer, active between onStart and
 * onStop, decides whether draw-again may launch a new game.
 */
package unnamed

import android.content.res.Configuration
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.herzick.houseparty.R
import com.ralviza.houseparty.core.sync.commands.SyncError
import com.ralviza.houseparty.core.sync.features.HPInRoomGamePlayers
import com.ralviza.houseparty.games.quickdraw.QuickDrawRound
import com.ralviza.houseparty.ui.games.quickdraw.QuickDrawSummaryScoreView
import com.ralviza.houseparty.ui.house.HouseActivity
import com.ralviza.houseparty.ui.views.PillButton
import java.util.HashMap

class QuickDrawSummaryFragment :
    BaseSheetFragment() {

    /**
     * Rounds come from the fragment arguments and feed both the adapter and the save-all round
     * count.
     */
    private lateinit var quickDrawRounds: List<QuickDrawRound>
    private lateinit var hpInRoomGamePlayers: HPInRoomGamePlayers
    private lateinit var quickDrawAnalyticsContext: QuickDrawAnalytics
    /**
     * Created with the no-argument constructor, so it posts to the looper of the thread that
     * builds the fragment; onStop clears every message it holds.
     */
    private val handler: Handler = Handler()
    private lateinit var deckId: String
    private lateinit var gameId: String
    private lateinit var artistId: String
    private lateinit var quickDrawSummaryDrawingAdapter: QuickDrawSummaryDrawingAdapter
    private lateinit var rootContainerView: ViewGroup
    private lateinit var quickDrawSharableView: QuickDrawSharableView
    /**
     * Rebuilt by onRoundShown for each round and read by the upload callback for the share prompt,
     * so it always reflects the most recently shown round.
     */
    private val analyticsProperties: HashMap<String, String> = HashMap()

    /**
     * Equals rounds.size when the fragment is created through show, since show writes that count
     * into the arguments.
     */
    private var drawingsCount: Int = 0
    private lateinit var quickDrawSummaryScoreView: QuickDrawSummaryScoreView
    private lateinit var drawAgainButton: PillButton
    private lateinit var closeButton: AppCompatImageView
    private lateinit var summaryBackgroundImageView: AppCompatImageView
    /**
     * Null when the hosting activity does not implement the receiver interface, in which case no
     * upload callback is ever registered.
     */
    private var parentCallback: ScreenCaptureManager.ResultCallbackReceiver? = null
    /**
     * Mirrors the last observed gameInProgress flag and stays false until the state observer first
     * fires.
     */
    private var anotherGameInSession: Boolean = false

    interface SummaryListener {
        fun onRoundShown(round: QuickDrawRound)
        fun onSaveAll()
    }

    /**
     * One listener is shared by the adapter and the score view, so both route their round and
     * save-all events here.
     */
    private val drawingListener = object : SummaryListener {
        override fun onRoundShown(round: QuickDrawRound) {
            val prompt = round.prompt

            // Cleared first so that keys from a previous round never leak into this round's share
            // analytics.
            analyticsProperties.clear()
            analyticsProperties.put("prompt", prompt)
            analyticsProperties.put("artist", artistId)

            // The sharable view is detached from any previous parent before being added to the root container
            val parent = quickDrawSharableView.parent as? ViewGroup
            // A View can have only one parent, and adding it while it is still attached elsewhere
            // throws IllegalStateException.
            parent?.removeView(quickDrawSharableView)

            rootContainerView.addView(quickDrawSharableView)

            // Posting defers filling the view and registering the callback until after the addView
            // call has been handled on the handler's queue.
            handler.post {
                quickDrawSharableView.prompt.text = prompt
                quickDrawSharableView.canvas.canvas = round.canvas
                quickDrawSharableView.canvas.setCanvas(round.canvas)

                // Without a receiver activity this step is skipped, and the sharable view stays
                // attached to the root container.
                parentCallback?.setResultCallback(uploadCallback)
            }
        }

        override fun onSaveAll() {
            quickDrawAnalyticsContext.logAnalyticsForSaveAll(artistId, quickDrawRounds.size)
        }
    }

    /**
     * Both outcomes detach the sharable view, so it is attached only while an upload result is
     * pending.
     */
    private val uploadCallback = object : SyncCallback3<Uri> {
        override fun onSuccess(fileUri: Uri) {
            rootContainerView.removeView(quickDrawSharableView)

            // Deferred by 500 ms, and onStop drops this post, so stopping the fragment within that
            // time cancels the share sheet. The prompt falls back to an empty string when the map
            // has no prompt entry.
            handler.postDelayed({
                ShareUtils.shareScreenshot(hostActivity, fileUri, analyticsProperties["prompt"] ?: "",
                        ShareSheetFragment.ShareSource.QUICK_DRAW_END_GAME, "quick_draw", gameId, analyticsProperties)
            }, 500)
        }

        override fun onError(error: SyncError) {
            rootContainerView.removeView(quickDrawSharableView)
            // requireContext throws if the fragment is no longer attached when the error arrives.
            Toast.makeText(requireContext(), getString(R.string.generic_error), Toast.LENGTH_SHORT).show()
        }
    }

    override fun getTopOffset(): Int {
        // Landscape gets no top offset, while portrait uses the activity top margin dimension.
        return if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            0
        } else {
            resources.getDimensionPixelSize(R.dimen.activity_margin_top)
        }
    }

    fun shouldShowCloseButton(): Boolean = true

    override fun shouldShowToolbar(): Boolean = false

    fun isDrawAgainAvailable(): Boolean = true

    override fun isTransparent(): Boolean = true

    fun shouldShowHeader(): Boolean = true

    override fun getThemeResId(): Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requireArguments throws when the fragment was created without arguments, so instances
        // are expected to come from show.
        val arguments = requireArguments()
        drawingsCount = arguments.getInt(DRAWINGS_COUNT_KEY)

        // Missing ids default to empty strings instead of null, which keeps these lateinit strings
        // initialised.
        gameId = arguments.getString(GAME_ID, "")
        deckId = arguments.getString(DECK_ID, "")

        artistId = arguments.getString(ARTIST_ID, "")

        // If the rounds list is absent, the helper is called with an error message; if that call
        // returns, an empty list lets setup continue.
        quickDrawRounds =
            arguments.getParcelableArrayList<QuickDrawRound>(ROUNDS_KEY) ?: run {
                GeneralUtils.throwIllegalArgument("Should always have included a list of rounds when showing the quickdraw summary", "QuickDrawSummaryFragment")
                emptyList<QuickDrawRound>()
            }

        // The cast throws ClassCastException if the session returns a different players type.
        hpInRoomGamePlayers = session.getGamePlayers(GameKind.QUICK_DRAW) as HPInRoomGamePlayers
        val currentRoom = dataManager.currentRoom
        val analytics = session.analytics
        quickDrawAnalyticsContext = QuickDrawAnalytics(gameId, currentRoom, analytics, hpInRoomGamePlayers, deckId)
        parentCallback = activity as? ScreenCaptureManager.ResultCallbackReceiver
        // Built from the activity's base context and kept for the fragment's whole life.
        quickDrawSharableView = QuickDrawSharableView(requireActivity().baseContext, null, 0, 0)

        quickDrawSummaryDrawingAdapter = QuickDrawSummaryDrawingAdapter(quickDrawRounds, drawingListener)
    }

    override fun onStart() {
        super.onStart()

        // Registered in onStart, which runs after onViewCreated, so the observer can touch
        // drawAgainButton; onStop removes it, so no updates arrive while the fragment is stopped.
        session.getGamesController().getGameState().addObserver(stateObserver, true)
    }

    override fun onStop() {
        super.onStop()

        // Drops pending posts, including a delayed share, so none of them run against a stopped
        // fragment.
        handler.removeCallbacksAndMessages(null)

        session.getGamesController().getGameState().removeObserver(stateObserver)
    }

    override fun createLayout(
            inflater: LayoutInflater,
            savedInstanceState: Bundle?
    ): View {
        // Inflated without a parent, so the layout root's params are not resolved against any
        // container.
        return inflater.inflate(R.layout.quick_draw_summary_fragment, null, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        quickDrawSummaryScoreView = view.findViewById(R.id.quick_draw_summary_score_view)!!
        drawAgainButton = view.findViewById(R.id.quick_draw_summary_draw_again_button)!!
        closeButton = view.findViewById(R.id.quick_draw_summary_content_close_button)!!
        // The root container is the activity's content frame and not this fragment's view, so the
        // sharable view lives outside this fragment's hierarchy.
        rootContainerView = requireActivity().window.decorView.findViewById(android.R.id.content)!!
        summaryBackgroundImageView = view.findViewById(R.id.quick_draw_summary_content_header_background)!!

        quickDrawSummaryScoreView.setup(drawingsCount, drawingListener)
        drawAgainButton.setStyle(PillButton.PillButtonStyle.BIG)
        drawAgainButton.setOnClickListener(object : DebouncedClickListener(1500) {
            override fun onDebouncedClick(view: View) {
                // For example, if the observer saw gameInProgress true, this flag is true, so the
                // tap only shows a toast and the summary stays open.
                if (anotherGameInSession) {
                    Toast.makeText(requireContext(), getString(R.string.qd_another_game_is_in_session_notification_message), Toast.LENGTH_SHORT).show()
                } else {
                    // Removes this sheet by the same tag that show used, before the new game
                    // starts.
                    hostActivity.removeFragments(QuickDrawSummaryFragment::class.java.name)
                    GameLauncher.startQuickDrawGame(hostActivity, false)
                }
            }
        })

        closeButton.setOnClickListener(object : DebouncedClickListener(1500) {
            override fun onDebouncedClick(view: View) {
                hostActivity.removeFragments(QuickDrawSummaryFragment::class.java.name)
            }
        })

        val recyclerView = view.findViewById<RecyclerView>(R.id.quick_draw_summary_drawings_recycler_view)
        recyclerView!!.setHasFixedSize(true)

        val layoutManager = LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false)
        recyclerView.layoutManager = layoutManager

        recyclerView.adapter = quickDrawSummaryDrawingAdapter

        // The background is loaded only when the deck flag is on and a deck with an id equal to
        // deckId exists; otherwise the background view is left untouched.
        val configurationModel = dataManager.clientConfiguration.value as ClientConfigurationModel?
        if (configurationModel?.enableQuickDrawDecks == true) {
            val deck = dataManager.getQuickDrawDecks().values.firstOrNull { it.id == deckId }
            if (deck != null) {
                summaryBackgroundImageView.alpha = 0.2f
                ImageLoader(summaryBackgroundImageView).load(deck.imageUrl)
            }
        }

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    private val stateObserver = object: Observable.Observer2<CurrentGame> {
        override fun onChanged(currentGame: CurrentGame) {
            // For example, gameInProgress false gives the enabled style and clears
            // anotherGameInSession, while true gives the disabled style and blocks the next
            // draw-again tap.
            val drawAgainEnabled = !currentGame.model.gameInProgress
            val style = if (drawAgainEnabled) PillButton.PillButtonStyle.QUICK_DRAW_AGAIN_ENABLED else PillButton.PillButtonStyle.QUICK_DRAW_AGAIN_DISABLED
            drawAgainButton.setStyle(style)
            anotherGameInSession = !drawAgainEnabled
        }
    }

    companion object {
        const val DRAWINGS_COUNT_KEY = "DRAWINGS_COUNT"
        const val GAME_ID = "GAME_ID"
        const val DECK_ID = "DECK_ID"
        const val ARTIST_ID = "ARTIST_ID"
        const val ROUNDS_KEY = "ROUNDS_KEY"

        fun show(activity: BaseActivity, gameId: String, deckId: String, artistId: String, rounds: List<QuickDrawRound>) {
            // Does nothing for an inactive activity; otherwise it replaces the overlay container
            // and adds a back-stack entry under the class name, the tag the buttons later remove
            // by.
            if (!activity.isActive) {
                return
            }
            val tag = QuickDrawSummaryFragment::class.java.name
            val fragment = QuickDrawSummaryFragment()
            fragment.arguments = Bundle().apply {
                // Taking the count from rounds.size keeps the score view and the list in
                // agreement.
                putInt(DRAWINGS_COUNT_KEY, rounds.size)
                putString(GAME_ID, gameId)
                putString(DECK_ID, deckId)
                putString(ARTIST_ID, artistId)
                // Copied into an ArrayList because the bundle method takes ArrayList, not List.
                putParcelableArrayList(ROUNDS_KEY, ArrayList(rounds))
            }
            activity.supportFragmentManager.beginTransaction()
                    .replace(R.id.overlay_container, fragment, tag)
                    .addToBackStack(tag)
                    .commit()
        }
    }

}
