/*
 * Shows a full-screen sheet for inviting friends and contacts to a Word Race game and then
 * starting it. onCreate builds the player and invite-friend models and takes the round list from
 * the foreground sync controller, asking it to load words when fewer than three rounds exist.
 * onStart and onStop attach and detach two observers. One switches the explanation and play-button
 * background based on player count; the other switches the play-button progress based on round
 * count. onViewCreated binds views and wires the invite view to callbacks that send invites,
 * filter friends and animate the logo. onDestroy releases both models.
 */
package unnamed

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.Toast
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.DiffUtil
import com.herzick.houseparty.R
import com.ralviza.houseparty.core.sync.commands.SyncError
import com.ralviza.houseparty.core.sync.features.HPGameInviteFriends
import com.ralviza.houseparty.core.sync.viewmodels.ContactModel
import com.ralviza.houseparty.core.sync.features.HPInRoomGamePlayers
import com.ralviza.houseparty.core.sync.features.MutableFeatureList
import com.ralviza.houseparty.ui.games.GameExplanationView
import com.ralviza.houseparty.ui.games.invite.GameInviteView
import com.ralviza.houseparty.ui.views.PillButton

class WordRaceInviteFragment() : BaseSheetFragment(), FragmentConfig {
    // region internal state
    private lateinit var backButton: AppCompatImageView
    private lateinit var closeButton: AppCompatImageView
    private lateinit var explanationView: GameExplanationView
    private lateinit var gameInviteView: GameInviteView
    private lateinit var playButton: PillButton
    private lateinit var logoView: AppCompatImageView

    /**
     * Set in onAttach only when the context implements GameFragmentHost, and cleared in onDetach.
     * Nothing else in this class reads it.
     */
    private var host: GameFragmentHost? = null
    private lateinit var gameId: String
    /**
     * Assigned only when the foreground sync controller exists in onCreate. Each access either
     * checks isInitialized or runs inside startParamsObserver, which is only registered once this
     * is set.
     */
    private lateinit var nextStartParams: MutableFeatureList<WordRaceParams.WordRaceRound>
    private lateinit var hpInRoomGamePlayers: HPInRoomGamePlayers
    private lateinit var hpGameInviteFriends: HPGameInviteFriends
    private lateinit var wordRaceAnalytics: WordRaceAnalytics

    /**
     * A snapshot copied from nextStartParams on each change. It stays empty when the controller
     * was missing, and the play click then never starts a game.
     */
    private var startParams: List<WordRaceParams.WordRaceRound> = mutableListOf()

    private val inviteFriendsObserver = object : ObservableList.DiffResultListener {
        override fun onDiffResult(diffResult: DiffUtil.DiffResult?) {
            // Runs on each change to the invite list, and again when registered in onStart. Once
            // enough players are present it hides the explanation and uses the enabled background;
            // otherwise it does the reverse. Either way it refreshes the empty state.
            if (hpGameInviteFriends.hasEnoughPlayers(GameKind.WORD_RACE)) {
                explanationView.visibility = View.GONE
                playButton.layoutHelper.setBackgroundDrawable(DrawableUtils.getDrawable(requireContext(), R.drawable.word_race_play_button_enabled_background))
            } else {
                explanationView.visibility = View.VISIBLE
                explanationView.setExplanationType(GameExplanationView.ExplanationType.WORD_RACE)
                playButton.layoutHelper.setBackgroundDrawable(DrawableUtils.getDrawable(requireContext(), R.drawable.word_race_play_button_disabled_background))
            }
            updateGameInviteView()
        }
    }

