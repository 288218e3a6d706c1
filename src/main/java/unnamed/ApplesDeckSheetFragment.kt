/*
 * Shows a full-screen sheet where the user invites players to an Apples game with a chosen deck
 * and then starts it. The companion show builds the arguments. onCreate reads the deck and
 * end-game flag, gets a new game id, logs an invite-screen event and builds the invite-friends
 * list that the rest of the screen shares. While the fragment is started, a diff listener on that
 * list switches the explanation banner and play button on whether enough players are ready. The
 * invite view passes search, friend and contact actions back here, the play button builds start
 * parameters and starts the game through the games controller, and onDestroy releases the list and
 * its players.
 */
package unnamed

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.res.Configuration
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.widget.Toast
import androidx.appcompat.widget.AppCompatImageView
import com.herzick.houseparty.R
import com.ralviza.houseparty.core.sync.commands.SyncError
import com.ralviza.houseparty.core.sync.features.HPGameInviteFriends
import com.ralviza.houseparty.core.sync.features.HPInRoomGamePlayers
import com.ralviza.houseparty.core.sync.viewmodels.ContactModel
import com.ralviza.houseparty.core.sync.viewmodels.PublicUserModel
import com.ralviza.houseparty.core.sync.viewmodels.game_models.ApplesDeckModel
import com.ralviza.houseparty.ui.games.GameExplanationView
import com.ralviza.houseparty.ui.games.invite.GameInviteView
import com.ralviza.houseparty.ui.house.HouseActivity
import com.ralviza.houseparty.ui.views.PillButton
import party.stella.proto.api.ApplesToApplesGameConfig
import java.util.UUID

/**
 * Meant to be opened through the companion show; onCreate must run before onStart, because the
 * listener registered there reads hpGameInviteFriends.
 */
class ApplesDeckSheetFragment : BaseDialogFragment(), FragmentConfig {

    /**
     * Read from arguments in onCreate; if the parcelable is missing or of another type, an error
     * is logged and an empty ApplesDeckModel is used instead.
     */
    private lateinit var deck: ApplesDeckModel
    /**
     * Invite list created in onCreate and released in onDestroy together with its in-room players;
     * the diff listener, invite view and search all work on this one instance.
     */
    private lateinit var hpGameInviteFriends: HPGameInviteFriends
    /**
     * New id from the games controller, shared by the invite-screen event, invite analytics and
     * start parameters so they all refer to one game.
     */
    private lateinit var gameId: String
    /**
     * Set from arguments; true selects the analytics method "end_game" instead of "invite_screen".
     */
    private var fromEndGame = false
    override fun inflateLayout(inflater: LayoutInflater, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.apples_deck_sheet_fragment, null, false)
    override fun isFullScreen(): Boolean = true
    override fun shouldShowToolbar(): Boolean = false
    override fun canCancelOnBackPress(): Boolean = true

    /** Set in [onViewCreated] */
    private lateinit var logoImageView: AppCompatImageView
    private lateinit var explanationView: GameExplanationView
    private lateinit var inviteView: GameInviteView
    private lateinit var playButton: PillButton
    private lateinit var backButton: AppCompatImageView
    private lateinit var closeButton: AppCompatImageView

    /**
     * Set in onCreate to the activity only when it is a HouseActivity, otherwise null.
     */
    private var host: GameFragmentHost? = null

    /**
     * Chosen in onCreate from whether the user is alone in the room, and passed to trackRoomInvite
     * for each friend invite.
     */
    private lateinit var analyticsLaunchMethod: String

    override fun isKeyboardAdjusted(): Boolean = true
    override fun shouldDismissOnTouchOutside(): Boolean = true


    /**
     * Recomputes the play state on each list diff: when hasEnoughPlayers holds, the banner hides
     * and play is enabled with the active background; otherwise play is disabled and the banner
     * tells how many more players are needed.
     */
    private val friendsListener = ObservableList.DiffResultListener {
        if (hpGameInviteFriends.hasEnoughPlayers(GameKind.APPLES)) {
            explanationView.visibility = View.GONE
            playButton.isEnabled = true
            playButton.background = DrawableUtils.getDrawable(requireContext(), R.drawable.apples_play_button_background)
        } else {
            explanationView.visibility = View.VISIBLE
            // Example: if minPlayersCount were 3 and readyCount 1, remaining is 2, and the plural
            // string gets 2 both as its quantity and as its format argument.
            val remaining = GameKind.APPLES.minPlayersCount - hpGameInviteFriends.inRoomGamePlayers.readyCount
            explanationView.setExplanation(
                resources.getQuantityString(R.plurals.play_apples, remaining, remaining),
                R.color.white,
                DrawableUtils.tint(requireContext(), DrawableUtils.getDrawable(requireContext(), R.drawable.game_player_explanation_background), R.color.cng_green)
            )
            playButton.isEnabled = false
            playButton.background = DrawableUtils.getDrawable(requireContext(), R.drawable.apples_play_button_disabled_background)
        }

        // Runs in both branches so the empty state follows the latest item count.
        refreshInviteView()
    }

