/*
 * Shows a full-screen sheet for inviting friends to an UNO game and starting it. onCreate reads
 * the current game's id, player list and invite-friends feature from the session and builds the
 * analytics reporter. onViewCreated then binds the views, sets the click handlers and hands the
 * invite feature to the invite view, so onCreate must run first for the lateinit fields to be set.
 * While the fragment is started, friendsListener switches between the explanation and the play
 * button as the invite list changes. inviteViewListener handles the invite sheet opening or
 * closing by swapping controls and animating the logo size.
 */
package unnamed

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.animation.LinearInterpolator
import androidx.annotation.NonNull
import androidx.annotation.Nullable
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.Group
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.recyclerview.widget.DiffUtil
import com.herzick.houseparty.R
import com.ralviza.houseparty.core.sync.commands.SyncError
import com.ralviza.houseparty.core.sync.features.HPGameInviteFriends
import com.ralviza.houseparty.core.sync.features.HPInRoomGamePlayers
import com.ralviza.houseparty.core.sync.viewmodels.ContactModel
import com.ralviza.houseparty.core.sync.viewmodels.PublicUserModel
import com.ralviza.houseparty.ui.games.GameExplanationView
import com.ralviza.houseparty.ui.games.invite.GameInviteView
import com.ralviza.houseparty.ui.views.PillButton

class SizeAnimationTarget : BaseDialogFragment(), FragmentConfig {

    lateinit var explanationView: GameExplanationView
    lateinit var gameInviteView: GameInviteView
    lateinit var playButton: PillButton
    lateinit var logoView: AppCompatImageView
    lateinit var backButton: AppCompatImageView
    /**
     * Set only when the attaching context implements GameFragmentHost and cleared in onDetach, so
     * it must be null-checked at each use.
     */
    var host: GameFragmentHost? = null
    /**
     * The model fields below are set in onCreate and the view fields in onViewCreated; reading any
     * of them earlier throws because they are lateinit.
     */
    lateinit var gameId: String
    lateinit var hpInRoomGamePlayers: HPInRoomGamePlayers
    lateinit var hpGameInviteFriends: HPGameInviteFriends
    lateinit var unoAnalytics: RoomAnalyticsReporter
    lateinit var closeButton: AppCompatImageView
    lateinit var howToPlayClickArea: View
    lateinit var howToPlayGroup: Group

    /**
     * Registered in onStart and removed in onStop, so the UI reacts to invite-list diffs only
     * while the fragment is started.
     */
    @NonNull
    private val friendsListener = object :
        ObservableList.DiffResultListener {
        override fun onDiffResult(diffResult: DiffUtil.DiffResult) {
            // In the else branch the play button is hidden but not disabled; it is re-enabled and
            // given the enabled icon each time the game becomes startable.
            if (hpGameInviteFriends.canStart(GameType2.UNO)) {
                explanationView.setVisibility(View.GONE)
                playButton.setEnabled(true)
                playButton.setVisibility(View.VISIBLE)
                playButton.iconHelper.setRightIcon(
                    DrawableUtils2.getDrawable(
                        requireContext(),
                        R.drawable.uno_play_button_enabled_background
                    )
                )
            } else {
                explanationView.setVisibility(View.VISIBLE)
                explanationView.setExplanationType(GameExplanationView.ExplanationType.UNO)
                playButton.setVisibility(View.GONE)
            }
            // Runs after every diff so the empty state follows the invite list's current item
            // count.
            refreshInviteView(this@SizeAnimationTarget)
        }
    }

