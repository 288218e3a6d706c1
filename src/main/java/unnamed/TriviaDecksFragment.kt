/*
 * Shows the trivia deck picker. onCreate fetches the shared HpAllTriviaDecks from dataManager, or
 * builds it on first use, and wraps it in a TriviaDeckAdapter. onStart registers the fragment for
 * diff results, and onStop reports the picker and unregisters it. Each diff refreshes the
 * RecyclerView, hides the loading layout once decks exist and posts a scroll to the requested
 * deck. Deck clicks reach DeckSelectionListener, which either opens TriviaInviteFragment or
 * confirms a purchase through the attached GameFragmentHost. The HAS_TRACKED_DECK_PICKER argument
 * stops the picker event from being sent again after the fragment is recreated.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.herzick.houseparty.R
import com.ralviza.houseparty.core.sync.commands.SyncError
import com.ralviza.houseparty.core.sync.features.HPInRoomGamePlayers
import com.ralviza.houseparty.core.sync.features.HPPurchases
import com.ralviza.houseparty.core.sync.features.HPTriviaDecks
import com.ralviza.houseparty.core.sync.features.games.HpAllTriviaDecks
import com.ralviza.houseparty.core.sync.viewmodels.game_models.TriviaDeckModel
import com.ralviza.houseparty.core.sync.viewmodels.game_models.TriviaLocalizedDeck

/**
 * Lists the trivia decks that can be played or bought.
 */
class TriviaDecksFragment : BaseFragment(), ObservableList.DiffResultListener {

    /**
     * Called for each change to hpAllTriviaDecks while the fragment is registered between onStart
     * and onStop. A null diff means no item-level changes are available, so the adapter rebuilds
     * every row; otherwise only the changed rows are dispatched.
     */
    override fun onDiffResult(diff: DiffUtil.DiffResult?) {
        if (diff == null) {
            triviaDeckAdapter.notifyDataSetChanged()
        } else {
            diff.dispatchUpdatesTo(triviaDeckAdapter)
        }

        // The loading layout is only hidden, never shown again, so once any deck has arrived it
        // stays gone even if the list later empties. view is null-checked because a diff can
        // arrive when no view exists.
        val size = hpAllTriviaDecks.size()
        if (size > 0) {
            view?.findViewById<LinearLayout>(R.id.trivia_decks_fragment_loading_layout)?.visibility = View.GONE
        }

        // The scroll is posted to the RecyclerView's message queue, so it runs after the adapter
        // updates above have been applied. It is posted again on every diff while
        // purchasableDeckId is set.
        purchasableDeckId?.also {
            deckRecyclerView.post(ScrollToDeckRunnable(this, it))
        }
    }

    /**
     * Filled from the GAME_ID argument in onCreate, with "" when the argument is missing.
     */
    private var gameId: String = ""
    private lateinit var hpAllTriviaDecks: HpAllTriviaDecks
    lateinit var scrollView: NestedScrollView
    lateinit var triviaDeckAdapter: TriviaDeckAdapter
    /**
     * Deck to scroll to, from the PURCHASABLE_DECK_ID argument; null means no scroll is posted.
     */
    @JvmField var purchasableDeckId: String? = null
    private lateinit var restorePurchaseLayout: FrameLayout
    private lateinit var restorePurchaseProgressView: View
    private lateinit var restorePurchaseButton: TextView
    lateinit var deckRecyclerView: RecyclerView
    lateinit var deckLayoutManager: LinearLayoutManager
    /**
     * Created with the fragment itself, so the adapter's click callbacks can reach the fragment's
     * host, tracker and gameId.
     */
    private val deckListener = DeckSelectionListener(this)
    /**
     * Chooses the END_GAME method value when the picker event is reported.
     */
    private var fromGameSummary = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The keys read here are the ones written by show in the companion object;
        // requireArguments fails if the fragment was made without a bundle.
        val args = requireArguments()
        gameId = args.getString("GAME_ID", "")
        fromGameSummary = args.getBoolean("FROM_GAME_SUMMARY")
        purchasableDeckId = args.getString("PURCHASABLE_DECK_ID")

