/*
 * Hosts the house screen's overlays (in-app room notifications, a modal web dialog, outgoing buzz
 * notifications and a lazily inflated app-status banner) and carries out the notification intent
 * that opened the activity. Controllers are built in onViewCreated, so they exist before onStart
 * registers observers on dataManager and the session dispatcher; onStop removes the same
 * observers. onResume replays the intent's actions, deduplicated by an action id that survives
 * recreation through the saved state, and starts a service after a delay that onPause cancels.
 * Facemail playback from a notification waits for an unread-notes or house-history list to report
 * a diff, then scans that list for the facemail id named in the intent.
 */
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

import android.view.ViewStub
import androidx.recyclerview.widget.DiffUtil

import com.ralviza.houseparty.R
import com.ralviza.houseparty.core.foreground.OnClearFromRecentService
import com.ralviza.houseparty.core.sync.commands.SyncError
import com.ralviza.houseparty.core.sync.features.HPHouseHistory
import com.ralviza.houseparty.core.sync.features.HPUnreadNotesFromUser
import com.ralviza.houseparty.core.sync.video.BackgroundVideoService
import com.ralviza.houseparty.core.sync.viewmodels.PublicUserModel
import com.ralviza.houseparty.core.sync.viewmodels.game_models.live_event.LiveEvent
import com.ralviza.houseparty.ui.in_app_notifications.NotificationViewController
import com.ralviza.houseparty.ui.messaging.MessagesNavigationFragment
import com.ralviza.houseparty.ui.views.BoundedFrameLayout

import party.stella.proto.api.NotificationType

import unnamed.BaseActivity
import unnamed.BaseFragment
import unnamed.CallNotificationManager
import unnamed.ConnectionState5
import unnamed.Environment2
import unnamed.FacemailPlaybackFragment
import unnamed.HPAnalytics
import unnamed.HouseActivityModel
import unnamed.TaggedEvent
import unnamed.HouseActivityDelegate
import unnamed.JoinRoomController
import unnamed.Logger3
import unnamed.ModalDialogController
import unnamed.ObservableList
import unnamed.IdValue
import unnamed.Observable
import unnamed.RoomModel
import unnamed.RoomNotificationManager
import unnamed.RoomState
import unnamed.SheetPresenter
import unnamed.SyncCallback3

/**
 * The host must be a HouseActivity: onViewCreated casts the activity to it, and some notification
 * paths do too.
 */
class HouseFragment : BaseFragment() {

    /**
     * Set from the intent on each handled notification and read right after by
     * showContactJoinedNotification.
     */
    private var pendingNotificationBundle: Bundle? = null
    /**
     * Sender of the note named by the intent, passed to facemail playback when noteListener finds
     * the matching facemail.
     */
    private var notificationUser: PublicUserModel? = null
    /**
     * Exists only while a media-id notification is pending; replaced on each such intent and
     * released in onPause.
     */
    private var unreadNotesObserver: HPUnreadNotesFromUser? = null
    private var houseHistoryObserver: HPHouseHistory? = null
    /**
     * Set in onCreate and refreshed by currentRoomListener while started; joinRoomCallback reads
     * it when a join fails.
     */
    private lateinit var currentRoom: RoomState
    /**
     * Last handled action id; saved in onSaveInstanceState so a recreated fragment does not repeat
     * the same notification's actions.
     */
    private var consumedNotificationActionId: String? = null
    lateinit var feedbackTextView: TextView
    private lateinit var appStatusViewStub: ViewStub
    /**
     * Stays null until the first nonzero status is shown.
     */
    private var appStatusView: AppStatusView? = null
    private lateinit var inAppNotificationController: RoomNotificationManager
    private lateinit var notificationViewController: NotificationViewController
    lateinit var modalViewController: ModalDialogController
    lateinit var buzzController: CallNotificationManager
    lateinit var notificationsContainer: BoundedFrameLayout
    /**
     * Receives the in-app notification events that this fragment forwards rather than handles
     * itself.
     */
    @JvmField var inAppNotificationListener: RoomNotificationManager.Listener? = null
    /**
     * Cleared in onDestroy so no event reaches a host after the fragment is gone.
     */
    @JvmField var callbacks: Callbacks? = null
    @JvmField var inAnimation: Animation? = null
    @JvmField var outAnimation: Animation? = null