    @NonNull
    private val inviteViewListener = object :
        GameInviteView.GameInviteListener {
        override fun onInviteAll() {
            // When no host is attached, invite-all does nothing here.
            if (host != null) {
                host!!.setInviteSheetVisible(false)
            }
        }

        // Opening the invite sheet hides play and how-to-play and shows back. Closing it reverses
        // all three, but play returns only when the game can start.
        override fun onVisibilityChanged(visible: Boolean) {
            playButton.setVisibility(
                if (visible || !hpGameInviteFriends.canStart(GameType2.UNO)) View.GONE else View.VISIBLE
            )
            howToPlayGroup.setVisibility(if (visible) View.GONE else View.VISIBLE)
            backButton.setVisibility(if (visible) View.VISIBLE else View.GONE)
            // The animated value runs from 1.0 to 0.4 when the sheet opens and from 0.4 back to
            // 1.0 when it closes, over 300 ms. Each update goes to SizeAnimationListener together
            // with these three base dimensions.
            val logoWidth: Float = resources.getDimension(R.dimen.uno_sheet_logo_width)
            val logoHeight: Float = resources.getDimension(R.dimen.uno_sheet_logo_height)
            val topMargin: Float = resources.getDimension(R.dimen.uno_sheet_big_logo_top_margin)
            val sizeAnimator: ValueAnimator =
                ValueAnimator.ofFloat(
                    if (visible) 1.0f else 0.4f,
                    if (visible) 0.4f else 1.0f
                ).setDuration(300L)
            sizeAnimator.addUpdateListener(
                SizeAnimationListener(
                    this@SizeAnimationTarget,
                    logoHeight,
                    logoWidth,
                    topMargin
                )
            )
            // The single animator is wrapped in an AnimatorSet, so the linear interpolator set on
            // the set applies to it.
            val animators = ArrayList<Animator>()
            animators.add(sizeAnimator)
            val animatorSet = AnimatorSet()
            animatorSet.setInterpolator(LinearInterpolator())
            animatorSet.playTogether(animators)
            animatorSet.start()
        }

        override fun onSearchChanged(query: String) {
            hpGameInviteFriends.setQuery(query)
            // The empty state is refreshed right after the query is passed on, using the invite
            // list's item count at that moment.
            refreshInviteView(this@SizeAnimationTarget)
        }

        override fun onDismiss() {}
    }

    @NonNull
    private val inviteSendListener = object :
        UserInviteCell.OnHiClickListener {
        override fun onUserSelected(user: PublicUserModel) {
            // No invite is sent unless isAddedAndReady holds.
            if (!isAddedAndReady()) {
                return
            }
            session.api
                .sendGameInvite(user, GameType2.UNO, null, session.wrapCallback(object :
                    ResultCallback2<Unit?> {
                    override fun onSuccess(result: Unit?) {
                        Logger3.info(
                            TAG2,
                            "Invite success"
                        )
                        // The count recorded is the in-room player count when the reply arrives,
                        // not when the invite was sent.
                        unoAnalytics.trackInvite(
                            hpInRoomGamePlayers.getItemCount()
                        )
                    }

                    override fun onError(error: SyncError) {
                        session.api.showError(
                            error.getUserMessage(
                                activity
                            )
                        )
                    }
                }))
        }
    }

    @NonNull
    private val contactListener = object :
        ContactCell.ContactListener {
        override fun onContactSelected(contact: ContactModel) {
            // A contact is invited only after one of its phone numbers is picked; the invite then
            // goes to that number with the "uno_invite" label and UNO game parameters.
            StickerPackFragment2.pickPhoneNumber(
                activity,
                contact,
                object : StickerPackFragment2.PhoneNumberListener {
                    override fun onPhoneNumberPicked(phone: String) {
                        ShareHelper.sendInvite(
                            activity,
                            phone,
                            false,
                            session,
                            "uno_invite",
                            InviteParams.GameInvite(GameType2.UNO)
                        )
                    }
                })
        }
    }