        val syncFeatures = dataManager

        // The shared deck features are created on first use.
        var hpAllTriviaDecks: HpAllTriviaDecks? = syncFeatures.allTriviaDecks
        if (hpAllTriviaDecks == null) {
            val dispatcher = syncFeatures.dispatcher
            var triviaDecks = syncFeatures.triviaDecks
            if (triviaDecks == null) {
                val deckDataSource = syncFeatures.featureHost
                val refreshSignal = syncFeatures.refreshSignal
                triviaDecks = HPTriviaDecks(dispatcher, deckDataSource, refreshSignal)
                syncFeatures.triviaDecks = triviaDecks
            }
            val hpPurchases: HPPurchases = syncFeatures.getPurchases()
            val purchaseRecords = syncFeatures.getFeatureList()
            hpAllTriviaDecks = HpAllTriviaDecks(dispatcher, triviaDecks, hpPurchases, purchaseRecords)
            syncFeatures.allTriviaDecks = hpAllTriviaDecks
        }
        this.hpAllTriviaDecks = hpAllTriviaDecks

        triviaDeckAdapter = TriviaDeckAdapter(hpAllTriviaDecks)
        triviaDeckAdapter.listener = deckListener

        val currentRoom = dataManager.currentRoom
        val syncManager = session
        val gameDeps = syncManager.getGamePlayers(GameKind.TRIVIA) as HPInRoomGamePlayers
        // active starts true when this visit was already reported before recreation, which makes
        // trackDeckPickerClosed skip the picker event.
        analyticsTracker = DeckPickerTracker(gameId, currentRoom, syncManager.analytics, gameDeps).apply {
            active = args.getBoolean("HAS_TRACKED_DECK_PICKER", false)
        }

