/*
 * Shows an end-of-game summary sheet for a Heads Up round: the count and list of correctly guessed
 * cards, a close button and a summary view with share and deck actions. The companion show() packs
 * the deck, correct indexes and game id into arguments, and onCreate unpacks them and builds an
 * observable for the deck's purchasable state. That observable is observed between onStart and
 * onStop, and each update rebinds the summary view. Sharing runs through PurchaseCallback, which
 * hides the progress indicator and posts the share on the handler.
 */
package unnamed

import android.content.res.Configuration
import android.content.res.Resources
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.herzick.houseparty.R
import com.ralviza.houseparty.core.sync.commands.SyncError
import com.ralviza.houseparty.core.sync.viewmodels.game_models.HeadsUpDeckModel
import com.ralviza.houseparty.ui.games.headsup.HeadsUpSummaryView
import com.ralviza.houseparty.ui.house.HouseActivity

class HeadsUpSummaryFragment : BaseDialogFragment(), FragmentConfig {
    init {
        // Built but never attached to a view
        object : DebouncedClickListener(1500) {
            override fun onDebouncedClick(v: View) {
                playAgain()
            }
        }
    }

    /**
     * Bridges summary view buttons to fragment actions; purchaseCallback is read only when onShare
     * runs, so its later declaration does not matter.
     */
    private val summaryListener = object : HeadsUpSummaryView.SummaryListener {
        override fun onShare() {
            // The progress indicator stays visible until PurchaseCallback reports success or
            // error.
            setProgressVisible(true)
            // With no ResultCallbackReceiver host, navigationListener is null, so nothing calls
            // PurchaseCallback and the progress indicator is not hidden here.
            navigationListener?.setResultCallback(purchaseCallback)
        }

        override fun onMoreDecks() {
            playAgain()
        }

        override fun onPlayAgain() {
            HeadsUpDecksFragment.show(hostActivity.supportFragmentManager, hostActivity, headsUpAnalytics)
        }
    }

    private val handler: Handler = Handler()

    lateinit var gameId: String
    var gamesUiController: GamesUiController? = null
    private var navigationListener: ScreenCaptureManager.ResultCallbackReceiver? = null

    private lateinit var hpPurchasableHeadsUpDeck: Observable<HeadsUpDeckItem>

    lateinit var headsUpDeckModel: HeadsUpDeckModel
    private lateinit var correctCardsIndexes: ArrayList<Int>
    private lateinit var headsUpPurchasableDeck: HeadsUpDeckItem
    private var hasTrackedDeckPicker = false

    private lateinit var headsUpAnalytics: HeadsUpAnalytics
    /**
     * Reads headsUpAnalytics, which is lateinit, so it must only run after onViewCreated.
     */
    private fun playAgain() {
        // With no controller attached, playing again does nothing.
        val controller: GamesUiController? = gamesUiController
        if (controller != null) {
            val analytics: HeadsUpAnalytics = this@HeadsUpSummaryFragment.headsUpAnalytics
            // Playing again goes through the heads-up deck picker.
            HeadsUpDecksFragment.show(hostActivity.supportFragmentManager, hostActivity, analytics)
        }
    }

    private val purchasableDeckCallback: Observable.Observer2<HeadsUpDeckItem> =
            object : Observable.Observer2<HeadsUpDeckItem> {
                override fun onChanged(viewModel: HeadsUpDeckItem) {
                    headsUpPurchasableDeck = viewModel
                    updateSummaryView()
                }
            }

    private lateinit var cardsCountTextView: TextView
    private lateinit var cardsUnitTextView: TextView
    private lateinit var closeButton: AppCompatImageView

    private lateinit var cardsRecyclerView: RecyclerView
    private var cardsAdapter: HeadsUpSummaryCardsAdapter? = null