    @NonNull
    private val backClickListener: DebouncedClickListener =
        object : DebouncedClickListener(1500L) {
            override fun onDebouncedClick(v: View) {
                // The click can arrive after the fragment has been removed, so the search is
                // cleared only while it is added.
                if (isAdded()) {
                    gameInviteView.clearSearch()
                }
            }
        }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A safe cast, so a context that is not a GameFragmentHost leaves host null instead of
        // throwing.
        host = context as? GameFragmentHost
    }

    override fun onCreate(@Nullable savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The order matters: the player list must exist before the invite-friends feature is built
        // from it, and gameId must be set before the analytics reporter gets it. The cast throws
        // if the UNO game feature is not an HPInRoomGamePlayers.
        this.gameId = session.currentGame().gameId()
        this.hpInRoomGamePlayers =
            session.gameFeature(GameType2.UNO) as HPInRoomGamePlayers
        val sync: Sync2 = this.session
        this.hpGameInviteFriends = sync.features
            .getGameInviteFriends(this.hpInRoomGamePlayers)
        val gameId: String = this.gameId
        val currentRoom: RoomState =
            getDataManager().currentRoom
        val analytics = LogUtils.requireAnalytics(session, "syncManager", "syncManager.analytics")
        this.unoAnalytics = RoomAnalyticsReporter(
            gameId,
            currentRoom,
            analytics
        )
    }

    override fun onDetach() {
        super.onDetach()
        host = null
    }

    override fun onStart() {
        // Adding here and removing in onStop keeps the pair balanced, so the feature holds no
        // reference to this fragment while it is stopped.
        hpGameInviteFriends.addListener(friendsListener, true)
        super.onStart()
    }

    override fun onStop() {
        hpGameInviteFriends.removeListener(friendsListener)
        super.onStop()
    }

    override fun onViewCreated(@NonNull view: View, @Nullable savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        this.closeButton =
            view.findViewById(R.id.uno_invite_fragment_close_button)
        this.howToPlayClickArea =
            view.findViewById(R.id.uno_how_to_play_click_handler)
        this.howToPlayGroup =
            view.findViewById(R.id.uno_how_to_play_group)
        this.explanationView =
            view.findViewById(R.id.uno_invite_fragment_explanation_view)
        this.gameInviteView =
            view.findViewById(R.id.uno_invite_fragment_invite_view)
        this.playButton =
            view.findViewById(R.id.uno_invite_fragment_play_button)
        playButton.setOnClickListener(
            object :
                DebouncedClickListener(1500L) {
                override fun onDebouncedClick(view: View) {
                    // canStart is checked again on click because the invite state can change after
                    // the button was last shown.
                    if (hpGameInviteFriends.canStart(
                            GameType2.UNO
                        )
                    ) {
                        // Every in-room player's public user is passed to the start call, in the
                        // order the player map's values come.
                        val playerList =
                            getPlayers(this@SizeAnimationTarget).values.map { it.publicUser }
                        session.currentGame()
                            .startGame(
                                UnoStartParams(
                                    players = playerList
                                )
                            )
                        val analytics = getAnalytics(this@SizeAnimationTarget)
                        val playerCount = getPlayers(this@SizeAnimationTarget).getItemCount()
                        val params = analytics.baseParams() as HashMap<String, Any>
                        params["type"] = "play"
                        params["method"] = "invite_screen"
                        LogUtils.putEntries(params, "result", "play_start", playerCount, "unsupported_participants_count")
                        (analytics.client as HPAnalytics).tracker.track("uno", params, false)
                        // The sheet is dismissed only after the start and the analytics event, and
                        // only while isAddedAndReady holds.
                        if (isAddedAndReady()) {
                            drawerCallbackProxy.dismiss()
                        }
                    }
                }
            })
        this.logoView =
            view.findViewById(R.id.uno_invite_fragment_logo_view)
        this.backButton =
            view.findViewById(R.id.uno_invite_back_button)
        howToPlayClickArea.setOnClickListener(
            object : DebouncedClickListener(1500L) {
                override fun onDebouncedClick(v: View) {
                    val analytics = getAnalytics(this@SizeAnimationTarget)
                    val playerCount = getPlayers(this@SizeAnimationTarget).getItemCount()
                    val params = analytics.baseParams() as HashMap<String, Any>
                    // The same event shape as the play click, but with type "house_rules".
                    params["type"] = "house_rules"
                    params["method"] = "invite_screen"
                    LogUtils.putEntries(params, "result", "play_start", playerCount, "unsupported_participants_count")
                    (analytics.client as HPAnalytics).tracker.track("uno", params, false)
                    var rulesUrl = HPClientConfigurationRealmSync.getConfiguration().unoRulesUrl
                    // The configured rules URL is localized to the current resource locale before
                    // it is shown.
                    rulesUrl =
                        CollectionUtils2.localizeUrl(
                            rulesUrl,
                            getResources().getConfiguration().locale
                        )
                    val unoRulesfragment: UnoRulesDialogFragment =
                        UnoRulesDialogFragment.newInstance(rulesUrl)
                    // Shown with the child fragment manager, so the rules dialog belongs to this
                    // fragment rather than to the activity.
                    unoRulesfragment.show(getChildFragmentManager(), "UnoRules")
                }
            })
        // Unlike the other buttons, close is not wrapped in DebouncedClickListener.
        closeButton.setOnClickListener(
            object : View.OnClickListener {
                override fun onClick(v: View) {
                    if (isAddedAndReady()) {
                        drawerCallbackProxy.dismiss()
                    }
                }
            })
        backButton.setOnClickListener(backClickListener)
        gameInviteView.listener = inviteViewListener
        gameInviteView.bindGame(
            this.hpGameInviteFriends, GameType2.UNO, null,
            inviteSendListener, contactListener
        )
        // An invite event is tracked each time the view is created, using the current in-room
        // player count.
        this.unoAnalytics.trackInvite(
            this.hpInRoomGamePlayers.getItemCount()
        )
    }

    /**
     * Together these overrides configure the sheet: full-screen, expanded and draggable, dismissed
     * by an outside touch but not cancelable, with 0 returned for both minimum and sheet height.
     */
    override fun getMinHeight(): Int {
        return 0
    }

    override fun isFullScreen(): Boolean {
        return true
    }

    override fun isCancelable(): Boolean {
        return false
    }

    override fun isDismissOnTouchOutside(): Boolean {
        return true
    }

    override fun isSheetDraggable(): Boolean {
        return true
    }

    override fun isSheetExpanded(): Boolean {
        return true
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    @NonNull
    override fun createLayout(
        @NonNull inflater: LayoutInflater,
        @Nullable savedInstanceState: Bundle?
    ): View {
        // Inflated with no parent and not attached; the view is returned to the base class.
        return LogUtils.inflateView(
            inflater,
            "inflater",
            R.layout.uno_invite_fragment,
            null,
            false,
            "inflater.inflate(R.layou\u2026te_fragment, null, false)"
        )
    }

    override fun getSheetHeight(): Int {
        return 0
    }

    companion object {
        @JvmField
        val TAG2: String = SizeAnimationTarget::class.java.name
        fun show(activity: BaseUtilsActivity<*, *>) {
            // When fragment commits are not allowed, show only logs a warning and nothing is
            // displayed.
            if (!activity.canCommitFragments) {
                Logger3.warn(TAG2 + " show fragmentCommitsDisallowed. Preventing fragment transaction.")
                return
            }
            val fragmentManager: FragmentManager =
                activity.supportFragmentManager
            val fragmentExisting: Fragment? =
                fragmentManager.findFragmentByTag(TAG2)
            val args: Bundle = Bundle()
            val fragment: SizeAnimationTarget =
                SizeAnimationTarget()
            fragment.setArguments(args)
            val ft: FragmentTransaction =
                fragmentManager.beginTransaction()
            // Any instance already under TAG2 is removed in the same transaction, even outside
            // overlay_container. replace then clears that container, so after commit the new
            // fragment is the only one under this tag, and the back-stack entry lets Back remove
            // it.
            if (fragmentExisting != null) {
                ft.remove(fragmentExisting)
            }
            ft.replace(R.id.overlay_container, fragment, TAG2)
                .addToBackStack(TAG2)
                .commit()
        }

        @JvmStatic
        fun getPlayers(f: SizeAnimationTarget): HPInRoomGamePlayers {
            return f.hpInRoomGamePlayers
        }

        @JvmStatic
        fun getLogoView(f: SizeAnimationTarget): AppCompatImageView {
            return f.logoView
        }

        @JvmStatic
        fun getAnalytics(f: SizeAnimationTarget): RoomAnalyticsReporter {
            return f.unoAnalytics
        }

        @JvmStatic
        fun refreshInviteView(f: SizeAnimationTarget) {
            // The empty state shows exactly when the invite list has zero items.
            f.gameInviteView.setEmptyStateVisible(f.hpGameInviteFriends.getItemCount() == 0)
        }
    }
}