        // getString with a default returns "" for a missing key or a stored null, so a null
        // previousGameId from show ends up as "" and previous_game_id is then left out of purchase
        // events.
        analyticsTracker?.label = args.getString("PREVIOUS_GAME_ID", "")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.trivia_decks_fragment, container, false)
    }

    /**
     * Both onAttach overloads set host when the context implements GameFragmentHost. onDetach
     * clears it, so later purchase or restore clicks find host null and do nothing.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is GameFragmentHost) {
            host = context
        }
    }

    @Suppress("DEPRECATION")
    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        if (activity is GameFragmentHost) {
            host = activity
        }
    }

    override fun onDetach() {
        super.onDetach()
        host = null
    }

    override fun onStart() {
        super.onStart()

        // Registered in onStart and removed in onStop, so diffs only reach a started fragment
        // whose views exist.
        hpAllTriviaDecks.addListener(this, true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        scrollView = view.findViewById(R.id.trivia_decks_scroll_view)!!

        view.findViewById<View>(R.id.trivia_decks_fragment_close_button)!!.setOnClickListener(closeButtonListener)

        deckLayoutManager = LinearLayoutManager(activity)
        deckRecyclerView = view.findViewById(R.id.trivia_decks_fragment_recycler_view)!!
        deckRecyclerView.setHasFixedSize(true)
        deckRecyclerView.layoutManager = deckLayoutManager
        deckRecyclerView.adapter = triviaDeckAdapter

        restorePurchaseLayout = view.findViewById(R.id.trivia_restore_purchase_layout)!!
        // The restore row is shown only when enableGames is true in the current client
        // configuration.
        val triviaPurchasesEnabled = (dataManager.clientConfiguration.value as ClientConfigurationModel).enableGames
        restorePurchaseLayout.visibility = if (triviaPurchasesEnabled) View.VISIBLE else View.GONE
        restorePurchaseButton = view.findViewById(R.id.trivia_deck_restore_button)!!
        restorePurchaseProgressView = view.findViewById(R.id.trivia_deck_restore_progress_view)!!
        restorePurchaseButton.setOnClickListener(object : DebouncedClickListener(1500L) {
            // The label is cleared and the progress view shown until the host reports back.
            // Success and error both call finishRestore to bring the label back and differ only in
            // the analytics flag.
            override fun onDebouncedClick(view: View) {
                restorePurchaseButton.text = ""
                restorePurchaseProgressView.visibility = View.VISIBLE
                host?.restorePurchases(object : SyncCallback3<Void> {
                    override fun onSuccess(result: Void?) {
                        analyticsTracker?.sendRestorePurchasesAnalytics(true)
                        finishRestore(this@TriviaDecksFragment)
                    }

                    override fun onError(error: SyncError) {
                        analyticsTracker?.sendRestorePurchasesAnalytics(false)
                        finishRestore(this@TriviaDecksFragment)
                    }
                })
            }
        })

        val clientConfiguration = dataManager.clientConfiguration
        val clientConfig = clientConfiguration.value as ClientConfigurationModel
        val triviaResourceUrl = clientConfig.triviaResourceUrl
        // The trivia resource URL is preloaded as soon as the view is created. A null URL is
        // passed with TAG to GeneralUtils.throwIllegalArgument instead.
        if (triviaResourceUrl != null) {
            session.preloadResourceUrl(triviaResourceUrl, null)

        } else {
            GeneralUtils.throwIllegalArgument("TriviaResourceUrl was null.", TAG)
        }
    }

    override fun onStop() {
        // The close event is sent while the deck counts are still readable, before the listener is
        // removed and before super.onStop.
        trackDeckPickerClosed()
        hpAllTriviaDecks.removeListener(this)

        super.onStop()
    }

    /**
     * Sends the one-time deck_picker event and then marks the arguments, so a recreated fragment
     * starts with tracker.active true. Example: 5 decks, 2 of them OwnedDeck, opened from the game
     * summary, gives available_decks 5, owned_decks 2 and method END_GAME.
     */
    private fun trackDeckPickerClosed() {
        if (analyticsTracker != null) {
            val tracker = analyticsTracker!!
            val deckCount = hpAllTriviaDecks.size()
            val ownedDeckCount = hpAllTriviaDecks.count { it is OwnedDeck }
            val fromGameSummary = fromGameSummary
            // The deck picker is only reported once per visit.
            if (!tracker.active) {
                tracker.active = true
                val method = if (fromGameSummary) {
                    DeckPickerTracker.TriviaPurchaseAnalytics.AnalyticsEvent.END_GAME.analyticsValue
                } else {
                    // With a null method, TextUtils.isEmpty is true and the method key is left out
                    // of the map.
                    null
                }
                val roomId = tracker.currentRoom.roomState.id
                val clientVisitId = (tracker.analytics as HPAnalytics).clientVisitId
                val participantsCount = tracker.currentRoom.roomState.participants.size
                val unsupportedCount = tracker.countNotReady()
                val analyticsManager = tracker.analytics
                val map = HashMap<String, Any?>()
                map["game_id"] = tracker.gameId
                map["room_id"] = roomId
                map["client_visit_id"] = clientVisitId
                if (!TextUtils.isEmpty(method)) {
                    map["method"] = method
                }
                map["type"] = "deck_picker"
                map["available_decks"] = deckCount
                map["owned_decks"] = ownedDeckCount
                map["participants_count"] = participantsCount
                map["unsupported_participants_count"] = unsupportedCount
                analyticsManager.tracker.track("trivia", map, false)
            }
        }
        // Written even when no tracker exists, so the flag is set on every stop.
        arguments?.putBoolean("HAS_TRACKED_DECK_PICKER", true)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Puts the restore button back in its idle state; the companion wrapper lets the anonymous
     * restore callbacks reach this private method.
     */
    private fun finishRestore() {
        restorePurchaseProgressView.visibility = View.GONE
        restorePurchaseButton.text = getString(R.string.heads_up_detail_restore_purchases)
    }

    class DeckSelectionListener internal constructor(private val fragment: TriviaDecksFragment) : TriviaDeckAdapter.Listener {

        /**
         * Only a PurchasableDeck with a non-null sku gets a dialog; any other purchasable does
         * nothing. The message is built from the localized deck name, which may be null, and the
         * store price. OK starts the purchase and Cancel records NEVERMIND.
         */
        override fun onPurchasableDeckClicked(purchasable: TriviaPurchasable) {
            if (purchasable is PurchasableDeck) {
                val deckId = purchasable.product.sku
                if (deckId != null) {
                    val localizedDeck: TriviaLocalizedDeck? = purchasable.deck.localizedDeck
                    val deckName = localizedDeck?.name
                    val deckPrice = purchasable.product.skuDetails.price
                    val buy = BuyDeckRunnable(deckId, this, purchasable)
                    val nevermind = NevermindRunnable(this, purchasable)
                    AlertDialog.Builder(fragment.requireContext())
                            .setMessage(fragment.getString(R.string.trivia_buy_confirm_alert_description, deckName, deckPrice))
                            .setPositiveButton(android.R.string.ok) { _, _ -> buy.run() }
                            .setNegativeButton(android.R.string.cancel) { _, _ -> nevermind.run() }
                            .create()
                            .show()
                }
            }
        }

        /**
         * The picker event is sent first, so it is recorded before the play event for the same
         * visit. owned and is_free both come from deckModel.free.
         */
        override fun onPlayDeckClicked(deckModel: TriviaDeckModel) {
            fragment.trackDeckPickerClosed()

            fragment.analyticsTracker?.apply {
                val deckId = deckModel.id
                val result = DeckPickerTracker.TriviaPurchaseAnalytics.PurchaseResult.PLAY_START
                val owned = deckModel.free
                val roomId = currentRoom.roomState.id
                val clientVisitId = (analytics as HPAnalytics).clientVisitId
                val resultValue = result.analyticsValue
                val participantsCount = currentRoom.roomState.participants.size
                val unsupportedCount = countNotReady()
                val analyticsManager = analytics
                val map = HashMap<String, Any?>()
                map["game_id"] = gameId
                map["room_id"] = roomId
                map["client_visit_id"] = clientVisitId
                map["deck_id"] = deckId
                map["method"] = "deck_picker"
                map["type"] = "play"
                map["result"] = resultValue
                map["owned"] = owned
                map["participants_count"] = participantsCount
                map["unsupported_participants_count"] = unsupportedCount
                map["is_free"] = owned
                analyticsManager.tracker.track("trivia", map, false)
            }

            // Requires the hosting activity to be a BaseUtilsActivity, because the cast fails
            // otherwise.
            TriviaInviteFragment.show(fragment.activity as BaseUtilsActivity, fragment.gameId, fragment.analyticsTracker, deckModel)
        }

        /**
         * Only created from onPurchasableDeckClicked with a PurchasableDeck, so the casts in the
         * callbacks hold.
         */
        private class BuyDeckRunnable constructor(
                private val deckId: String,
                private val provider: DeckSelectionListener,
                private val purchasable: TriviaPurchasable) : Runnable {

            override fun run() {
                // When the fragment is detached, host is null and the purchase is skipped, with no
                // analytics.
                val fragmentHost = provider.fragment.host ?: return
                fragmentHost.purchase(deckId, object : SyncCallback3<Void> {
                    override fun onSuccess(result: Void?) {
                        trackPurchaseResult(provider.fragment, purchasable as PurchasableDeck, DeckPickerTracker.TriviaPurchaseAnalytics.PurchaseResult.BOUGHT)
                    }

                    override fun onError(error: SyncError) {
                        // Every purchase error is recorded as PURCHASES_DISABLED, whatever the
                        // SyncError says.
                        trackPurchaseResult(provider.fragment, purchasable as PurchasableDeck, DeckPickerTracker.TriviaPurchaseAnalytics.PurchaseResult.PURCHASES_DISABLED)
                    }
                })
            }
        }

        private class NevermindRunnable internal constructor(
                private val provider: DeckSelectionListener,
                private val purchasable: TriviaPurchasable) : Runnable {

            override fun run() {
                trackPurchaseResult(provider.fragment, purchasable as PurchasableDeck, DeckPickerTracker.TriviaPurchaseAnalytics.PurchaseResult.NEVERMIND)
            }
        }
    }

    companion object {

        private val TAG = TriviaDecksFragment::class.java.simpleName

        /**
         * Does nothing when the activity is not active. Otherwise the fragment replaces the
         * pre-game container's contents under its class name and goes on the back stack, so Back
         * returns to the previous screen.
         */
        fun show(activity: BaseActivity, previousGameId: String?, gameId: String, fromGameSummary: Boolean,
                 purchasableDeckId: String?) {
            if (!activity.isActive) {
                return
            }
            val tag = TriviaDecksFragment::class.java.name
            val fragment = TriviaDecksFragment()
            fragment.arguments = Bundle().apply {
                putString("PREVIOUS_GAME_ID", previousGameId)
                putString("GAME_ID", gameId)
                putBoolean("FROM_GAME_SUMMARY", fromGameSummary)
                putString("PURCHASABLE_DECK_ID", purchasableDeckId)
            }
            activity.supportFragmentManager.beginTransaction()
                    .replace(R.id.pre_game_container_fragment, fragment, tag)
                    .addToBackStack(tag)
                    .commit()
        }

        fun finishRestore(fragment: TriviaDecksFragment) {
            fragment.finishRestore()
        }

        /**
         * Sends a buy event with method detail. A missing store price is sent as the string "0.0",
         * and previous_game_id appears only when the tracker label is non-empty.
         */
        private fun trackPurchaseResult(fragment: TriviaDecksFragment, purchasable: PurchasableDeck, result: DeckPickerTracker.TriviaPurchaseAnalytics.PurchaseResult) {
            fragment.analyticsTracker?.also {
                val deckId = purchasable.id
                val price = purchasable.product.skuDetails.price ?: "0.0"
                val currency = purchasable.product.skuDetails.priceCurrencyCode
                val isFree = purchasable.deck.free
                val previousGameId = it.label

                val roomId = it.currentRoom.roomState.id
                val clientVisitId = (it.analytics as HPAnalytics).clientVisitId
                val resultValue = result.analyticsValue
                val participantsCount = it.currentRoom.roomState.participants.size
                val unsupportedCount = it.countNotReady()
                val analyticsManager = it.analytics
                val map = HashMap<String, Any?>()
                map["game_id"] = it.gameId
                map["room_id"] = roomId
                if (!TextUtils.isEmpty(previousGameId)) {
                    map["previous_game_id"] = previousGameId
                }
                map["client_visit_id"] = clientVisitId
                map["deck_id"] = deckId
                map["method"] = "detail"
                map["type"] = "buy"
                map["result"] = resultValue
                map["participants_count"] = participantsCount
                map["unsupported_participants_count"] = unsupportedCount
                map["cost"] = price
                map["cost_currency"] = currency
                map["is_free"] = isFree
                analyticsManager.tracker.track("trivia", map, false)
            }
        }
    }

    /**
     * Looks up the container fragment by its class-name tag and dismisses its drawer only when it
     * is added and shouldAnimateIn returns true; otherwise the click has no effect.
     */
    private val closeButtonListener: DebouncedClickListener = object : DebouncedClickListener(1500L) {
        override fun onDebouncedClick(view: View) {
            val fragmentTag = TriviaPreGameContainerFragment::class.java.name
            val containerFragment = requireFragmentManager().findFragmentByTag(fragmentTag) as TriviaPreGameContainerFragment

            if (containerFragment.isAdded && containerFragment.shouldAnimateIn()) {
                containerFragment.drawerCallbackProxy.dismiss()
            }
        }
    }

    /**
     * Built in onCreate; every analytics path checks it for null before use.
     */
    private var analyticsTracker: DeckPickerTracker? = null
    /**
     * Set in onAttach and cleared in onDetach; purchases and restores go through it.
     */
    private var host: GameFragmentHost? = null
}