    private val startParamsObserver = object : ObservableList.DiffResultListener {
        override fun onDiffResult(diffResult: DiffUtil.DiffResult?) {
            startParams = nextStartParams.values
            // The spinner stays until at least three rounds exist, the same threshold onCreate
            // uses to call loadWordList. The play click only checks that the list is non-empty.
            if (startParams.size >= 3) {
                playButton.hideProgress()
            } else {
                playButton.showProgress()
            }
        }
    }
    private val inviteViewListener = object : GameInviteView.GameInviteListener {
        override fun onInviteAll() {
            (activity as? HouseActivityHost)?.showActivityCard(ActivityNavigationFragment.NavigationType.ROOM_INVITE, true)
        }

        // When the activity is not a HouseActivityHost, the cast gives null and nothing is shown.
        override fun onDismiss() {
        }

        // Entering the visible state hides play, shows back, and shrinks and raises the logo.
        // Leaving it reverses all three.
        override fun onVisibilityChanged(visible: Boolean) {
            playButton.setVisibility(if (visible) View.GONE else View.VISIBLE)
            backButton.setVisibility(if (visible) View.VISIBLE else View.GONE)

            val logoHeight = resources.getDimension(R.dimen.word_race_sheet_logo_height)
            val logoWidth = resources.getDimension(R.dimen.word_race_sheet_logo_width)
            // The scale runs from 1.0 to 0.6 on becoming visible and from 0.6 to 1.0 on hiding.
            // Each animated value goes to ViewResizeAnimatorListener together with the full-size
            // logo dimensions.
            val startScale = if (visible) 1.0f else 0.6f
            val endScale = if (visible) 0.6f else 1.0f

            val heightChange = ValueAnimator.ofFloat(startScale, endScale).setDuration(300L).apply {
                addUpdateListener(
                    ViewResizeAnimatorListener(
                        this@WordRaceInviteFragment,
                        logoHeight,
                        logoWidth
                    )
                )
            }

            // The shift is the small top margin minus the big one. For example, margins of 40 and
            // 16 give -40 + 16 = -24, moving the logo up by 24. Hiding animates it back to 0.
            val startTranslationY = if (visible) {
                var bigSize = 0.0f
                var smallSize = 0.0f
                bigSize -= resources.getDimension(R.dimen.word_race_sheet_big_logo_top_margin)
                smallSize += resources.getDimension(R.dimen.word_race_sheet_small_logo_top_margin)
                bigSize + smallSize
            } else {
                0.0f
            }

            val animations = mutableListOf<Animator>().apply {
                // With a single value, the animator starts from the logo's current translationY,
                // so an interrupted animation continues from wherever the logo stopped.
                add(ObjectAnimator.ofFloat(logoView, "translationY", startTranslationY))
                add(heightChange)
            }

            AnimatorSet().apply {
                playTogether(animations)
                interpolator = LinearInterpolator()
            }.start()
        }

        override fun onSearchChanged(text: String) {
            // The friend list is filtered first, so the empty-state check that follows sees the
            // filtered count.
            hpGameInviteFriends.setQuery(text)
            updateGameInviteView()
        }
    }
    private val friendInviteListener = GameInviteFriendCell.OnHiClickListener { friendUserModel ->
        if (!isInteractive()) {
            return@OnHiClickListener
        }

        session.inviteToGame(
            friendUserModel,
            GameKind.WORD_RACE,
            null,
            session.wrapCallback(object : SyncCallback3<Unit> {
                override fun onSuccess(result: Unit) {
                    Logger3.debug("WordRaceInviteFragment", "Invite success")
                    wordRaceAnalytics.trackInviteFriendSend(friendUserModel)
                }

                override fun onError(error: SyncError) {
                    Toast.makeText(activity, error.getUserMessage(activity), Toast.LENGTH_SHORT).show()
                }
            })
        )
    }
    private val contactInviteListener = object : ContactCell.NoOpContactCellListener() {
        // Tapping a contact's action opens a dialog to choose one of its phone numbers. The chosen
        // number is sent an invite tagged "word_race_invite".
        override fun onActionClick(contactModel: ContactModel) = ContactInviteDialog.show(
            activity,
            contactModel,
            object : ContactInviteDialog.Listener {
                override fun onPhoneNumberSelected(phoneNumber: String) {
                    InviteFriendsHelper.sendInvite(
                        activity,
                        phoneNumber,
                        false,
                        session,
                        "word_race_invite"
                    )
                }
            })
    }
    /**
     * Repeat taps within 1500 ms are dropped. The search is cleared only while the fragment is
     * added.
     */
    private val backClickListener = object : DebouncedClickListener2(1500L) {
        override fun onDebouncedClick(v: View) {
            if (isAdded) {
                gameInviteView.clearSearch()
            }
        }
    }
    // endregion