    private lateinit var headsUpSummaryView: HeadsUpSummaryView
    /**
     * Landscape uses the drawer frame margin and every other orientation uses the summary sheet
     * margin.
     */
    fun getSheetTopMargin(): Int {
        val r: Resources = getResources()
        return r.getDimensionPixelSize(if (r.getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) R.dimen.drawer_frame_landscape_top_margin else R.dimen.heads_up_summary_sheet_margin_top)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val args: Bundle = requireArguments()
        gameId = args.getString("GAME_ID", "")
        // When the deck is missing, the lateinit deck fields stay unset and onViewCreated returns
        // before using them.
        val headsUpDeckModel: HeadsUpDeckModel? = args.getParcelable<HeadsUpDeckModel>("DECK_KEY")
        if (headsUpDeckModel != null) {
            this.headsUpDeckModel = headsUpDeckModel
            // Whenever a deck is present, the correct-indexes list must also be in the arguments.
            correctCardsIndexes = args.getIntegerArrayList("CORRECT_INDEXES_KEY") as ArrayList<Int>
            hpPurchasableHeadsUpDeck = PurchasableHeadsUpDeck(dataManager.dispatcher, dataManager.getAllHeadsUpDecks().purchasableDecks, headsUpDeckModel.id)
            // getBoolean yields false when the key is absent, as it is in arguments built by
            // show().
            hasTrackedDeckPicker = args.getBoolean("HAS_TRACKED_DECK_PICKER")
            navigationListener = activity as? ScreenCaptureManager.ResultCallbackReceiver
        } else {
            Logger3.logException(IllegalArgumentException("No Heads Up deck found in arguments"))
            hostActivity.removeFragments(HeadsUpSummaryFragment::class.java.name)
        }
    }

    override fun onStart() {
        super.onStart()
        // The observer is added here and removed in onStop, so deck updates reach the view only
        // while the fragment is started.
        hpPurchasableHeadsUpDeck.addObserver(purchasableDeckCallback, true)
    }

    override fun onStop() {
        // Clears any share still waiting out DELAY_SHARE_EXECUTION, so it cannot run after the
        // fragment stops.
        handler.removeCallbacksAndMessages(null)
        hpPurchasableHeadsUpDeck.removeObserver(purchasableDeckCallback)
        super.onStop()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The observable is created in onCreate, so it is released only when the fragment is destroyed.
        hpPurchasableHeadsUpDeck.release()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        cardsCountTextView = view.findViewById(R.id.heads_up_summary_cards_count_text_view)!!
        cardsUnitTextView = view.findViewById(R.id.heads_up_summary_cards_unit_text_view)!!
        closeButton = view.findViewById(R.id.heads_up_summary_close_button)!!
        cardsRecyclerView = view.findViewById(R.id.heads_up_summary_cards_list)!!
        headsUpSummaryView = view.findViewById(R.id.heads_up_summary_summary_view)!!

        if (!this::headsUpDeckModel.isInitialized) return

        cardsCountTextView.setText(correctCardsIndexes.size.toString())
        // Exactly one card takes the singular string, while 0 and 2 or more take the plural one.
        cardsUnitTextView.setText(if (correctCardsIndexes.size == 1) R.string.heads_up_summary_card else R.string.heads_up_summary_cards)

        // The adapter receives the deck and the indexes of the cards guessed correctly.
        cardsAdapter = HeadsUpSummaryCardsAdapter(headsUpDeckModel, correctCardsIndexes)
        cardsRecyclerView.setAdapter(cardsAdapter)
        cardsRecyclerView.setLayoutManager(LinearLayoutManager(activity))

        closeButton.setOnClickListener(object : DebouncedClickListener(1500) {
            override fun onDebouncedClick(v: View?) {
                gamesUiController?.closeHeadsUpGame(true)
            }
        })

        headsUpSummaryView.listener = summaryListener

        // Must be set before any path reaches playAgain, which reads this lateinit field.
        headsUpAnalytics = HeadsUpAnalytics(gameId, dataManager.currentRoom, session.getAnalytics())
        headsUpAnalytics.startTracked = hasTrackedDeckPicker

        // At this point the observer may not have reported a deck yet, in which case the summary
        // view starts hidden.
        updateSummaryView()
    }

