package com.ralviza.houseparty.ui.house

import android.content.Intent
import android.content.res.Configuration
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.widget.TextView

import androidx.collection.ArraySet
import androidx.recyclerview.widget.DiffUtil

import com.ralviza.houseparty.R
import com.ralviza.houseparty.core.foreground.OnClearFromRecentService
import com.ralviza.houseparty.core.sync.commands.SyncError
import com.ralviza.houseparty.core.sync.features.HPHouseHistory
import com.ralviza.houseparty.core.sync.features.HPUnreadNotesFromUser
import com.ralviza.houseparty.core.sync.video.BackgroundVideoService
import com.ralviza.houseparty.core.sync.viewmodels.InteractionProposalModel
import com.ralviza.houseparty.core.sync.viewmodels.PublicUserModel
import com.ralviza.houseparty.core.sync.viewmodels.game_models.live_event.LiveEvent
import com.ralviza.houseparty.ui.in_app_notifications.NotificationViewController
import com.ralviza.houseparty.ui.messaging.MessagesNavigationFragment
import com.ralviza.houseparty.ui.notifications_external.CallBroadcastReceiver
import com.ralviza.houseparty.ui.views.BoundedFrameLayout

import party.stella.proto.api.NotificationType

import unnamed.ActiveStateRunnable
import unnamed.AlertDialogFragment
import unnamed.AppPreferences
import unnamed.AppStatusViewStubHelper
import unnamed.BaseActivity
import unnamed.BaseFragment
import unnamed.CallInfo
import unnamed.CallNotificationManager
import unnamed.ConnectionState5
import unnamed.Emoji
import unnamed.Environment2
import unnamed.FacemailPlaybackFragment
import unnamed.HPAnalytics
import unnamed.HouseActivityDelegate
import unnamed.HouseActivityModel
import unnamed.HouseSignupCallback
import unnamed.IdValue
import unnamed.InAppNotificationView
import unnamed.InteractionProposalFragment
import unnamed.InteractionProposalManager
import unnamed.JoinErrorListener
import unnamed.JoinRoomController
import unnamed.Logger3
import unnamed.ModalDialogController
import unnamed.NotificationBannerView
import unnamed.NotificationTutorialListener
import unnamed.Observable
import unnamed.ObservableList
import unnamed.OptInPromptHandler
import unnamed.PlaybackAnalytics
import unnamed.ProposalState
import unnamed.ProposalStateRunnable
import unnamed.RemoteConfig
import unnamed.RemoteStrings
import unnamed.RoomModel
import unnamed.RoomNotificationManager
import unnamed.RoomState
import unnamed.ServiceUtils
import unnamed.SheetPresenter
import unnamed.SidekickOptInDialogFragment
import unnamed.SignupFlowManager
import unnamed.StateChangeEvent
import unnamed.StatusBarUtils
import unnamed.SyncCallback3
import unnamed.ThresholdCounter
import unnamed.UiUtils
import unnamed.UserIdRegistry
import unnamed.UserSettings

class HouseFragment : BaseFragment() {

    private var pendingNotificationBundle: Bundle? = null
    private var notificationUser: PublicUserModel? = null
    private var unreadNotesObserver: HPUnreadNotesFromUser? = null
    private var houseHistoryObserver: HPHouseHistory? = null
    private lateinit var currentRoom: RoomState
    private var isStarted: Boolean = false
    private var consumedNotificationActionId: String? = null
    private var roomJoiner: JoinRoomController? = null
    lateinit var feedbackTextView: TextView
    private lateinit var appStatusViewStubHelper: AppStatusViewStubHelper
    private lateinit var inAppNotificationController: RoomNotificationManager
    private lateinit var notificationViewController: NotificationViewController
    lateinit var modalViewController: ModalDialogController
    lateinit var buzzController: CallNotificationManager
    lateinit var notificationsContainer: BoundedFrameLayout
    var inAppNotificationListener: RoomNotificationManager.Listener? = null
    var callbacks: RoomJoinCallbacks? = null
    @JvmField var inAnimation: Animation? = null
    @JvmField var outAnimation: Animation? = null

    private val proposalHandler = Handler()
    private val serviceStartHandler = Handler()
    private val notificationHandler = Handler()