    private fun refreshInviteView() {
        // Shows the empty state only when the filtered list has no items; called after every diff
        // and every search change.
        inviteView.setEmptyStateVisible(hpGameInviteFriends.itemCount == 0)
    }

    /**
     * Picks the landscape drawer margin or the portrait sheet margin by the current orientation
     * and returns it in pixels; onViewCreated applies it as the root view's top margin.
     */
    fun getTopMargin(): Int {
        val res = resources
        val topHeightRes = if (res.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            R.dimen.drawer_frame_landscape_top_margin
        } else R.dimen.apples_deck_sheet_top_margin
        return res.getDimensionPixelSize(topHeightRes)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val args = requireArguments()

        analyticsLaunchMethod = if((dataManager.currentRoom.value as RoomState).isAlone) "alone_room_chips_guac_invite" else "chips_guac_invite"
        deck = (args.getParcelable<Parcelable>(DECK_KEY) as? ApplesDeckModel) ?: run {
            CollectionUtils.logError("ApplesDeckSheetFragment", IllegalArgumentException("Should always create the apples deck sheet fragment with a valid deck."))
            ApplesDeckModel()
        }

        gameId = session.gamesController.newGameId()

        // track opening of invite screen
        val inRoomGameDraft = session.getGamePlayers(GameKind.APPLES)
        val analytics = session.analytics as HPAnalytics
        fromEndGame = args.getBoolean(FROM_END_GAME_KEY)

        val properties = analytics.buildGameProperties(gameId, null,
            inRoomGameDraft.values.distinct().count(),
            ArrayList(inRoomGameDraft.values).count())
        properties["type"] = "invite_screen"
        properties["method"] = if (fromEndGame) "end_game" else "invite_screen"
        analytics.tracker.track("chips_guac", properties, false)

        // Released before making a second player list so the short-lived one is not left open.
        inRoomGameDraft.release()

        // Built over a second player list for the same game kind; onDestroy releases both this
        // list and that player list.
        hpGameInviteFriends = dataManager.createGameInviteFriends(
            session.getGamePlayers(GameKind.APPLES) as HPInRoomGamePlayers
        )

        // The house activity hosts the game screens; under any other activity there is no host.
        host = when (activity) {
            is HouseActivity -> activity as HouseActivity
            else -> null
        }
    }

    override fun onStart() {
        super.onStart()

        // Added here and removed in onStop, so the listener only updates views while the fragment
        // is started.
        hpGameInviteFriends.addListener(friendsListener, true)
    }