    /**
     * Hides the view until a purchasable deck arrives. It also hides it when client payments are
     * disabled and the deck is a DeckCard. Otherwise it shows the view and binds both models.
     */
    private fun updateSummaryView() {
        if (!this::headsUpPurchasableDeck.isInitialized) {
            headsUpSummaryView.setVisibility(View.GONE)
        } else if (!HPClientConfigurationRealmSync.getConfiguration().enableClientPayments && headsUpPurchasableDeck is DeckCard) {
            headsUpSummaryView.setVisibility(View.GONE)
        } else {
            headsUpSummaryView.setVisibility(View.VISIBLE)
            headsUpSummaryView.bind(headsUpDeckModel, headsUpPurchasableDeck)
        }
    }

    fun isDraggable(): Boolean {
        return true
    }

    override fun isFullScreen(): Boolean {
        return false
    }

    override fun isDismissible(): Boolean {
        return true
    }

    fun showsHandle(): Boolean {
        return true
    }

    fun keepsScreenOn(): Boolean {
        return true
    }

    fun getContentHeight(): Int {
        return 0
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    private fun setProgressVisible(shouldBeVisible: Boolean) {
        // Skips the share button when the fragment is not added, because the callback can arrive
        // after detachment.
        if (isAdded()) {
            if (shouldBeVisible) {
                headsUpSummaryView.shareButton.showProgress()
            } else {
                headsUpSummaryView.shareButton.hideProgress()
            }
        }
    }

    override fun inflateLayout(inflater: LayoutInflater, savedInstanceState: Bundle?): View {
        // No parent is passed, so the view is inflated without container layout params.
        return inflater.inflate(R.layout.heads_up_summary_sheet_fragment, null, false)
    }

    /**
     * Handles the share capture result. On success it hides progress and, after
     * DELAY_SHARE_EXECUTION, shares the file with the deck name, or an empty name when that is
     * null. On error it only hides progress.
     */
    class PurchaseCallback(val fragment: HeadsUpSummaryFragment) : SyncCallback3<Uri> {
        override fun onSuccess(fileUri: Uri) {
            fragment.setProgressVisible(false)
            fragment.handler.postDelayed({
                // The check runs when the delayed block fires, because the fragment may have been
                // removed during the 500 ms wait.
                if (fragment.isAdded) {
                    ShareUtils.shareScreenshot(fragment.hostActivity, fileUri, fragment.headsUpDeckModel.name ?: "",
                            ShareSheetFragment.ShareSource.HEADS_UP_END_GAME, "heads_up", fragment.gameId)
                }
            }, DELAY_SHARE_EXECUTION)
        }

        override fun onError(error: SyncError) {
            fragment.setProgressVisible(false)
        }

    }

    private val purchaseCallback: PurchaseCallback = PurchaseCallback(this)

    companion object {
        private val TAG: String = HeadsUpSummaryFragment::class.java.simpleName

        private const val DELAY_SHARE_EXECUTION: Long = 500L

        // Returns without showing anything if the activity is not active.
        fun show(activity: BaseUtilsActivity, deckModel: HeadsUpDeckModel, correctIndexes: ArrayList<Int>, gameId: String,
                 uiController: GamesUiController?) {
            if (!activity.isActive) {
                return
            }
            val fragment = HeadsUpSummaryFragment()
            fragment.arguments = Bundle().apply {
                putParcelable("DECK_KEY", deckModel)
                putIntegerArrayList("CORRECT_INDEXES_KEY", correctIndexes)
                putString("GAME_ID", gameId)
            }
            // The controller is kept only in the field, not in the arguments.
            fragment.gamesUiController = uiController
            // The tag is the class name, the same tag onCreate passes to removeFragments when the
            // deck is missing.
            fragment.show(activity.supportFragmentManager, HeadsUpSummaryFragment::class.java.name)
        }
    }
}
