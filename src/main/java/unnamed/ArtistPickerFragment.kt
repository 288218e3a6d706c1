/*
 * Shows a sheet where the user picks which in-room player draws the next Quick Draw round.
 * onCreate reads the arguments, fetches the Quick Draw player list from the session and builds the
 * analytics context. onViewCreated binds the views and the adapter. The sync listener is
 * registered in onStart, which the Fragment lifecycle runs after onViewCreated, so the adapter and
 * views it touches already exist. Picking a player logs a CHOSEN event and starts a round through
 * GameLauncher, while backing out logs ABANDON; the companion show() builds the argument bundle
 * and opens the sheet.
 */
package unnamed

import android.content.res.Configuration
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.herzick.houseparty.R
import com.ralviza.houseparty.core.sync.features.HPInRoomGamePlayers
import com.ralviza.houseparty.core.sync.viewmodels.game_models.QuickDrawDeckModelKt

class ArtistPickerFragment : BaseSheetFragment(), FragmentConfig {
    private lateinit var backView: AppCompatImageView
    private lateinit var dismissArtistPickerView: AppCompatImageView
    private lateinit var gameExplanationView: TextView
    private lateinit var inviteFriendsView: TextView
    private lateinit var inRoomPlayerRecyclerView: RecyclerView
    private lateinit var deckNameView: AppCompatTextView
    private lateinit var deckBackgroundImageView: AppCompatImageView

    /**
     * True if this fragment was opened from the game picker. False if it's displayed as
     * the end game screen.
     */
    private var displayedFromGamePicker = true
    /**
     * When true the back arrow is shown, and tapping it reopens the deck picker.
     */
    private var fromDeckPicker = false
    private lateinit var deckId: String

    /**
     * Stays null if the hosting activity does not implement GameHost, so the invite button then
     * does nothing; it is cleared in onDestroy.
     */
    private var gameHost: GameHost? = null
    private lateinit var artistPickerAdapter: InRoomPlayersAdapter
    private lateinit var gameId: String
    private lateinit var hpInRoomGamePlayers: HPInRoomGamePlayers
    private lateinit var quickDrawAnalyticsContext: QuickDrawAnalytics

