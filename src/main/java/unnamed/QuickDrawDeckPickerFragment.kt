/*
 * Bottom sheet that lists Quick Draw decks and starts the next step when a deck is picked.
 * onCreate takes the deck list from dataManager, creates a fresh game id and sends a deck-picker
 * analytics event. onViewCreated wires the adapter, and onStart and onStop attach and detach the
 * deck listener that pushes list changes into that adapter. Picking a deck either starts a round
 * at once, if a game is already in progress, or opens ArtistPickerFragment; the sheet is then
 * dismissed.
 */
package unnamed

import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.herzick.houseparty.R
import com.ralviza.houseparty.core.sync.features.HPInRoomGamePlayers
import com.ralviza.houseparty.core.sync.features.games.HpQuickDrawDecks

class QuickDrawDeckPickerFragment : BaseSheetFragment() {
    companion object {
        fun show(activity: BaseActivity, displayedFromGamePicker: Boolean = true) {
            // An inactive activity returns early, so no fragment transaction is committed.
            if (!activity.isActive) {
                Logger3.warn("QuickDrawDeckPicker.show, fragmentCommitsDisallowed. Preventing fragment transaction.")
                return
            }
            // The tag is ArtistPickerFragment's class name. Any fragment already under that tag is
            // removed, and this one is added and back-stacked under the same tag.
            val tag = ArtistPickerFragment::class.java.name
            val manager = activity.supportFragmentManager
            val prevFragment = manager.findFragmentByTag(tag)

            val fragment = QuickDrawDeckPickerFragment()
            val args = Bundle()
            args.putBoolean("DISPLAYED_FROM_GAME_PICKER", displayedFromGamePicker)
            fragment.arguments = args

            val transaction = manager.beginTransaction()

            prevFragment?.let { transaction.remove(it) }

            transaction.replace(R.id.overlay_container, fragment, tag)
                    .addToBackStack(tag)
                    .commit()
        }
    }

    lateinit var deckRecyclerView: RecyclerView

    lateinit var hpQuickDrawDecks: HpQuickDrawDecks
    var displayedFromGamePicker: Boolean = true
    lateinit var gameId: String
    lateinit var deckAdapter: QuickDrawDeckAdapter
    lateinit var quickDrawAnalytics: QuickDrawAnalytics

    private lateinit var dismissView: AppCompatImageView

    private val deckChangeListener: ObservableList.DiffResultListener = object : ObservableList.DiffResultListener {
        // A null diff makes the adapter reload the whole deck list. Otherwise only the computed
        // changes are dispatched. deckAdapter is assigned in onViewCreated, which runs before
        // onStart registers this listener.
        override fun onDiffResult(result: DiffUtil.DiffResult?) {
            if (result != null) {
                result.dispatchUpdatesTo(deckAdapter)
            } else {
                deckAdapter.decks = hpQuickDrawDecks.values
                deckAdapter.notifyDataSetChanged()
            }
        }
    }

    private val deckSelectListener = object : QuickDrawDeckCell.OnPlayClickListener {
        override fun onPlayRequested(deckId: String) {
            val deck = hpQuickDrawDecks.values.firstOrNull { it.id == deckId }
            // An unknown deck id logs an error, shows the generic error toast and closes the
            // sheet.
            if (deck == null) {
                Logger3.error("QuickDrawDeckPicker", "Deck model with id $deckId is null")
                Toast.makeText(hostActivity, hostActivity.getString(R.string.generic_error), Toast.LENGTH_SHORT).show()
                drawerCallbackProxy.dismiss()
            } else {
                val currentGameState = hostActivity.component.getGamesController().getGameState().value
                // With a game in progress, the round starts directly with the current public user.
                // If that user is null, only an error is logged.
                if (currentGameState != null && currentGameState.model.gameInProgress) {
                    val currentUserDm = hostActivity.component.getUserAccount()?.publicUser

                    if (currentUserDm == null) {
                        Logger3.error("QuickDrawDeckPicker", "Current user is null")
                    } else {
                        GameLauncher.startQuickDrawRound(hostActivity, gameId, deck, currentUserDm)
                    }
                } else {
                    // With no game in progress, the chosen deck id and this fragment's gameId go
                    // on to the artist picker.
                    ArtistPickerFragment.show(hostActivity, displayedFromGamePicker, gameId, deckId, true)
                }

                // Dismissed in both branches, even when the round could not start because the user
                // was null.
                drawerCallbackProxy.dismiss()
            }
        }
    }

    override fun isHideable(): Boolean = true

    override fun isDraggable(): Boolean = false

    override fun isFullScreen(): Boolean = true

    fun shouldShowCloseButton(): Boolean = true

    override fun canCancelOnBackPress(): Boolean = true

    fun getContentLayoutId(): Int {
        return 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Missing arguments give false, although show() and the field both default to true.
        displayedFromGamePicker = arguments?.getBoolean("DISPLAYED_FROM_GAME_PICKER") ?: false
        this.hpQuickDrawDecks = dataManager.getQuickDrawDecks()
        // Each creation of the fragment gets a new game id. It is shared by the analytics, the
        // started round and the artist picker.
        gameId = session.getGamesController().newGameId()
        val currentRoom = dataManager.currentRoom
        quickDrawAnalytics = QuickDrawAnalytics(
                gameId,
                currentRoom,
                session.analytics,
                session.getGamePlayers(GameKind.QUICK_DRAW) as HPInRoomGamePlayers,
                "default"
        )

        // The analytics method records where the picker came from: the game picker or the end of a
        // game.
        val method = if (displayedFromGamePicker) QuickDrawAnalytics.QuickDrawConstants.Method2.GAME_PICKER else QuickDrawAnalytics.QuickDrawConstants.Method2.END_GAME
        quickDrawAnalytics.sendDeckPicker(method)
    }

    override fun onDestroy() {
        // Releases the decks obtained in onCreate.
        hpQuickDrawDecks.release()
        super.onDestroy()
    }

    override fun onStart() {
        super.onStart()
        // The listener is registered only between onStart and onStop, so list changes reach the
        // adapter only while the fragment is started.
        hpQuickDrawDecks.addListener(deckChangeListener, true)
    }

    override fun onStop() {
        hpQuickDrawDecks.removeListener(deckChangeListener)
        super.onStop()
    }

    override fun createLayout(inflater: LayoutInflater, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.quick_draw_deck_picker_fragment, null, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        deckRecyclerView = view.findViewById(R.id.quick_draw_deck_fragment_recycler_view)!!
        dismissView = view.findViewById(R.id.quick_draw_deck_fragment_dismiss_view)!!
        dismissView.setOnClickListener(object : DebouncedClickListener(1500) {
            override fun onDebouncedClick(v: View) {
                drawerCallbackProxy.dismiss()
            }
        })
        deckAdapter = QuickDrawDeckAdapter()
        deckAdapter.listener = deckSelectListener
        deckRecyclerView.layoutManager = LinearLayoutManager(activity)
        deckRecyclerView.adapter = deckAdapter
    }

    override fun getTopOffset(): Int {
        // The top margin follows the current orientation, with separate landscape and portrait
        // dimensions.
        return if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            resources.getDimensionPixelSize(R.dimen.drawer_frame_landscape_top_margin)
        } else {
            resources.getDimensionPixelSize(R.dimen.drawer_frame_top_margin)
        }
    }
}