    override fun onStop() {
        hpGameInviteFriends.removeListener(friendsListener)
        // Also hides the keyboard, which the invite search may have opened.
        UiUtils.setKeyboardVisible(false, activity)
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        (view.layoutParams as ViewGroup.MarginLayoutParams).topMargin = getTopMargin()
        // Each view is found by id and asserted non-null, so a layout missing any of these ids
        // throws here.
        backButton = view.findViewById(R.id.apples_deck_fragment_back_button)!!
        closeButton = view.findViewById(R.id.apples_deck_fragment_close_button)!!
        logoImageView = view.findViewById(R.id.apples_deck_fragment_logo_imageview)!!
        explanationView = view.findViewById(R.id.apples_deck_fragment_explanation_view)!!
        inviteView = view.findViewById(R.id.apples_deck_fragment_invite_view)!!
        playButton = view.findViewById(R.id.apples_deck_fragment_play_button)!!

        backButton.setOnClickListener(backClickListener)
        closeButton.setOnClickListener(closeClickListener)

        // The listener is set before binding, so visibility and search callbacks from the invite
        // view reach this fragment.
        inviteView.listener = inviteViewListener
        inviteView.bindGame(
                hpGameInviteFriends,
                GameKind.APPLES,
                null,
                friendSelectedListener,
                contactSelectedListener)
        playButton.setStyle(PillButton.PillButtonStyle.APPLES_PLAY)
        playButton.setOnClickListener(object : DebouncedClickListener(1500) {
            override fun onDebouncedClick(v: View) {
                // 6 is the Apples game type value
                val includeSeen = dataManager.createSeenGameContents(6)
                // The contents from createSeenGameContents become the game contents in the start
                // parameters.
                val gameContents = includeSeen.values
                // Uses an empty user id when none is signed in and the default config when none is
                // synced; isValid then decides whether a start is attempted.
                val startParams = ApplesStartParams(
                    gameId,
                    session.currentUserId ?: "",
                    HPClientConfigurationRealmSync.getConfiguration().applesToApplesGameConfig ?: ApplesToApplesGameConfig.getDefaultInstance(),
                    deck,
                    gameContents,
                    true
                )

                // Uses the same method value that the invite-screen event recorded when the screen
                // opened.
                val event = when(fromEndGame) {
                    true -> "end_game"
                    false -> "invite_screen"
                }

                // The handle is null when the parameters are invalid or when the started game is
                // not an Apples handle.
                val handle = if (startParams.isValid) {
                    val startedId = session.gamesController.startGame(startParams)
                    session.gamesController.getGame(startedId) as? GameHandle.Apples
                } else {
                    null
                }

                // Success logs a play event whose properties come from the started game's
                // controller.
                if (handle != null) {
                    val analytics = session.analytics as HPAnalytics
                    val properties = analytics.gameEventProperties(handle.applesController)
                    properties["type"] = "play"
                    properties["method"] = event
                    properties["result"] = "started"
                    analytics.tracker.track("chips_guac", properties, false)
                } else {
                    // On failure the problem is reported, a game start is logged with no handle,
                    // this game's id, the deck id and fresh player counts, that player list is
                    // released, and the sheet closes if still attached.
                    LogUtils.throwIllegalArgument("Can't start apples game, doesn't meet start requirements.", "ApplesDeckSheetFragment")

                    val inRoomGameDraft = session.getGamePlayers(GameKind.APPLES)
                    val analytics = session.analytics as HPAnalytics
                    val deckPresetId = deck.id
                    analytics.trackGameStart(null, gameId, event, deckPresetId,
                            inRoomGameDraft.values.distinct().count(),
                            ArrayList(inRoomGameDraft.values).count())
                    inRoomGameDraft.release()

                    if (isAddedAndReady) dismiss()
                }
            }
        })
    }

    /**
     * Reacts to the invite list opening or closing: while it is open, play is hidden, back is
     * shown and the logo shrinks and moves up, and closing reverses each of these.
     */
    private val inviteViewListener = object : GameInviteView.GameInviteListener {
        override fun onVisibilityChanged(isVisible: Boolean) {
            playButton.visibility = if (isVisible) View.GONE else View.VISIBLE
            backButton.visibility = if (isVisible) View.VISIBLE else View.GONE

            val smallWidth = resources.getDimension(R.dimen.apples_deck_sheet_logo_width)
            val smallHeight = resources.getDimension(R.dimen.apples_deck_sheet_logo_height)

            // Scale runs from 1 to 0.4 over 300 ms when the list opens, and from 0.4 back to 1
            // when it closes.
            val logoAnimator = ValueAnimator.ofFloat(
                    if (isVisible) 1f else .4f,
                    if (isVisible) .4f else 1f
            ).setDuration(300)
            // Resizes the logo by the animated scale
            logoAnimator.addUpdateListener { animation ->
                val scale = animation.animatedValue as Float
                // The layout params are assigned back to the view, not only changed, so a new
                // layout is requested on every frame; for example, with a 100 px width and scale
                // 0.4 the logo becomes 40 px wide.
                logoImageView.layoutParams = logoImageView.layoutParams.apply {
                    width = (smallWidth * scale).toInt()
                    height = (smallHeight * scale).toInt()
                }
            }

            // Target translation, not a start value: while the list is open the logo rises by the
            // big top margin minus the small one, and on close it animates back to 0.
            val startY: Float = if (isVisible) {
                val translateUpBy = resources.getDimension(R.dimen.apples_deck_sheet_big_logo_top_margin) - resources.getDimension(R.dimen.apples_deck_sheet_small_logo_top_margin)
                -translateUpBy
            } else {
                0f
            }

            // Both animators run together; the linear interpolator set on the AnimatorSet applies
            // to each child animator.
            AnimatorSet().apply {
                interpolator = LinearInterpolator()
                playTogether(
                        arrayListOf<Animator>(
                                ObjectAnimator.ofFloat(logoImageView, "translationY", startY),
                                logoAnimator
                        )
                )
            }.start()
        }

        override fun onDismiss() { /* no-op */ }

        // Filters the list by the query and updates the empty state at once instead of waiting for
        // a diff.
        override fun onSearchChanged(query: String) {
            hpGameInviteFriends.setQuery(query)
            refreshInviteView()
        }

        override fun onInviteAll() {
            // Nobody to list: invite friends to the app through the share sheet.
            InviteFriendsHelper.inviteFriends(hostActivity, session.userAccount?.publicUser?.username,
                    getString(R.string.invite_friends), null, null, true, false)
        }
    }