    /**
     * Uses a different top margin resource in landscape than in portrait.
     */
    override fun getTopOffset() =
        resources.getDimensionPixelSize(if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) R.dimen.drawer_frame_landscape_top_margin else R.dimen.drawer_frame_top_margin)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val arguments = requireArguments()
        // Each argument is written by show(); missing boolean keys read as false.
        displayedFromGamePicker = arguments.getBoolean(DISPLAYED_FROM_GAME_PICKER)
        gameId = arguments.getString(GAME_ID, "")
        deckId = arguments.getString(DECK_ID, "")
        fromDeckPicker = arguments.getBoolean(FROM_DECK_PICKER, false)
        gameHost = activity as? GameHost
        hpInRoomGamePlayers = session.getGamePlayers(GameKind.QUICK_DRAW) as HPInRoomGamePlayers
        quickDrawAnalyticsContext = QuickDrawAnalytics(gameId, dataManager.currentRoom, session.analytics, hpInRoomGamePlayers, deckId)
    }

    override fun onDestroy() {
        gameHost = null
        // The player list is stopped only when the fragment is destroyed, while its listener is
        // detached earlier, in onStop.
        hpInRoomGamePlayers.onStop()
        super.onDestroy()
    }

    override fun onStart() {
        super.onStart()
        // Paired with removeListener in onStop, so the list and explanation update only while the
        // fragment is started.
        hpInRoomGamePlayers.addListener(syncListener, true)
    }

    override fun onStop() {
        hpInRoomGamePlayers.removeListener(syncListener)
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        gameExplanationView = view.findViewById(R.id.artist_picker_fragment_explanation_view)!!
        inRoomPlayerRecyclerView = view.findViewById(R.id.artist_picker_fragment_recycler_view)!!
        inRoomPlayerRecyclerView.layoutManager = LinearLayoutManager(activity)
        dismissArtistPickerView = view.findViewById(R.id.artist_picker_fragment_dismiss_view)!!
        // The 1500 ms debounce keeps repeated taps from firing dismiss more than once.
        dismissArtistPickerView.setOnClickListener(object: DebouncedClickListener2(1500L) {
            override fun onDebouncedClick(v: View?) {
                drawerCallbackProxy.dismiss()
            }
        }
        )
        inviteFriendsView = view.findViewById(R.id.artist_picker_fragment_invitation_button)!!
        inviteFriendsView.setOnClickListener(object : DebouncedClickListener2(1500L) {
            override fun onDebouncedClick(v: View?) {
                val gameHost = gameHost
                gameHost?.openInviteFriends(false)
            }
        }
        )
        deckBackgroundImageView = view.findViewById(R.id.artist_picker_fragment_deck_background_view)!!
        deckNameView = view.findViewById(R.id.artist_picker_fragment_deck_name_view)!!
        backView = view.findViewById(R.id.artist_picker_fragment_back_view)!!
        backView.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                drawerCallbackProxy.dismiss()
                // Dismisses this sheet first, then reopens the deck picker in its place.
                QuickDrawDeckPickerFragment.show(hostActivity, false)
            }
        })
        backView.visibility = if (fromDeckPicker) View.VISIBLE else View.GONE
        artistPickerAdapter = InRoomPlayersAdapter(hpInRoomGamePlayers)
        // Player taps go to artistChosenListener, which starts the round.
        artistPickerAdapter.cellListener = artistChosenListener
        inRoomPlayerRecyclerView.adapter = artistPickerAdapter

        // Deck name and background are filled only when the decks feature flag is on and a deck
        // with a matching id exists. A deck without a localized name shows the variety title, and
        // the background image appears only if the deck has a URL.
        if (HPClientConfigurationRealmSync.getConfiguration()?.enableQuickDrawDecks == true) {
            dataManager.quickDrawDecks.values.find { it.id == deckId }?.let { deck ->
                deckNameView.text = deck.localizedPrompt?.name ?: getString(
                    R.string.quick_draw_deck_title_variety)
                deck.imageUrl?.let { url ->
                    deckBackgroundImageView.visibility = View.VISIBLE
                    ImageLoader2(deckBackgroundImageView).load(url)
                }
            }
        }
        // Sets the first explanation state before any sync update arrives.
        updateExplanation()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onBackNavigate() {
        // The abandon event records where the sheet was opened from and carries no artist id.
        var origin = if (displayedFromGamePicker) {
            QuickDrawAnalytics.QuickDrawConstants.Method2.GAME_PICKER
        } else {
            QuickDrawAnalytics.QuickDrawConstants.Method2.END_GAME
        }
        quickDrawAnalyticsContext.sendChooseArtistEvent(
            origin,
            QuickDrawAnalytics.QuickDrawConstants.Result.ABANDON,
            null
        )
        super.onBackNavigate()
    }

    val syncListener: ObservableList.DiffResultListener = object : ObservableList.DiffResultListener {
        override fun onDiffResult(diff: DiffUtil.DiffResult?) {
            // Applies a computed diff to the adapter item by item; a null diff falls back to a
            // full refresh.
            diff?.dispatchUpdatesTo(artistPickerAdapter) ?: artistPickerAdapter.notifyDataSetChanged()
            updateExplanation()
        }
    }

    val artistChosenListener: ArtistPickerGamePlayerCell.CellListener = object: ArtistPickerGamePlayerCell.CellListener {
        override fun onArtistChosen(artist: InRoomGamePlayer) {
            // Skips taps that arrive after the fragment is detached, since hostActivity and
            // getString need an attached fragment.
            if (!isAdded) return
            quickDrawAnalyticsContext.sendChooseArtistEvent(
                QuickDrawAnalytics.QuickDrawConstants.Method2.DECK_PICKER,
                QuickDrawAnalytics.QuickDrawConstants.Result.CHOSEN,
                artist.id)
            // With decks enabled, the round uses exactly the deck with deckId. If none matches,
            // the code logs, shows a generic error toast and closes the sheet rather than choosing
            // another deck.
            if (HPClientConfigurationRealmSync.getConfiguration()?.enableQuickDrawDecks == true) {
                val deck = dataManager.quickDrawDecks.values.find {
                    it.id == deckId
                }
                if (deck != null) {
                    GameLauncher.startQuickDrawRound(hostActivity, gameId, deck, artist.publicUser)
                    return
                }
                Logger3.logWithTag("ArtistPickerFragment", "Quick Draw deck model with id $deckId is null")
                Toast.makeText(hostActivity, hostActivity.getString(R.string.generic_error), Toast.LENGTH_SHORT).show()
                drawerCallbackProxy.dismiss()
                return
            }
            // Without the decks flag, whatever availableDeck returns from all known decks is used;
            // if it returns null, only a log line is written.
            val deck = QuickDrawDeckModelKt.availableDeck(dataManager.quickDrawDecks.values)
            if (deck != null) {
                GameLauncher.startQuickDrawRound(hostActivity, gameId, deck, artist.publicUser)
            } else {
                Logger3.log("Quick draw deck not available")
            }
        }
    }

    fun hasTitleBar() = true

    fun isDimmingEnabled() = true

    fun isFullscreenDisabled() = false

    /**
     * isFullscreenDisabled always returns false, so this always reports full screen.
     */
    override fun isFullScreen() = !isFullscreenDisabled()

    override fun isBackdropDismissAllowed() = true

    override fun canCancelOnBackPress() = true

    /**
     * Returns 0, so no theme resource is set.
     */
    override fun getThemeResId(): Int {
        return 0
    }

    override fun createLayout(inflater: LayoutInflater, savedInstanceState: Bundle?): View {
        // Inflated without a parent, so layout params come from the container that later hosts the
        // view.
        return inflater.inflate(R.layout.artist_picker_fragment, null, false)
    }

    /**
     * Builds a rectangle with 4 dp rounded corners filled with the given color resource.
     */
    private fun createExplanationBackground(colorId: Int): Drawable {
        val context = requireContext()
        val color = ContextCompat.getColor(requireContext(), colorId)

        val drawable = GradientDrawable()
        drawable.shape = GradientDrawable.RECTANGLE
        drawable.cornerRadius = UiUtils.dpToPx(context, 4f)
        drawable.setColor(color)

        return drawable
    }

    private fun updateExplanation() {
        val background: Drawable
        val explanation: String
        // Three states, checked in order. With readyCount 2 the text asks the user to pick a
        // friend on blue, and the invite button is hidden. With readyCount 1 and one pending
        // player it warns on red that friends need an update. Otherwise it asks the user to invite
        // friends and shows the invite button.
        if (hpInRoomGamePlayers.readyCount > 1) {
            background = createExplanationBackground(R.color.quick_draw_blue)
            explanation = getString(R.string.qd_pick_friend_to_draw_explanation)
            inviteFriendsView.visibility = View.GONE
        } else if (hpInRoomGamePlayers.countPendingPlayers() > 0
        ) {
            background = createExplanationBackground(R.color.quick_draw_red)
            explanation = getString(R.string.qd_friends_need_update_explanation)
            inviteFriendsView.visibility = View.GONE
        } else {
            background = createExplanationBackground(R.color.quick_draw_blue)
            explanation = getString(R.string.qd_pick_invite_friends_explanation)
            inviteFriendsView.visibility = View.VISIBLE
        }
        gameExplanationView.background = background
        gameExplanationView.text = explanation
    }

    companion object {
        private const val DISPLAYED_FROM_GAME_PICKER = "DISPLAYED_FROM_GAME_PICKER"
        private const val GAME_ID = "GAME_ID"
        private const val DECK_ID = "DECK_ID"
        private const val FROM_DECK_PICKER = "FROM_DECK_PICKER"

        /**
         * Entry point for opening the sheet; the activity must be active or nothing is shown.
         */
        fun show(activity: BaseUtilsActivity, displayedFromGamePicker: Boolean, gameId: String, deckId: String, fromDeckPicker: Boolean) {
            // Returns early so that no transaction is committed while the activity is inactive.
            if (!activity.isActive) {
                Logger3.log("ArtistPickerFragment.show, fragmentCommitsDisallowed. Preventing fragment transaction.")
                return
            }
            val fragmentTag = ArtistPickerFragment::class.java.name
            val fragmentManager = activity.supportFragmentManager
            // Any earlier instance with the same tag is removed in the same transaction. The new
            // one then replaces the overlay container and is pushed on the back stack under that
            // tag.
            val existingInstance = fragmentManager.findFragmentByTag(fragmentTag)
            val fragment = ArtistPickerFragment()
            val arguments = Bundle()
            arguments.putBoolean(DISPLAYED_FROM_GAME_PICKER, displayedFromGamePicker)
            arguments.putString(GAME_ID, gameId)
            arguments.putString(DECK_ID, deckId)
            arguments.putBoolean(FROM_DECK_PICKER, fromDeckPicker)
            fragment.arguments = arguments
            fragmentManager.beginTransaction()
                .apply { if (existingInstance != null) remove(existingInstance) }
                .replace(R.id.overlay_container, fragment, fragmentTag)
                .addToBackStack(fragmentTag)
                .commit()
        }
    }
}