    override fun isFullScreen() = true

    override fun shouldShowToolbar() = false

    override fun canCancelOnBackPress() = true

    override fun isKeyboardAdjusted() = true

    // region Fragment overrides
    override fun onAttach(context: Context) {
        super.onAttach(context)

        host = context as? GameFragmentHost
    }

    /**
     * Uses the landscape top margin in landscape orientation and the regular drawer margin
     * otherwise.
     */
    override fun getTopOffset() =
        resources.getDimensionPixelSize(if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) R.dimen.drawer_frame_landscape_top_margin else R.dimen.drawer_frame_top_margin)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Initialize our game state & invite view models
        gameId = dataManager.currentRoom.roomState.id
        // The cast throws ClassCastException if the session returns any other type for WORD_RACE.
        hpInRoomGamePlayers = session.getGamePlayers(GameKind.WORD_RACE) as HPInRoomGamePlayers
        // This model is built from the player model, and onDestroy releases both.
        hpGameInviteFriends = dataManager.createGameInviteFriends(hpInRoomGamePlayers)
        wordRaceAnalytics = WordRaceAnalytics(gameId, session.analytics, dataManager.currentRoom)

        // Grab the next start params from the game controller
        session.foregroundSync?.let { gameContentController ->
            nextStartParams = gameContentController.viewModel.startParams.also { featureList ->
                if (featureList.values.size < 3) {
                    // Requests more words when fewer than three rounds are loaded.
                    // startParamsObserver hides the spinner once the list reaches three.
                    gameContentController.viewModel.loadWordList()
                }
            }
        } ?: run {
            // When the controller is null, nextStartParams stays uninitialized and onStart skips
            // registering the start params observer.
            GeneralUtils.logError(
                "GamesContentController was null, has connect and init not been called?",
                "WordRaceInviteFragment"
            )
        }
    }

    override fun onDetach() {
        super.onDetach()

        host = null
    }

    override fun onStart() {
        // Both observers are attached before super.onStart. The round observer is attached only
        // when the controller provided a list in onCreate.
        hpGameInviteFriends.addListener(inviteFriendsObserver, true /* immediate */)
        if (::nextStartParams.isInitialized) nextStartParams.addListener(startParamsObserver, true /* immediate */)

        super.onStart()
    }

    override fun onStop() {
        // Both observers are removed on stop; onStart adds them again.
        hpGameInviteFriends.removeListener(inviteFriendsObserver)
        if (::nextStartParams.isInitialized) nextStartParams.removeListener(startParamsObserver)

        super.onStop()
    }

    override fun createLayout(inflater: LayoutInflater, savedInstanceState: Bundle?): View {
        // With a null parent, layout params from the root XML element are not resolved against a
        // container here.
        return inflater.inflate(R.layout.word_race_invite_fragment, null, false /* attachToRoot */)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // setup view bindings and listeners
        closeButton = view.findViewById(R.id.word_race_invite_fragment_close_button)!!
        // The !! makes a missing view id fail here instead of at first use.
        explanationView = view.findViewById(R.id.word_race_invite_fragment_explanation_view)!!
        gameInviteView = view.findViewById(R.id.word_race_invite_fragment_invite_view)!!
        playButton = view.findViewById(R.id.word_race_invite_fragment_play_button)!!
        logoView = view.findViewById(R.id.word_race_invite_fragment_logo_view)!!
        backButton = view.findViewById(R.id.word_race_invite_back_button)!!

        // Index 1 only dismisses the sheet; index 0 runs the play logic in WordRaceClickListener.
        closeButton.setOnClickListener(WordRaceClickListener(1, this))
        playButton.setOnClickListener(WordRaceClickListener(0, this))

        backButton.setOnClickListener(backClickListener)

        gameInviteView.listener = inviteViewListener
        // hpGameInviteFriends supplies the rows. Friend taps go to friendInviteListener and
        // contact taps go to contactInviteListener.
        gameInviteView.bindGame(
            hpGameInviteFriends,
            GameKind.WORD_RACE,
            null,
            friendInviteListener,
            contactInviteListener
        )

        // Records the screen view once per view creation, using the current players.
        wordRaceAnalytics.trackInviteScreenView(hpInRoomGamePlayers)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onDestroy() {
        // Releases both models created in onCreate, before the superclass teardown.
        hpGameInviteFriends.release()
        hpInRoomGamePlayers.release()
        super.onDestroy()
    }

    fun getLogoView() = logoView

    private fun updateGameInviteView() {
        // The empty state is shown when the filtered friend count is 0.
        gameInviteView.setEmptyStateVisible(hpGameInviteFriends.count() == 0)
    }

    /**
     * One listener type serves both buttons and picks its behaviour by index. It keeps a reference
     * to the fragment to reach its state.
     */
    private class WordRaceClickListener(private val index: Int, private val fragment: WordRaceInviteFragment) : View.OnClickListener {
        override fun onClick(v: View?) {
            when (index) {
                0 -> {
                    // Starting requires at least one round and enough players. The game starts
                    // with this room's id and the current rounds, the play is tracked, and the
                    // sheet is dismissed if still interactive.
                    val canPlay =
                        fragment.startParams.isNotEmpty() && fragment.hpGameInviteFriends.hasEnoughPlayers(GameKind.WORD_RACE)
                    if (canPlay) {
                        fragment.session.gamesController
                            .startGame(WordRaceParams.Companion.create(fragment.gameId, fragment.startParams))
                        fragment.wordRaceAnalytics.trackPlaySelect(fragment.hpInRoomGamePlayers)
                        if (fragment.isInteractive()) {
                            fragment.drawerCallbackProxy.dismiss()
                        }
                    } else {
                        // Pulse the play button and the explanation
                        val playButton = fragment.playButton
                        val explanationView = fragment.explanationView
                        // Each view gets its own set, scaling X and Y together from 0.8 back to
                        // 1.0, so the button and explanation pulse at the same time.
                        for (view in listOf(playButton, explanationView)) {
                            AnimatorSet().apply {
                                playTogether(ObjectAnimator.ofFloat(view, "scaleX", 0.8f, 1.0f), ObjectAnimator.ofFloat(view, "scaleY", 0.8f, 1.0f))
                            }.start()
                        }
                    }
                }
                else -> {
                    // Any index other than 0, here the close button's 1, only dismisses the sheet,
                    // and only when interactive.
                    if (fragment.isInteractive()) {
                        fragment.drawerCallbackProxy.dismiss()
                    }
                }
            }
        }
    }

    companion object {
        fun getLogoView(fragment: WordRaceInviteFragment) = fragment.logoView

        fun show(activity: BaseActivity) {
            // When the activity is not active, a warning is logged and no transaction is
            // committed.
            if (!activity.isActive) {
                Logger3.logWarning("WordRaceInviteFragment", "WordRaceInviteFragment show fragmentCommitsDisallowed. Preventing fragment transaction.")
                return
            }

            // The class name is the tag for lookup, replace and the back-stack entry, so at most
            // one entry is found by it.
            val tag = WordRaceInviteFragment::class.java.name

            val fragmentManager = activity.supportFragmentManager
            val existingFragment = fragmentManager.findFragmentByTag(tag)

            val args = Bundle()
            val fragment = WordRaceInviteFragment().also { it.arguments = args }

            val transaction = fragmentManager.beginTransaction()
            // An existing instance is removed in the same transaction. The new fragment, with an
            // empty arguments bundle, then replaces whatever is in overlay_container and is added
            // to the back stack.
            existingFragment?.let { transaction.remove(it) }
            transaction
                .replace(R.id.overlay_container, fragment, tag)
                .addToBackStack(tag)
                .commit()
        }
    }
}