    /**
     * Dismisses only while the fragment is attached and ready, so a late tap after teardown does
     * nothing.
     */
    private val closeClickListener = object : DebouncedClickListener(1500) {
        override fun onDebouncedClick(v: View) {
            if (isAddedAndReady) dismiss()
        }
    }

    private val backClickListener = object : DebouncedClickListener(1500) {
        override fun onDebouncedClick(v: View) {
            // Clears the invite view's search only while the fragment is attached.
            if (isAdded) inviteView.clearSearch()
        }
    }

    private val friendSelectedListener = object : GameInviteFriendCell.OnHiClickListener {
        // Sends a game invite to the chosen user; returns at once unless the fragment is attached
        // and ready.
        override fun onUserSelected(userModel: PublicUserModel) {
            if (!isAddedAndReady) return

            session.inviteToGame(
                userModel,
                GameKind.APPLES,
                null,
                object: SyncCallback3<Unit> {
                    // Records the room invite with the user's analytics map plus the invite type,
                    // this game's id and a new random id for each invite.
                    override fun onSuccess(result: Unit) {
                        val analytics = session.analytics as HPAnalytics
                        val room: RoomState = dataManager.currentRoom.value as RoomState
                        val properties = HashMap<String, Any>(userModel.analyticsMap)
                        properties["type"] = "chips_guac_invite"
                        properties["game_id"] = gameId

                        analytics.trackRoomInvite(
                            analyticsLaunchMethod,
                            room.id,
                            room.isLocked,
                            userModel,
                            room.participants.size,
                            UUID.randomUUID(),
                            properties
                        )
                    }

                    override fun onError(error: SyncError) {
                        Toast.makeText(activity, error.getUserMessage(activity), Toast.LENGTH_SHORT).show()
                    }
                })
        }
    }

    private val contactSelectedListener = object : ContactCell.ContactCellListener {
        // Opens a dialog to pick one of the contact's phone numbers and sends the invite to that
        // number; secondary and cell clicks do nothing.
        override fun onActionClick(contact: ContactModel) {
            ContactInviteDialog.show(requireActivity(), contact, object : ContactInviteDialog.Listener {
                override fun onPhoneNumberSelected(phoneNumber: String) {
                    InviteFriendsHelper.sendInvite(requireActivity(), phoneNumber, false, session, "chips_guac_invite")
                }
            })
        }

        override fun onSecondaryClick(contact: ContactModel) = Unit

        override fun onCellClick(contact: ContactModel, position: Int) = Unit
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onDestroy() {
        // Releases the invite list first and then its in-room players, both created in onCreate;
        // neither may be used after this.
        hpGameInviteFriends.release()
        hpGameInviteFriends.inRoomGamePlayers.release()
        super.onDestroy()
    }

    override fun getDialogType(): Int = 0

    companion object {
        private const val DECK_KEY = "DECK_KEY"
        private const val FROM_END_GAME_KEY = "FROM_END_GAME_KEY"

        fun show(activity: BaseUtilsActivity, deck: ApplesDeckModel, fromEndGame: Boolean) {
            // Returns early when the activity is not active, so no fragment transaction is
            // committed at a time when commits are not allowed.
            if (!activity.isActive) {
                Logger3.warn("ApplesDeckSheetFragment.show, fragmentCommitsDisallowed. Preventing fragment transaction.")
                return
            }

            val args = Bundle().apply {
                putParcelable(DECK_KEY, deck)
                putBoolean(FROM_END_GAME_KEY, fromEndGame)
            }
            val fragment = ApplesDeckSheetFragment().apply {
                this.arguments = args
            }
            val tag = ApplesDeckSheetFragment::class.java.name
            UiUtils.setKeyboardVisible(false, activity)
            // Replaces the overlay container and adds the change to the back stack under the class
            // name tag, so pressing back pops the sheet.
            activity
                .supportFragmentManager
                .beginTransaction()
                .replace(R.id.overlay_container, fragment, tag)
                .addToBackStack(tag)
                .commit()
        }
    }
}