    private val notificationsMarginStart = lazy {
        resources.getDimensionPixelSize(R.dimen.house_activity_top_buttons_view_height)
    }
    private val notificationsMarginEnd = lazy {
        resources.getDimensionPixelSize(R.dimen.on_screen_conversation_controls_view_height)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        applyOrientationMargins(newConfig.orientation)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) {
            consumedNotificationActionId = savedInstanceState
                    .getString("CONSUMED_NOTIFICATION_ACTION_IDENTIFIER", null)
        }

        currentRoom = dataManager.currentRoom.value

        SignupFlowManager.get().start(requireActivity(), HouseSignupCallback(this))

        session.refreshUser(session.currentUser(), null)

        session.client.setProposalListener(buzzListener)

        roomJoiner = JoinRoomController(activity as HouseActivityDelegate,
                session, joinRoomCallback)
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.house_fragment, container, false)
    }

    override fun onDestroy() {
        session.client.setProposalListener(null)
        callbacks = null
        super.onDestroy()
    }

    override fun onDestroyView() {

        buzzController.clear()
        session.client.setBuzzController(null)
        super.onDestroyView()
    }

    override fun onPause() {
        serviceStartHandler.removeCallbacksAndMessages(null)
        // The isResumed flag is read under the same lock, so the write is synchronized on the
        // controller.
        synchronized(modalViewController) {
            modalViewController.isResumed = false
        }
        dataManager.proposalState.removeObserver(proposalListener)
        dataManager.connectionState.removeObserver(connectionStateListener)
        // Removes every syncRoomsDone observer owned by this fragment, matching the one added in
        // onResume.
        dataManager.syncRoomsDone.removeObservers(this)

        if (unreadNotesObserver != null) {
            unreadNotesObserver!!.removeListener(noteListener)
        }
        if (unreadNotesObserver != null) {
            unreadNotesObserver!!.release()
        }
        // Cleared so onResume and the note listener see no stale observer after release.
        unreadNotesObserver = null

        if (houseHistoryObserver != null) {
            houseHistoryObserver!!.removeListener(houseActivityListener)
        }
        if (houseHistoryObserver != null) {
            houseHistoryObserver!!.release()
        }
        houseHistoryObserver = null

        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        dataManager.syncRoomsDone.observe(this) { isSyncRoomsDone ->
            if (!isAddedAndReady) {
                return@observe
            }
            // Intent handling waits until rooms have synced so joins and house lookups can
            // resolve.
            if (isSyncRoomsDone) {
                val activity = activity ?: return@observe
                val intent = activity.intent ?: return@observe

                val notificationActionIdFromIntent = intent.getStringExtra("NOTIFICATION_ACTION_IDENTIFIER_KEY")
                // A null action id never counts as consumed, so intents without one are handled on
                // every sync completion, while a repeated id is skipped.
                val hasIntentBeenConsumedForThisNotification = notificationActionIdFromIntent != null &&
                        notificationActionIdFromIntent == consumedNotificationActionId
                if (hasIntentBeenConsumedForThisNotification) {
                    Logger3.info(TAG, "Intent re-used for current session with same notification action key. Ignoring since already consumed this action.")
                    unregisterPendingConnectionListener()
                    return@observe
                }
                Logger3.info(TAG, "Intent notification action not consumed, performing related actions.")
                // Recorded before any action runs, so even if a later step returns early this
                // notification is not handled twice; it is also saved across recreation in
                // onSaveInstanceState.
                consumedNotificationActionId = notificationActionIdFromIntent

                val notificationFriendId = intent.getStringExtra("NOTIFICATION_FRIEND_ID")
                val notificationRoomId = intent.getStringExtra("NOTIFICATION_ROOM_ID")
                val notificationHouseId = intent.getStringExtra("NOTIFICATION_HOUSE_ID")
                val notificationHouseIdToJoin = intent.getStringExtra("NOTIFICATION_HOUSE_ID_TO_JOIN")
                val userResponding = intent.getStringExtra("NOTIFICATION_MEDIA_ID_KEY")
                val houseHistoryItemId = intent.getStringExtra("NOTIFICATION_HOUSE_ITEM_ID")
                val userToShow = intent.getParcelableExtra<PublicUserModel>("NOTIFICATION_SHOW_USER_KEY")
                val userJoined = intent.getParcelableExtra<PublicUserModel>("NOTIFICATION_CONTACT_JOINED_KEY")
                val notificationUser = intent.getParcelableExtra<PublicUserModel>("NOTIFICATION_IS_NOTE_KEY")
                val isSidekickNotification = intent.getBooleanExtra("SIDEKICK_NOTIFICATION", false)
                val eventData = (if (!intent.hasExtra("NOTIFICATION_JSON_KEY")) {
                    null
                } else {
                    // Only reached when the JSON extra is present; the !! throws if parsePayload
                    // still yields null for it.
                    UiUtils.toCallInfo(CallBroadcastReceiver.parsePayload(intent)!!)
                })

                if (userJoined != null) {
                    callbacks?.onRoomJoinChanged(true)
                }

                // The branches are exclusive and checked in this order: open a house (when no
                // history item is named), join via house id, open a note conversation or sheet,
                // join a friend, then show a user. Only the first match runs.
                if (!TextUtils.isEmpty(notificationHouseId) && TextUtils.isEmpty(houseHistoryItemId)) {
                    UiUtils.openHouse(hostActivity, notificationHouseId!!, null, "notification")
                } else if (notificationHouseIdToJoin != null) {
                    if (notificationFriendId != null) {
                        joinRoomForUser(notificationFriendId, eventData)
                    } else {
                        Logger3.error(TAG, "handleIntentNotificationActions - userIdToJoin is null")
                    }
                } else if (notificationUser != null) {
                    // A note from a user whose normalized id is already in UserIdRegistry.ids
                    // triggers no UI here.
                    if (!UserIdRegistry.ids.contains(UserIdRegistry.normalize(notificationUser.id))) {
                        if (TextUtils.isEmpty(userResponding)) {
                            UiUtils.openConversation(hostActivity, notificationUser, "in_convo_reply", true)
                        } else {
                            SheetPresenter.Builder(
                                    activity as BaseActivity,
                                    notificationUser,
                                    "$TAG, facemailNotification",
                                    "notification"
                            ).build().show()
                        }
                    }
                } else if (notificationFriendId != null) {
                    joinRoomForUser(notificationFriendId, eventData)
                } else if (userToShow != null) {
                    SheetPresenter.Builder(
                            activity as BaseActivity,
                            userToShow,
                            "$TAG, friendRequestToShow",
                            "friend_request_notification"
                    ).build().show()
                }

                // With a bundle, the open is tracked once the connection is up; isStarted is
                // cleared so unregisterPendingConnectionListener will not add the observer a
                // second time.
                pendingNotificationBundle = intent.getBundleExtra("NOTIFICATION_BUNDLE")
                if (pendingNotificationBundle != null) {
                    dataManager.connectionState.addObserver(connectionStateListener, true)
                    isStarted = false
                } else {
                    unregisterPendingConnectionListener()
                }

                // Must run after pendingNotificationBundle is set above, since it returns early
                // when the bundle is null.
                showContactJoinedNotification()

                if (intent.hasExtra("NOTIFICATION_MEDIA_ID_KEY")) {
                    unreadNotesObserver?.removeListener(noteListener)
                    unreadNotesObserver?.release()
                    unreadNotesObserver = null

                    val noteUser = intent.getParcelableExtra<PublicUserModel>("NOTIFICATION_IS_NOTE_KEY")
                    this.notificationUser = noteUser
                    // Returning here skips the house-history and sidekick steps below for this
                    // emission.
                    if (noteUser == null) {
                        return@observe
                    }
                    val features = dataManager
                    unreadNotesObserver = HPUnreadNotesFromUser(features.dispatcher, features.realm,
                            noteUser.id, features.currentUserId, true)
                    unreadNotesObserver!!.addListener(noteListener, true)
                }

                if (intent.hasExtra("NOTIFICATION_HOUSE_ITEM_ID")) {
                    houseHistoryObserver?.removeListener(houseActivityListener)
                    houseHistoryObserver?.release()
                    houseHistoryObserver = null

                    val houseIdForNotification = intent.getStringExtra("NOTIFICATION_HOUSE_ID")
                            ?: return@observe

                    houseHistoryObserver = dataManager.houseHistory(houseIdForNotification,
                            session.userAccount().flags.isEnabled(false))
                    houseHistoryObserver!!.addListener(houseActivityListener, true)
                }

                if (isSidekickNotification) {
                    (activity as HouseActivity).showSidekick(true)
                }
            }
        }

        synchronized(modalViewController) {
            modalViewController.isResumed = true
        }
        val modalSyncManager = modalViewController.syncManager
        // The modal only loads when idle, not in a call, not backgrounded and enabled by remote
        // config.
        if (modalSyncManager.features().currentRoom.value.isIdle && !modalSyncManager.hasActiveCall() &&
                !modalSyncManager.isBackgrounded() && RemoteConfig.get().modalEnabled) {
            val modalUrl = RemoteStrings.MODAL_URL.get(RemoteConfig.get())
            if (!TextUtils.isEmpty(modalUrl)) {
                // Falls back to the plain url when the user id cannot be appended.
                val finalUrl: String = try {
                    Uri.parse(modalUrl)
                            .buildUpon()
                            .appendQueryParameter("userid", modalSyncManager.userId())
                            .build()
                            .toString()
                } catch (ex: Exception) {
                    Logger3.reportException(ModalDialogController.TAG,
                            "Unable to parse url from taplytics and append user id",
                            linkedMapOf("url" to modalUrl, "userid" to modalSyncManager.userId()),
                            ex)
                    modalUrl
                }

                val preferences = modalSyncManager.preferences() as AppPreferences
                // Lazily loads the seen-URL set from shared preferences; an empty ArraySet is the
                // default when none is stored.
                if (preferences.modalUrls == null) {
                    preferences.modalUrls = preferences.sharedPreferences.getStringSet("MODAL_URLS", ArraySet())
                }
                // A URL already present in modalUrls is not loaded again; the comparison uses the
                // final URL including the userid parameter.
                if (!preferences.modalUrls.contains(finalUrl)) {
                    if (!TextUtils.isEmpty(finalUrl))
                        modalViewController.loadUrl(finalUrl)
                    else Logger3.reportError(ModalDialogController.TAG,
                            "Trying to loading empty url into modal view controller.",
                            linkedMapOf("url" to modalUrl, "userid" to modalSyncManager.userId()))
                }
            }
        }

        if (session.isSneakingIn()) {
            val notificationView = InAppNotificationView(activity,
                    NotificationBannerView.DEFAULT)
            notificationView.setText(null, notificationView.resources.getString(R.string.sneak_in_in_app_notification_message))
            notificationView.setIcon(R.drawable.sneak_in_icon)
            this.notificationViewController.show(notificationView)
        }

        dataManager.proposalState.addObserver(proposalListener, true)

        // Delayed 800 ms after resume; onPause removes the pending task so a quick pause cancels
        // it.
        serviceStartHandler.postDelayed({
            try {
                // Each step has its own try so a failure starting the service still lets the party
                // notification be cleared.
                if (!ServiceUtils.isServiceRunning(requireContext(), OnClearFromRecentService::class.java)) {
                    requireActivity().startService(Intent(requireActivity().applicationContext,
                            OnClearFromRecentService::class.java))
                }
            } catch (e: Exception) {
                Logger3.log(Log.ERROR, "Start OnClearFromRecentService failed.", e)
            }
            try {
                BackgroundVideoService.stop(activity)
            } catch (e: Exception) {
                Logger3.log(Log.ERROR, "Start BackgroundVideoService failed - clearActivePartyNotification.", e)
            }
        }, 800)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        outState.putString("CONSUMED_NOTIFICATION_ACTION_IDENTIFIER",
                consumedNotificationActionId)
        super.onSaveInstanceState(outState)
    }

    override fun onStart() {
        super.onStart()

        with(appStatusViewStubHelper) {
            storedStatusView?.onStart()
        }

        with(inAppNotificationController) {
            controller.core.overlays().addListener(overlayLifecycleHandler)
            controller.dataManager.currentRoom.addObserver(listener, true)
        }
        session.client.setJoinErrorListener(friendListener)

        session.client.setTutorialListener(notificationTutorialListener)

        dataManager.partyCodeUser.addObserver(userListener, true)
        dataManager.currentRoom.addObserver(currentRoomListener, true)
        dataManager.activeState.addObserver(loadingStateListener, true)
        dataManager.appStatusVisible.addObserver(outOfDateListener, true)

        // Read by unregisterPendingConnectionListener to decide whether to re-add the connection
        // observer.
        isStarted = true
    }

    override fun onStop() {
        // Drops pending delayed proposal and active-state runnables so none fire while stopped.
        proposalHandler.removeCallbacksAndMessages(null)
        notificationHandler.removeCallbacksAndMessages(null)

        with(inAppNotificationController) {
            controller.core.overlays().listeners.remove(overlayLifecycleHandler)
            controller.dataManager.currentRoom.removeObserver(listener)
            handler.removeCallbacksAndMessages(null)
        }

        appStatusViewStubHelper.storedStatusView?.onStop()
        session.client.removeJoinErrorListener()
        session.client.removeTutorialListener()
        dataManager.partyCodeUser.removeObserver(userListener)
        dataManager.currentRoom.removeObserver(currentRoomListener)
        dataManager.activeState.removeObserver(loadingStateListener)
        dataManager.appStatusVisible.removeObserver(outOfDateListener)

        // The counts are shared, so clearing is done under the class lock.
        synchronized(ThresholdCounter::class.java) {
            ThresholdCounter.counts.clear()
        }

        buzzController.clear()
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        feedbackTextView = view.findViewById<View>(R.id.house_activity_feedback_text_view) as TextView
        val listener = appStatusListener
        // The status view is inflated lazily; until it exists the listener is parked in
        // pendingListener and applied on inflation in updateAppStatus.
        appStatusViewStubHelper = AppStatusViewStubHelper(view.findViewById(R.id.app_status_view_stub)).apply {
            val statusView = storedStatusView
            if (statusView != null) {
                statusView.listener = listener
            } else {
                pendingListener = listener
            }
        }

        modalViewController = ModalDialogController(
                view.findViewById(R.id.modal_webview_stub),
                session
        )

        notificationViewController = view.findViewById(R.id.house_activity_notification_view)
        inAppNotificationController = RoomNotificationManager(
                activity as HouseActivity,
                notificationViewController,
                inAppNotificationCallback
        )

        buzzController = CallNotificationManager(
                view.findViewById(R.id.outgoing_buzz_notification_stub),
                session
        ).apply {
            // Registered with the client here and unregistered in onDestroyView, tying it to the
            // view's lifetime.
            this@HouseFragment.session.client.setBuzzController(this)
        }

        notificationsContainer = view.findViewById(R.id.house_fragment_notifications_container)
        // Applied once at creation; later rotations go through onConfigurationChanged.
        applyOrientationMargins(resources.configuration.orientation)

        showOptInPrompt("opt_in_prompt")
    }

    private val inAppNotificationCallback = object : RoomNotificationManager.Listener {

        override fun onDismissed() {
            inAppNotificationListener?.onDismissed()
        }

        override fun onJoin(userId: String, notificationTitle: String?, callInfo: CallInfo?) =
                joinRoomForUser(userId, callInfo)

        override fun onMicStateChanged(muted: Boolean) {
            inAppNotificationListener?.onMicStateChanged(muted)
        }

        override fun onMessageOpened(houseId: String) {
            UiUtils.openHouse(hostActivity, houseId, null, "notification")
        }

        override fun onSettingsOpened() {
            inAppNotificationListener?.onSettingsOpened()
        }

        override fun onLiveEventSelected(event: LiveEvent) {
            inAppNotificationListener?.onLiveEventSelected(event)
        }

        override fun onUserSelected(user: PublicUserModel) {
            SheetPresenter.Builder(
                    activity as BaseActivity,
                    user,
                    "$TAG, fromInAppNotification",
                    "notification"
            ).build().show()
        }

    }

    fun showMessagesFragment() {
        activity?.supportFragmentManager
                ?.beginTransaction()
                ?.add(
                        R.id.messages_fragment_container,
                        MessagesNavigationFragment.newInstance(MessagesNavigationFragment.ContentFragmentType.MessagesList("")),
                        MessagesNavigationFragment::class.java.name
                )
                ?.addToBackStack(MessagesNavigationFragment::class.java.name)
                ?.commit()
    }

    private val appStatusListener = object : AppStatusView.Listener {
        override fun onUpdateClicked() = startActivity(Intent(Intent.ACTION_VIEW,
                Environment2.get().updateUri()))

        override fun onLogoutClicked() {
            (session.analytics() as HPAnalytics).trackEvent("log_out", null, null, null)
            (session.analytics() as HPAnalytics).trackTapSource("settings")
            session.client.logOut()
        }

        override fun onStartPartyClicked() {
            session.client.partyOnThisDevice(activity?.applicationContext,
                    session.onMainThread(object : SyncCallback3<Void> {
                        override fun onSuccess(o1: Void?) {
                            callbacks?.onPartyOnThisDevice()
                        }

                        override fun onError(error: SyncError) {
                            session.client.showError(context, error, false)
                        }
                    }))
            (session.analytics() as HPAnalytics).trackEvent("party_on_this_device", null, null, null)
        }
    }

    private val proposalListener = object : Observable.Observer2<ProposalState> {
        override fun onChanged(state: ProposalState) {
            proposalHandler.removeCallbacksAndMessages(null)
            // Debounces proposal changes: only the latest state within 200 ms is acted on.
            proposalHandler.postDelayed(ProposalStateRunnable(this, state), 200)
        }
    }

    private val outOfDateListener = Observable.Observer2<IdValue<Boolean>> {
        updateAppStatus(AppStatusView.Status2.OUT_OF_DATE, it.value)
    }

    private val loadingStateListener = object : Observable.Observer2<ConnectionState5.State> {
        override fun onChanged(state: ConnectionState5.State) {
            notificationHandler.removeCallbacksAndMessages(null)
            // Debounces active-state changes by 1000 ms, keeping only the latest state.
            notificationHandler.postDelayed(ActiveStateRunnable(this, state), 1000)
        }
    }

    private val currentRoomListener = Observable.Observer2<RoomState> {
        currentRoom = it
    }

    private val notificationTutorialListener = object : NotificationTutorialListener {
        override fun showNotificationsOffTutorial(user: PublicUserModel) {
            val currentActivity = activity!!
            val standardDescription = currentActivity.getString(R.string.notifications_tutorial,
                    user.displayName, Emoji.WAVING_HAND.toString())
            val builder = AlertDialogFragment.Builder(currentActivity)
            builder.title = currentActivity.getString(R.string.notifications_off)
            builder.message = standardDescription
            builder.setPositiveButton(R.string.got_it, null)
            builder.show()
        }

        override fun showGhostingTutorial(user: PublicUserModel) {
            val currentActivity = activity!!
            val standardDescription = currentActivity.getString(R.string.ghosting_tutorial,
                    user.displayName, Emoji.WAVING_HAND.toString())
            val builder = AlertDialogFragment.Builder(currentActivity)
            builder.title = currentActivity.getString(R.string.ghosting)
            builder.message = standardDescription
            builder.setPositiveButton(R.string.got_it, null)
            builder.show()
        }
    }

    private val userListener = Observable.Observer2<PublicUserModel> {
        if (session.currentUser() == null) {
            return@Observer2
        }
        if (it.partyCode == null) {
            return@Observer2
        }
        // Consumed and the pending code cleared before showing the sheet, so the same party code
        // is not shown again.
        dataManager.partyCodeUser.consume(it)
        session.client.setPendingPartyCode(null)
        SheetPresenter.Builder(
                activity as HouseActivity,
                it,
                "$TAG, fromPartycodeClicked",
                "partycode_link"
        ).build().show()
    }

    private val buzzListener = object : InteractionProposalManager.Listener {
        override fun onBroadcastingChanged(isBroadcasting: Boolean) {
            buzzController.isBroadcasting = isBroadcasting
            // Buzzes queued while broadcasting are shown once broadcasting stops.
            if (!isBroadcasting && !buzzController.pendingBuzzes.isEmpty()) {
                buzzController.buzzView.show(true, true)
                for (i in 0 until buzzController.pendingBuzzes.size()) {
                    val buzz = buzzController.pendingBuzzes.keyAt(i)
                    buzzController.buzzView.addBuzz(buzz)
                }
            }
        }

        override fun canShowProposal(): Boolean = isAddedAndReady && !modalViewController.isShowing() &&
                !(activity as HouseActivity).isOverlayVisible

        override fun showProposal(proposal: InteractionProposalModel, isBuzzInvite: Boolean) {
            if (!isAddedAndReady) {
                Logger3.error(TAG,
                        "Trying to show interaction proposal after onSavedInstanceState.")
                return
            }
            val baseActivity = activity as BaseActivity
            // Fragment transactions cannot be committed after onSaveInstanceState, so the proposal
            // is dropped with a log.
            if (!baseActivity.canCommitTransactions) {
                Logger3.error(InteractionProposalFragment.TAG,
                        "Cannot show interaction proposal. House activity has called onSaveInstanceState")
            } else {
                val name = InteractionProposalFragment::class.java.name
                val transaction = baseActivity.supportFragmentManager.beginTransaction()
                val fragment = InteractionProposalFragment()
                val arguments = Bundle()
                arguments.putParcelable("MODEL_KEY", proposal)
                arguments.putBoolean("IS_BUZZING_KEY", isBuzzInvite)
                fragment.arguments = arguments
                transaction.add(R.id.overlay_container, fragment, name).addToBackStack(name).commit()
            }
        }
    }

    private val joinRoomCallback = object : SyncCallback3<Void> {
        override fun onSuccess(o1: Void?) {
            // Nothing to do once the join request succeeds.
        }

        override fun onError(error: SyncError) {
            // Only reports a join change when the failure leaves the user outside any room.
            if (currentRoom.isIdle) {
                callbacks?.onRoomJoinChanged(true)
            }
            Logger3.log(Log.ERROR, "joinRoomCallback", error)
        }
    }

    private val friendListener = object : JoinErrorListener {
        override fun onFriendLeft() {
            session.client.showErrorMessage(getString(R.string.join_room_error_friend_left))
        }

        override fun onRoomFull() {
            val currentActivity = activity!!
            val builder = AlertDialogFragment.Builder(currentActivity)
            builder.title = currentActivity.getString(R.string.room_full_title)
            builder.setMessage(R.string.room_full_description)
            builder.setPositiveButton(R.string.alert_dialog_ok, null)
            builder.show()
        }
    }

    private val noteListener = object : ObservableList.DiffResultListener {
        override fun onDiffResult(unreadNotes: DiffUtil.DiffResult) {
            val activity = activity as? BaseActivity ?: return
            val notificationMediaId = activity.intent.getStringExtra("NOTIFICATION_MEDIA_ID_KEY")
            val notesObserver = unreadNotesObserver
            if (notesObserver != null) {
                val i = notesObserver.iterator()
                while (i.hasNext()) {
                    val note = i.next()
                    // Notes without a facemail are skipped; the first match is played and the
                    // listener removed so it plays once.
                    val facemail = note.facemail ?: continue
                    if (facemail.id == notificationMediaId) {
                        FacemailPlaybackFragment.showFacemail(activity, null, notificationUser, note.id,
                                PlaybackAnalytics.Source.IN_APP_NOTIFICATION)
                        notesObserver.removeListener(this)
                        break
                    }
                }
            }
        }
    }

    private val houseActivityListener = object : ObservableList.DiffResultListener {
        override fun onDiffResult(houseActivityItems: DiffUtil.DiffResult) {
            val historyObserver = houseHistoryObserver
            if (historyObserver != null) {
                val i = historyObserver.iterator()
                while (i.hasNext()) {
                    val houseItem = i.next()
                    // Only facemail items can match the notification's history item id.
                    if (houseItem.type != HouseActivityModel.ActivityType.FACEMAIL) {
                        continue
                    }
                    val facemail = houseItem.facemail
                    val houseHistoryItemId = requireActivity().intent.getStringExtra("NOTIFICATION_HOUSE_ITEM_ID")
                    if (facemail.id == houseHistoryItemId) {
                        val houseIdForNotification = requireActivity().intent?.getStringExtra("NOTIFICATION_HOUSE_ID")
                        FacemailPlaybackFragment.showHouseFacemail(activity as BaseActivity, null, houseIdForNotification,
                                houseHistoryItemId, PlaybackAnalytics.Source.IN_APP_NOTIFICATION.toString())
                        historyObserver.removeListener(this)
                        break
                    }
                }
            }
        }
    }

    private val connectionStateListener = object : Observable.Observer2<StateChangeEvent> {
        override fun onChanged(connectionStateModel: StateChangeEvent) {
            // Fires once: the observer removes itself on the first connected event and the bundle
            // is cleared after tracking.
            if (connectionStateModel.isConnected()) {
                dataManager.connectionState.removeObserver(this)
                (session.analytics() as HPAnalytics).trackNotificationOpened(context,
                        pendingNotificationBundle, session.isSneakingIn())
                pendingNotificationBundle = null
            }
        }
    }

    private fun updateAppStatus(status: AppStatusView.Status2, show: Boolean) {
        if (show) {
            StatusBarUtils.update(false, activity)
            val helper = appStatusViewStubHelper
            // The view is inflated only when a nonzero status must be shown; status values are bit
            // flags combined with or.
            if (helper.storedStatusView == null && status.value != 0) {
                val statusView = helper.stub.inflate() as AppStatusView
                helper.storedStatusView = statusView
                val listener = helper.pendingListener
                if (listener != null) {
                    statusView.listener = listener
                }
            }
            val statusView = helper.storedStatusView
            if (statusView != null) {
                statusView.updateStatus(statusView.statusMask or status.value)
            }
            if (status == AppStatusView.Status2.NO_CONNECTION) {
                val room = dataManager.currentRoom.value
                val analytics = session.analytics() as HPAnalytics
                val roomId = room.id
                val videoType = (session.analytics() as HPAnalytics).videoType(room.room)
                analytics.tracker.track("no_connection",
                        hashMapOf("room_id" to roomId, "video_type" to videoType), true)
            }
        } else {
            val statusView = appStatusViewStubHelper.storedStatusView
            if (statusView != null) {
                // Clears only this status's bit, e.g. flags 0b110 with status 0b010 leaves 0b100.
                statusView.updateStatus(status.value.inv() and statusView.statusMask)
            }
        }
    }

    /**
     * Landscape insets the container by the top-buttons and conversation-controls heights;
     * portrait removes all margins.
     */
    private fun applyOrientationMargins(orientation: Int) = if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
        (notificationsContainer.layoutParams as ViewGroup.MarginLayoutParams).setMargins(
                notificationsMarginStart.value, 0, notificationsMarginEnd.value, 0)
        notificationViewController.setLandscape(true)
    } else {
        (notificationsContainer.layoutParams as ViewGroup.MarginLayoutParams).setMargins(0, 0, 0, 0)
        notificationViewController.setLandscape(false)
    }

    fun showOptInPrompt(method: String) {
        if (dataManager.clientConfiguration.value.optInPromptEnabled) {
            val optInState = session.optInState()
            if (optInState != null && optInState.isEligible()) {
                // Shown only when the opt-in prompt is enabled, the user is eligible and it has
                // not been shown; a null preference counts as not shown.
                if ((session.settings() as UserSettings).optInPromptShown().get() != true) {
                    val fragmentManager = fragmentManager
                    if (fragmentManager != null) {
                        val activity = activity
                        if (activity != null) {
                            SidekickOptInDialogFragment.show(method, fragmentManager, activity as BaseActivity,
                                    session, OptInPromptHandler(session), TAG)
                        }
                    }
                }
            }
        }
    }

    /**
     * With no activity nothing is requested and only a log line is written.
     */
    private fun joinRoomForUser(userId: String, callInfo: CallInfo?) =
            activity?.let { activity ->
                session.client.getRoomForUser(userId, session.onMainThread(object : SyncCallback3<RoomModel> {
                    override fun onSuccess(roomModel: RoomModel) {
                        callbacks?.onRoomJoined()
                        roomJoiner?.joinRoom(roomModel, userId, "mutual", null, callInfo)
                    }

                    override fun onError(error: SyncError) {
                        session.client.showErrorMessage(getString(R.string.generic_error))
                    }
                }))
            } ?: Logger3.info(TAG, "Activity is null")

    private fun unregisterPendingConnectionListener() {
        // Re-adds the connection observer only when started and idle, then clears isStarted so
        // this runs at most once per start.
        if (isStarted && currentRoom.isIdle) {
            dataManager.connectionState.addObserver(connectionStateListener, true)
        }
        isStarted = false
    }

    private fun showContactJoinedNotification() {
        val notificationBundle = pendingNotificationBundle ?: return
        val activity = activity ?: return
        val intent = activity.intent ?: return
        val userJoined = intent.getParcelableExtra<PublicUserModel>("NOTIFICATION_CONTACT_JOINED_KEY")
                ?: return

        // The bundle's "NOTIFICATION_TYPE" int is used as an ordinal into
        // NotificationType.values(); a missing key reads as 0, and an out-of-range value throws
        // ArrayIndexOutOfBoundsException.
        val notificationType = NotificationType.values()[notificationBundle.getInt("NOTIFICATION_TYPE")]
        val source = when (notificationType) {
            NotificationType.FacebookContactJoined -> "facebook_friend_joined_notification"
            else -> "contact_joined_notification"
        }

        SheetPresenter.Builder(
                activity as BaseActivity,
                userJoined,
                "$TAG, fromContactJoinedNotification",
                source
        ).build().show()

        // Removing the extra makes this a one-shot: a later resume that reuses the same intent
        // finds no joined contact and returns early instead of showing the sheet again.
        intent.removeExtra("NOTIFICATION_CONTACT_JOINED_KEY")
    }

    interface RoomJoinCallbacks {

        fun onRoomJoined()

        fun onRoomJoinChanged(success: Boolean)

        fun onPartyOnThisDevice()

    }

    companion object {

        private val TAG = Companion::class.java.simpleName
    }
}