    /**
     * Used only for the delayed service start; onPause clears it.
     */
    private val serviceStartHandler = Handler()
    /**
     * Used only to debounce connection-state updates; onStop clears it.
     */
    private val notificationHandler = Handler()

    /**
     * Lazy because resources need an attached context; the values are first read in
     * applyOrientationMargins.
     */
    private val notificationsMarginStart = lazy {
        resources.getDimensionPixelSize(R.dimen.house_activity_top_buttons_view_height)
    }
    private val notificationsMarginEnd = lazy {
        resources.getDimensionPixelSize(R.dimen.on_screen_conversation_controls_view_height)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Margins depend on orientation, so they are applied again on each rotation.
        applyOrientationMargins(newConfig.orientation)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) {
            // A null saved id means no action has been consumed yet, so the next intent with an id
            // is handled.
            consumedNotificationActionId = savedInstanceState
                    .getString("CONSUMED_NOTIFICATION_ACTION_IDENTIFIER", null)
        }

        // The cast throws if currentRoom has no value when the fragment is created.
        currentRoom = dataManager.currentRoom.value as RoomState
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.house_fragment, container, false)
    }

    override fun onDestroy() {
        callbacks = null
        super.onDestroy()
    }

    override fun onDestroyView() {
        // The buzz stub belongs to the destroyed view, so pending calls are cancelled and the
        // client's reference to the controller is cleared.
        buzzController.cancelAllCalls()
        session.client.setBuzzController(null)
        super.onDestroyView()
    }

    override fun onPause() {
        // Drops the service start if the fragment pauses within the 800 ms delay.
        serviceStartHandler.removeCallbacksAndMessages(null)

        if (unreadNotesObserver != null) {
            // The listener is removed before release, so no diff arrives while the observer is
            // being torn down.
            unreadNotesObserver!!.removeListener(noteListener)
        }
        if (unreadNotesObserver != null) {
            unreadNotesObserver!!.release()
        }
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
        // Runs on every resume; the action-id check inside keeps a reused intent from repeating
        // its actions.
        handleNotificationIntent()

        // After 800 ms the clear-from-recents service is started and the background video service
        // is stopped, each step in its own try.
        serviceStartHandler.postDelayed({
            try {
                // Each step has its own try so a failure starting the service still lets the party
                // notification be cleared.
                // Starting a running service only redelivers the start, so it is not checked first.
                requireActivity().startService(Intent(requireActivity().applicationContext,
                        OnClearFromRecentService::class.java))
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

    /**
     * Acts once on the notification that opened the screen: opens its house or conversation,
     * joins the friend's room or shows a user, and plays a facemail it names.
     */
    private fun handleNotificationIntent() {
        // Returns before touching the intent if the fragment is not yet ready.
        if (!isAddedAndReady) {
            return
        }
        val activity = activity ?: return
        val intent = activity.intent ?: return
        val notificationActionIdFromIntent = intent.getStringExtra("NOTIFICATION_ACTION_IDENTIFIER_KEY")
        // A null action id never counts as consumed, so intents without one are handled on
        // every resume, while a repeated id is skipped.
        val hasIntentBeenConsumedForThisNotification = notificationActionIdFromIntent != null &&
                notificationActionIdFromIntent == consumedNotificationActionId
        if (hasIntentBeenConsumedForThisNotification) {
            Logger3.info(TAG, "Intent re-used for current session with same notification action key. Ignoring since already consumed this action.")
            return
        }
        Logger3.info(TAG, "Intent notification action not consumed, performing related actions.")
        // The id is recorded before any action runs, so a failing action is not retried on the
        // next resume.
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
        if (userJoined != null) {
            // A contact-joined notification also opens the activity list, whatever branch below
            // runs.
            callbacks?.onActivityListVisibilityChanged(true)
        }

        // Only the first matching branch runs. For example, a house id without a history item id
        // opens that house conversation even when a friend id is present; a house id with an item
        // id falls through, and the item is played later through houseHistoryObserver.
        if (!TextUtils.isEmpty(notificationHouseId) && TextUtils.isEmpty(houseHistoryItemId)) {
            MessagesNavigationFragment.showInContainer(activity.supportFragmentManager,
                    MessagesNavigationFragment.ContentFragmentType.HouseConversation(notificationHouseId, listOf(), "notification"))
        } else if (notificationHouseIdToJoin != null) {
            if (notificationFriendId != null) {
                joinRoomForUser(notificationFriendId)
            } else {
                Logger3.error(TAG, "handleIntentNotificationActions - userIdToJoin is null")
            }
        } else if (notificationUser != null) {
            // Without a media id the user's conversation opens; with one, only the user sheet
            // shows here, and noteListener plays the facemail once the unread notes arrive.
            if (TextUtils.isEmpty(userResponding)) {
                MessagesNavigationFragment.showInContainer(activity.supportFragmentManager,
                        MessagesNavigationFragment.ContentFragmentType.UserConversation(notificationUser, true, "in_convo_reply"))
            } else {
                SheetPresenter.Builder(
                        activity as BaseActivity,
                        notificationUser,
                        "$TAG, facemailNotification",
                        "notification"
                ).build().show()
            }
        } else if (notificationFriendId != null) {
            joinRoomForUser(notificationFriendId)
        } else if (userToShow != null) {
            SheetPresenter.Builder(
                    activity as BaseActivity,
                    userToShow,
                    "$TAG, friendRequestToShow",
                    "friend_request_notification"
            ).build().show()
        }

        // Overwritten on every handled intent, even with null, so a bundle never outlives its
        // intent.
        pendingNotificationBundle = intent.getBundleExtra("NOTIFICATION_BUNDLE")

        showContactJoinedNotification()

        if (intent.hasExtra("NOTIFICATION_MEDIA_ID_KEY")) {
            // Any earlier observer is released first so a second media-id intent does not leave
            // two observers running.
            unreadNotesObserver?.removeListener(noteListener)
            unreadNotesObserver?.release()
            unreadNotesObserver = null

            val noteUser = intent.getParcelableExtra<PublicUserModel>("NOTIFICATION_IS_NOTE_KEY")
            this.notificationUser = noteUser
            if (noteUser == null) {
                // A missing note user returns from the whole method, which also skips the
                // house-history and sidekick steps below.
                return
            }
            val features = dataManager
            unreadNotesObserver = HPUnreadNotesFromUser(features.dispatcher, features.featureHost,
                    noteUser.id, features.currentUserId, true)
            // The second argument presumably makes the listener run immediately for notes already
            // loaded; noteListener removes itself after the first match.
            unreadNotesObserver!!.addListener(noteListener, true)
        }

        if (intent.hasExtra("NOTIFICATION_HOUSE_ITEM_ID")) {
            houseHistoryObserver?.removeListener(houseActivityListener)
            houseHistoryObserver?.release()
            houseHistoryObserver = null

            // A missing house id also ends the method here, skipping the sidekick step.
            val houseIdForNotification = intent.getStringExtra("NOTIFICATION_HOUSE_ID")
                    ?: return

            houseHistoryObserver = dataManager.createHouseHistory(houseIdForNotification, true)
            houseHistoryObserver!!.addListener(houseActivityListener, true)
        }

        if (isSidekickNotification) {
            (activity as HouseActivity).setSidekickMode(true)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Persists the consumed id so handleNotificationIntent can skip the same action after
        // recreation.
        outState.putString("CONSUMED_NOTIFICATION_ACTION_IDENTIFIER",
                consumedNotificationActionId)
        super.onSaveInstanceState(outState)
    }

    override fun onStart() {
        super.onStart()

        with(inAppNotificationController) {
            // Registers the controller's own notification and room listeners; onStop removes
            // exactly these, together with the controller's handler callbacks.
            session.mainThreadDispatcher.addListener(notificationListener)
            dataManager.currentRoom.addObserver(roomListener, true)
        }

        // These three observers are removed in onStop, so they only update the fragment while it
        // is started.
        dataManager.currentRoom.addObserver(currentRoomListener, true)
        dataManager.displayConnectionState.addObserver(loadingStateListener, true)
        dataManager.appStatusVisible.addObserver(outOfDateListener, true)
    }

    override fun onStop() {
        // Cancels a pending debounced status update so it cannot run while the fragment is
        // stopped.
        notificationHandler.removeCallbacksAndMessages(null)

        with(inAppNotificationController) {
            session.mainThreadDispatcher.listeners.remove(notificationListener)
            dataManager.currentRoom.removeObserver(roomListener)
            handler.removeCallbacksAndMessages(null)
        }

        dataManager.currentRoom.removeObserver(currentRoomListener)
        dataManager.displayConnectionState.removeObserver(loadingStateListener)
        dataManager.appStatusVisible.removeObserver(outOfDateListener)

        // Buzz calls are cancelled on every stop as well as in onDestroyView.
        buzzController.cancelAllCalls()
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        feedbackTextView = view.findViewById<View>(R.id.house_activity_feedback_text_view) as TextView
        // The status view is inflated lazily, in updateAppStatus, and gets its listener then.
        appStatusViewStub = view.findViewById(R.id.app_status_view_stub)!!

        modalViewController = ModalDialogController(
                view.findViewById(R.id.modal_webview_stub),
                session
        )

        notificationViewController = view.findViewById(R.id.house_activity_notification_view)!!
        // The controller gets inAppNotificationCallback, so its user actions come back to this
        // fragment.
        inAppNotificationController = RoomNotificationManager(
                activity as HouseActivity,
                notificationViewController,
                inAppNotificationCallback
        )

        buzzController = CallNotificationManager(
                view.findViewById(R.id.outgoing_buzz_notification_stub),
                session
        ).apply {
            // Registers the controller with the session client; onDestroyView sets it back to
            // null.
            this@HouseFragment.session.client.setBuzzController(this)
        }

        notificationsContainer = view.findViewById(R.id.house_fragment_notifications_container)!!
        // Margins are applied once here because onConfigurationChanged only covers later
        // rotations.
        applyOrientationMargins(resources.configuration.orientation)
    }

    /**
     * Handles joins, opening a house conversation and selecting a user itself; every other event
     * goes to inAppNotificationListener, and is dropped when that is null.
     */
    private val inAppNotificationCallback = object : RoomNotificationManager.Listener {

        override fun onDismissed() {
            inAppNotificationListener?.onDismissed()
        }

        override fun onJoin(userId: String, screenShareActionToken: String?, event: TaggedEvent?) {
            joinRoomForUser(userId, event)
        }

        override fun onMicStateChanged(muted: Boolean) {
            inAppNotificationListener?.onMicStateChanged(muted)
        }

        override fun onMessageOpened(houseId: String) {
            MessagesNavigationFragment.showInContainer(hostActivity.supportFragmentManager,
                    MessagesNavigationFragment.ContentFragmentType.HouseConversation(houseId, listOf(), "notification"))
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
        // Added on top of the current content under the class name and put on the back stack, so
        // Back removes it; nothing happens when detached.
        activity?.supportFragmentManager
                ?.beginTransaction()
                ?.add(
                        R.id.messages_fragment_container,
                        MessagesNavigationFragment.createFragment(MessagesNavigationFragment.ContentFragmentType.MessagesList("")),
                        MessagesNavigationFragment::class.java.name
                )
                ?.addToBackStack(MessagesNavigationFragment::class.java.name)
                ?.commit()
    }

    private val appStatusListener = object : AppStatusView.Listener {
        override fun onUpdateClicked() = startActivity(Intent(Intent.ACTION_VIEW,
                Environment2.getCurrent().playStoreUrl))

        override fun onStartPartyClicked() {
            // The call's result is only logged on error; the analytics event below is tracked at
            // once, without waiting for success.
            session.client.partyOnThisDevice(activity?.applicationContext,
                    session.wrapCallback(object : SyncCallback3<Void> {
                        override fun onSuccess(o1: Void?) {
                        }

                        override fun onError(error: SyncError) {
                            Logger3.log(Log.ERROR, "partyOnThisDevice", error)
                        }
                    }))
            (session.analytics as HPAnalytics).trackEvent("party_on_this_device", hashMapOf<String, Any>())
        }
    }

    private val outOfDateListener = Observable.Observer2<IdValue<Boolean>> {
        // Sets or clears only the out-of-date bit; other status bits are kept.
        updateAppStatus(AppStatusView.Status2.OUT_OF_DATE, it.value)
    }

    /**
     * Debounced: each change cancels the pending update and posts a new one after 1000 ms, so a
     * burst of states within a second applies only the last one.
     */
    private val loadingStateListener = object : Observable.Observer2<ConnectionState5.ConnectionState> {
        override fun onChanged(state: ConnectionState5.ConnectionState) {
            notificationHandler.removeCallbacksAndMessages(null)
            notificationHandler.postDelayed({
                // All three bits are applied from the same state, so each is set or cleared on
                // every update.
                updateAppStatus(AppStatusView.Status2.INACTIVE, state.inActivatedAlert)
                updateAppStatus(AppStatusView.Status2.RECONNECTING, state.reconnectingSpinner)
                updateAppStatus(AppStatusView.Status2.NO_CONNECTION, state.noConnectionAlert)
            }, 1000)
        }
    }

    private val currentRoomListener = Observable.Observer2<RoomState> {
        // Keeps currentRoom current, since joinRoomCallback reads isAlone when a join fails.
        currentRoom = it
    }

    private val joinRoomCallback = object : SyncCallback3<Void> {
        override fun onSuccess(o1: Void?) {
            // Nothing to do once the join request succeeds.
        }

        override fun onError(error: SyncError) {
            // Opens the activity list after a failed join only when the user is alone in the room.
            if (currentRoom.isAlone) {
                callbacks?.onActivityListVisibilityChanged(true)
            }
            Logger3.log(Log.ERROR, "joinRoomCallback", error)
        }
    }

    /**
     * On each diff, scans the unread notes for a facemail whose id equals the intent's media id,
     * plays the first match and then unregisters itself, so playback happens at most once per
     * observer.
     */
    private val noteListener = object : ObservableList.DiffResultListener {
        override fun onDiffResult(unreadNotes: DiffUtil.DiffResult) {
            val activity = activity as? BaseActivity ?: return
            val notificationMediaId = activity.intent.getStringExtra("NOTIFICATION_MEDIA_ID_KEY")
            val notesObserver = unreadNotesObserver
            if (notesObserver != null) {
                val i = notesObserver.iterator()
                while (i.hasNext()) {
                    val note = i.next()
                    // Notes without a facemail cannot match and are skipped.
                    val facemail = note.facemail ?: continue
                    if (facemail.id == notificationMediaId) {
                        FacemailPlaybackFragment.showForUser(activity, null, notificationUser, note.id, "in_app_notification")
                        notesObserver.removeListener(this)
                        break
                    }
                }
            }
        }
    }

    /**
     * Same pattern as noteListener, for house history: only FACEMAIL items are checked, their
     * facemail id is compared with the intent's history item id, and the listener unregisters
     * after the first match.
     */
    private val houseActivityListener = object : ObservableList.DiffResultListener {
        override fun onDiffResult(houseActivityItems: DiffUtil.DiffResult) {
            val historyObserver = houseHistoryObserver
            if (historyObserver != null) {
                val i = historyObserver.iterator()
                while (i.hasNext()) {
                    val houseItem = i.next()
                    if (houseItem.type != HouseActivityModel.ActivityType.FACEMAIL) {
                        continue
                    }
                    val facemail = houseItem.activity?.facemail ?: continue
                    // Read from the activity's current intent on each item, so a newer intent's id
                    // applies if the intent changed.
                    val houseHistoryItemId = requireActivity().intent.getStringExtra("NOTIFICATION_HOUSE_ITEM_ID")
                    if (facemail.id == houseHistoryItemId) {
                        val houseIdForNotification = requireActivity().intent?.getStringExtra("NOTIFICATION_HOUSE_ID")
                        FacemailPlaybackFragment.showForHouseItem(activity as BaseActivity, null, houseIdForNotification,
                                houseHistoryItemId, "in_app_notification")
                        historyObserver.removeListener(this)
                        break
                    }
                }
            }
        }
    }

    /**
     * Statuses are bits in the view's mask. For example, if the mask is 2 and a status of value 4
     * is shown, the mask becomes 2 or 4 = 6; hiding status 2 then gives inv(2) and 6 = 4.
     */
    private fun updateAppStatus(status: AppStatusView.Status2, show: Boolean) {
        if (show) {
            // A ViewStub can inflate only once, so it is inflated only while the view is still
            // null; a status of value 0 never inflates it.
            if (appStatusView == null && status.value != 0) {
                val statusView = appStatusViewStub.inflate() as AppStatusView
                appStatusView = statusView
                statusView.listener = appStatusListener
            }
            val statusView = appStatusView
            if (statusView != null) {
                statusView.updateStatus(statusView.statusMask or status.value)
            }
            // A no_connection event with the room id is tracked each time this status is shown,
            // even when the bit is already set.
            if (status == AppStatusView.Status2.NO_CONNECTION) {
                val room = dataManager.currentRoom.value as RoomState
                val analytics = session.analytics as HPAnalytics
                analytics.tracker.track("no_connection", hashMapOf<String, Any>("room_id" to room.id), true)
            }
        } else {
            val statusView = appStatusView
            // Hiding a status before the view was ever inflated does nothing.
            if (statusView != null) {
                statusView.updateStatus(status.value.inv() and statusView.statusMask)
            }
        }
    }

    /**
     * Landscape insets the container by the top-buttons and conversation-controls heights;
     * portrait puts it below the top bar.
     */
    private fun applyOrientationMargins(orientation: Int) = if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
        (notificationsContainer.layoutParams as ViewGroup.MarginLayoutParams).setMargins(
                notificationsMarginStart.value, 0, notificationsMarginEnd.value, 0)
    } else {
        (notificationsContainer.layoutParams as ViewGroup.MarginLayoutParams).setMargins(0, notificationsMarginStart.value, 0, 0)
    }

    private fun joinRoomForUser(userId: String, event: TaggedEvent? = null) {
        // Joining requires a HouseActivity; otherwise it only logs.
        val houseActivity = activity as? HouseActivity
        if (houseActivity == null) {
            Logger3.info(TAG, "Activity is null")
            return
        }
        // The activity is told before the join request goes out; the outcome arrives in
        // joinRoomCallback.
        houseActivity.onRoomJoined()
        session.client.joinFriendCall(userId, joinRoomCallback, event)
    }

    private fun showContactJoinedNotification() {
        // Needs both a pending bundle and a contact-joined user in the intent; if either is
        // missing, nothing is shown.
        val notificationBundle = pendingNotificationBundle ?: return
        val activity = activity ?: return
        val intent = activity.intent ?: return
        val userJoined = intent.getParcelableExtra<PublicUserModel>("NOTIFICATION_CONTACT_JOINED_KEY")
                ?: return

        // The int under NOTIFICATION_TYPE is used as an enum ordinal; getInt gives 0 when the key
        // is missing, which picks the first constant.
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

        // Removing the extra stops a later resume from showing this sheet again, even for intents
        // without an action id.
        intent.removeExtra("NOTIFICATION_CONTACT_JOINED_KEY")
    }

    /** Shows a text banner over the room. */
    fun showMessage(message: String) {
        inAppNotificationController.notificationListener.onTextReceived(message)
    }

    /**
     * Implemented by the host; in this fragment only onActivityListVisibilityChanged is called.
     */
    interface Callbacks {

        fun onActivityListVisibilityChanged(visible: Boolean)

        fun reapplyVirtualBackground()

        fun onCloseRequested()

    }

    companion object {

        /**
         * Used as the log tag and as the prefix of the sheet presenter labels.
         */
        private val TAG = Companion::class.java.simpleName
    }
}
