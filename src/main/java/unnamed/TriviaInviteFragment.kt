/*
 * Shows a friend-invite screen inside the trivia pre-game container and starts the game when play
 * is tapped. The companion show method packs the game id, deck and tracker state into arguments
 * and swaps this fragment into the container with a back-stack entry. onCreate reads those
 * arguments back to rebuild a DeckPickerTracker. onViewCreated binds the buttons and starts the
 * friends view, whose listener reports dismissal to the host, selected friends to the tracker and
 * the player count to the play button label. Back and close both act through the
 * TriviaPreGameContainerFragment found by its class-name tag.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.herzick.houseparty.R
import com.ralviza.houseparty.core.sync.features.HPInRoomGamePlayers
import com.ralviza.houseparty.core.sync.viewmodels.PublicUserModel
import com.ralviza.houseparty.core.sync.viewmodels.game_models.TriviaDeckModel
import com.ralviza.houseparty.ui.games.invite.GameInviteFriendsView
import com.ralviza.houseparty.ui.views.SelectionButton
import com.ralviza.houseparty.ui.views.SelectionImageButton

class TriviaInviteFragment : BaseFragment() {

    private lateinit var backButton: SelectionImageButton
    private lateinit var closeButton: SelectionImageButton
    private lateinit var triviaInviteFriendsView: GameInviteFriendsView
    private lateinit var playButton: SelectionButton

    private lateinit var gameId: String
    private var trivia: TriviaDeckModel? = null

    /**
     * Set in onAttach only when the attaching context or activity implements GameInviteHost, and
     * cleared in onDetach.
     */
    private var host: GameInviteHost? = null

    private var inviteTracker: DeckPickerTracker? = null

    /**
     * Dismissal clears the host's invite flag, a selected friend is recorded by the tracker, and a
     * change in player count relabels the play button.
     */
    private val friendsCallback = object : GameInviteFriendsView.InviteFriendsListener {
        override fun onDismiss() {
            host?.setInviteActive(false)
        }

        override fun onFilterSelected(inRoomGamePlayer: InRoomGamePlayer) {
        }

        override fun onFriendSelected(publicUserModel: PublicUserModel) {
            inviteTracker?.trackFollowerInvited(publicUserModel)
        }

        override fun onPlayerCountChanged(count: Int) {
            // playButton is already bound here because this listener is assigned after the buttons
            // in onViewCreated; a count of 1 shows the alone label and a count of 2 shows the
            // with-friends label.
            playButton.text = if (count > 1) getString(R.string.trivia_play_with_friends) else getString(R.string.trivia_play_alone)
        }

        override fun onInviteAll() {
        }

        override fun onSearchVisibilityChanged(visible: Boolean) {
        }

    }

    private val inviteSource = TriviaInviteSource()

    /**
     * Returns true only when the container fragment is found, is added and handles the back press
     * itself; otherwise it returns false.
     */
    fun onBackPressed(): Boolean {
        val fragmentTag = TriviaPreGameContainerFragment::class.java.name
        val fragment = requireActivity().supportFragmentManager.findFragmentByTag(fragmentTag)
        return fragment != null && fragment.isAdded && fragment is TriviaPreGameContainerFragment && fragment.onBackPressed()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is GameInviteHost) {
            host = context
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val args = requireArguments()
        // Kotlin evaluates the default argument before the lookup, so newGameId runs on every
        // create, even when the key is present.
        this.gameId = args.getString("GAME_ID", session.getGamesController().newGameId())
        this.trivia = args.getParcelable("TRIVIA_DECK")

        val currentRoom = dataManager.currentRoom
        val analytics = session.analytics
        // The cast throws if the session returns a different player type for trivia.
        val players = session.getGamePlayers(GameKind.TRIVIA) as HPInRoomGamePlayers

        // Restores the state written by show: whether the deck picker was already tracked, and the
        // previous game id as the tracker's label.
        inviteTracker = DeckPickerTracker(gameId, currentRoom, analytics, players).apply {
            active = args.getBoolean("HAS_TRACKED_DECK_PICKER")
        }
        inviteTracker?.label = args.getString("PREVIOUS_GAME_ID")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflating without a parent means the layout root's params are not resolved against the
        // container.
        return inflater.inflate(R.layout.trivia_invite_fragment, null, false)
    }

    override fun onDestroy() {
        super.onDestroy()
        // The view exists only after onViewCreated; a fragment destroyed without a view has nothing to release.
        if (::triviaInviteFriendsView.isInitialized) triviaInviteFriendsView.destroy()
    }

    override fun onDetach() {
        super.onDetach()
        host = null
    }

    /**
     * Relies on onViewCreated having bound the friends view, which happens before onStart.
     */
    override fun onStart() {
        super.onStart()
        triviaInviteFriendsView.start()
    }

    override fun onStop() {
        super.onStop()
        triviaInviteFriendsView.stop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The non-null assertions fail immediately if the layout lacks any of these ids.
        backButton = view.findViewById(R.id.trivia_invite_fragment_back_button)!!
        closeButton = view.findViewById(R.id.trivia_invite_fragment_close_button)!!
        triviaInviteFriendsView = view.findViewById(R.id.trivia_invite_fragment_friends_view)!!
        playButton = view.findViewById(R.id.trivia_invite_fragment_play_button)!!

        // The back tap reuses onBackPressed and discards its result.
        backButton.setOnClickListener(object : DebouncedClickListener(1500) {
            override fun onDebouncedClick(v: View?) {
                onBackPressed()
            }
        })

        closeButton.setOnClickListener(object : DebouncedClickListener(1500) {
            override fun onDebouncedClick(v: View?) {
                val fragmentTag = TriviaPreGameContainerFragment::class.java.name
                val fragment = requireActivity().supportFragmentManager.findFragmentByTag(fragmentTag)

                // Clears the container's child fragments and then dismisses its drawer; if the
                // container is missing or not added, nothing happens.
                if (fragment != null && fragment.isAdded && fragment is TriviaPreGameContainerFragment) {
                    fragment.removeChildFragments();
                    fragment.drawerCallbackProxy.dismiss()
                }
            }
        })

        playButton.setOnClickListener(object : DebouncedClickListener(1500) {
            override fun onDebouncedClick(v: View?) {
                // The deck is copied into a local so the null check can smart-cast it, which a
                // mutable property does not allow; with no deck the tap does nothing.
                val trivia = trivia
                if (trivia != null) {
                    session.getGamesController().startGame(TriviaStartParams(gameId, trivia, dataManager.createSeenGameContents(5).values))
                }
            }
        })

        // Binds the friends view to this session, game kind and game id, then attaches the
        // listener and the fixed search query provider.
        triviaInviteFriendsView.start(session, GameKind.TRIVIA, gameId)
        triviaInviteFriendsView.listener = friendsCallback
        triviaInviteFriendsView.queryProvider = inviteSource
    }

    /**
     * Does the same as the context overload for the activity-based attach callback; if both run,
     * host is simply assigned again.
     */
    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        if (activity is GameInviteHost) {
            host = activity
        }
    }

    /**
     * Gives the friends view a constant search query string.
     */
    private class TriviaInviteSource : GameInviteFriendsView.SearchQueryProvider {
        override fun getSearchQuery(): String {
            return "trivia_invite"
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        fun show(activity: BaseUtilsActivity, gameId: String, tracker: DeckPickerTracker?, deck: TriviaDeckModel) {
            // Returns early when the activity is inactive, so no transaction is committed on it.
            if (!activity.isActive) {
                return
            }
            val tag = TriviaInviteFragment::class.java.name
            val fragment = TriviaInviteFragment()
            // These keys must match the ones read in onCreate; a null tracker stores false and a
            // null label.
            fragment.arguments = Bundle().apply {
                putString("GAME_ID", gameId)
                putParcelable("TRIVIA_DECK", deck)
                putBoolean("HAS_TRACKED_DECK_PICKER", tracker?.active ?: false)
                putString("PREVIOUS_GAME_ID", tracker?.label)
            }
            // Replaces the pre-game container's content and records a back-stack entry under the
            // class-name tag, so going back restores the previous screen.
            activity.supportFragmentManager.beginTransaction()
                    .replace(R.id.pre_game_container_fragment, fragment, tag)
                    .addToBackStack(tag)
                    .commit()
        }
    }
}
