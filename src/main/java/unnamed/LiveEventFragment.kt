/*
 * Shows a live event stream next to the room video inside the house activity's game container.
 * show passes a game id and method, and onCreate uses them to look up the live event controller,
 * dismissing itself if either is missing. Between onStart and onStop the fragment observes the
 * current room and the game's view state; state changes either play the stream or close the
 * fragment. Start and end analytics events bracket the viewing time. A volume controller and the
 * player's seekbar are kept in step on a 0–100 scale, and the portrait and landscape constraint
 * sets are swapped on orientation changes.
 */
package unnamed

import android.content.Context
import android.content.res.Configuration
import android.media.AudioManager
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import com.herzick.houseparty.R
import com.ralviza.houseparty.core.sync.viewmodels.PublicUserModel
import com.ralviza.houseparty.ui.games.live_event.LiveEventVideoView
import com.ralviza.houseparty.ui.house.video.RoomVideoView
import party.stella.proto.api.GameType

class LiveEventFragment : BaseFragment(), LiveEventFragmentContract {
    companion object {
        private const val TAG = "LiveEventFragment"

        /**
         * Replaces whatever is in the game container with a new fragment whose arguments carry the
         * game id and method.
         */
        fun show(activity: BaseUtilsActivity, gameId: String, method: String) {
            // A transaction after the state is saved would throw, so the show is skipped.
            if (!activity.isActive) {
                Logger3.log("LiveEventFragment.show, fragmentCommitsDisallowed. Preventing fragment transaction.")
                return
            }
            val fragment = LiveEventFragment().apply {
                arguments = Bundle().apply {
                    putString("gameId", gameId)
                    putString("method", method)
                }
            }
            // The tag is the class name, the same name dismiss passes to removeFragments to take
            // the fragment down.
            activity.supportFragmentManager.beginTransaction()
                .replace(R.id.house_activity_game_container, fragment, LiveEventFragment::class.java.name)
                .commit()
        }
    }

    lateinit private var contentLayout: ConstraintLayout
    private var liveEventVideoView: LiveEventVideoView? = null
    private lateinit var roomVideoView: RoomVideoView

    lateinit private var gameId: String

    private var gameController: LiveEventGame? = null

    private var fragmentHost: HouseActivityHost? = null

    private var startTimeMillis: Long = 0
    private lateinit var method: String

    /**
     * Set only by a Watching state and reset to null on every other state change.
     */
    private var lastEventState: LiveEventGame.ViewState.Watching? = null

    /**
     * Passes each room change to the room video view; a null room makes the non-null assertion
     * throw.
     */
    private val roomObserver = object : Observable.Observer2<RoomState?> {
        override fun onChanged(mergedRoom: RoomState?) {
            roomVideoView.setRoom(mergedRoom!!)
        }
    }

    /**
     * Idle and WaitingForEvent close the fragment, ForceEnded closes it after an optional toast,
     * Watching plays the given stream from its start time, and Ended does nothing.
     */
    private val stateObserver = object : Observable.Observer2<LiveEventGame.ViewState> {
        override fun onChanged(viewModel: LiveEventGame.ViewState) {
            lastEventState = null
            when (viewModel) {
                LiveEventGame.ViewState.Idle.INSTANCE,
                is LiveEventGame.ViewState.WaitingForEvent -> closeLiveEvent()
                is LiveEventGame.ViewState.ForceEnded -> {
                    // The toast shows only when an ending user exists and is not the current user;
                    // a null endingUser makes the comparison false, so no toast is shown.
                    if (viewModel.endingUser?.isSelf == false) {
                        Toast.makeText(requireContext(),
                            getString(R.string.live_event_show_ended_toast_message).format(viewModel.endingUser.fullName),
                            Toast.LENGTH_SHORT).show()
                    }
                    closeLiveEvent()
                }
                is LiveEventGame.ViewState.Watching -> {
                    liveEventVideoView?.play(viewModel.streamId, viewModel.startedAt)
                    lastEventState = viewModel
                }
                LiveEventGame.ViewState.Ended.INSTANCE -> {
                    // NOOP
                }
            }
        }
    }

    /**
     * Both sets are filled in onViewCreated from the two layouts and applied by applyLayout.
     */
    private val portraitConstraints = ConstraintSet()
    private val landscapeConstraints = ConstraintSet()


        /**
         *    Player controls
         */

    override fun isRoomActive() = !(dataManager.currentRoom.value as RoomState).isAlone

    // Ending a show alone needs no confirmation.
    override fun skipsEndShowConfirmation() = !isRoomActive()

    override fun onLowBandwidth() {
        Logger3.warn(TAG, "Low bandwidth while watching the live event.")
    }

    override fun setVolume(volume: Float) {
        volumeController?.setVolume(volume)
    }

    fun dismiss() {
        hostActivity.removeFragments(LiveEventFragment::class.java.name)
    }

    /**
     * duration_ms is measured from startTimeMillis, which onViewCreated sets; for example, start
     * at 10000 and end at 70000 give 60000. The controller's event is ended even when there is no
     * session to report to.
     */
    override fun endLiveEvent() {
        session?.let {
            val analytics = it.analyticsTracker as HPAnalytics
            val room = dataManager.currentRoom.value as RoomState
            val roomId = room.id
            val durationMs = System.currentTimeMillis() - startTimeMillis
            val msg = hashMapOf<String, Any>(
                "type" to "end",
                "room_id" to roomId
            )
            msg["client_visit_id"] = analytics.clientVisitId
            msg["method"] = "in_convo"
            msg["participants_in_room"] = room.participants.size
            msg["live_event_id"] = gameController?.gameContentId ?: ""
            msg["duration_ms"] = durationMs
            analytics.tracker.track("live_event", msg, false)
        } ?: Logger3.warn(TAG, "SyncManager is null. Can't track analytics for EndLiveEvent")
        gameController?.endEvent()
    }

    /// Fragment

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // as? leaves fragmentHost null when the context is not a HouseActivityHost, so
        // closeLiveEvent then only dismisses.
        fragmentHost = context as? HouseActivityHost
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        applyLayout(isLandscape = newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Falls back to "activity" when no method was passed.
        method = arguments?.getString("method") ?: "activity"
        // A missing game id is logged and the fragment dismissed; the early return leaves
        // gameController and volumeController null, which is why their later uses go through safe
        // calls.
        arguments?.getString("gameId")?.let {
            gameId = it
        } ?: run {
            ViewExtensions.logException(TAG, IllegalStateException("Game ID can't be null"))
            dismiss()
            return
        }

        // Only a LiveEvent2 handle yields a controller. Any other game, or no game, is logged with
        // its game type, or with UNRECOGNIZED when that type is unknown, and the fragment is
        // dismissed.
        gameController = ((session.gamesController.getGame(gameId)) as? GameHandle.LiveEvent2)?.liveEventController
                ?: run {
                    val exception = IllegalStateException("Current game is null, live stream has already ended")
                    val extras = linkedMapOf<String, Any>()
                    extras["game_id"] = gameId
                    extras["game_type"] = session.gamesController.gameState.value?.game?.gameInfo?.gameType ?: GameType.UNRECOGNIZED
                    Logger3.error(TAG, "", extras, exception)
                    dismiss()
                    return
                }
        val activity = hostActivity
        // Created only after both the game id and the controller lookups succeed.
        volumeController = VolumeController(activity, volumeListener)
    }

    override fun onCreateView(inflater: LayoutInflater, group: ViewGroup?, bundle: Bundle?): View? {
        return inflater.inflate(R.layout.live_event_fragment, group, false)
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onDestroyView() {
        // Stops the stream whenever the view is torn down, whether or not onStop already did.
        liveEventVideoView?.let {
            Logger3.debug("LiveEventView", "Stop called")
            it.setStreamState(StreamState.Stopped.INSTANCE)
        }
        super.onDestroyView()
    }

    override fun onDetach() {
        super.onDetach()
        fragmentHost = null
    }

    override fun onPause() {
        liveEventVideoView?.player?.onPause()
        super.onPause()
    }

    override fun onResume() {
        liveEventVideoView?.player?.onResume()
        super.onResume()
    }

    override fun onStart() {
        // Observers attached here are detached in onStop, so room and state updates reach the
        // views only while the fragment is started.
        dataManager.currentRoom.addObserver(roomObserver, true)
        gameController?.stateHolder?.addObserver(stateObserver, true)
        volumeController?.let {
            val contentResolver = it.context.contentResolver
            // Watches system settings and their descendants so that volume changes made outside
            // the player reach the controller's observer; onStop unregisters it.
            contentResolver.registerContentObserver(
                Settings.System.CONTENT_URI,
                true,
                it.volumeObserver
            )
        }
        super.onStart()
    }

    override fun onStop() {
        dataManager.currentRoom.removeObserver(roomObserver)
        gameController?.stateHolder?.removeObserver(stateObserver)
        // When others are in the room, stopping the fragment also stops the stream, ends the event
        // and closes the fragment; when the user is alone, the event is left running.
        if (isRoomActive()) {
            liveEventVideoView?.let {
                Logger3.debug("LiveEventView", "Stop called")
                it.setStreamState(StreamState.Stopped.INSTANCE)
            }
            gameController?.endEvent()
            closeLiveEvent()
        }
        volumeController?.let {
            val contentResolver = it.context.contentResolver
            contentResolver.unregisterContentObserver(it.volumeObserver)
        }
        super.onStop()
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        contentLayout = view.findViewById(R.id.live_event_fragment_content_layout)!!
        liveEventVideoView = view.findViewById(R.id.live_event_fragment_live_event_video_view)
        roomVideoView = view.findViewById(R.id.live_event_fragment_room_video_view)!!
        liveEventVideoView?.apply {
            playerControls = this@LiveEventFragment

            // view show a default volume seekbar
            val audioManager = volumeController?.audioManager
            // Maps the stream volume to the seekbar's 0–100 scale with integer division; for
            // example, volume 7 of max 15 gives 700 / 15 = 46. Without a controller the result is
            // 0 / 1.
            val currentProgress = audioManager?.getStreamVolume(AudioManager.STREAM_MUSIC) ?: 0
            val maxProgress = volumeController?.maxVolume ?: 1
            val mappedProgress = (currentProgress * 100) / maxProgress
            // The listener is cleared while setting progress, so the programmatic update is not
            // reported back as a user change. It is then restored to the video view.
            volumeControl.listener = null
            volumeControl.volumeSeekBar.setProgress(mappedProgress)
            volumeControl.listener = this
        }

        // Starting point for the duration reported by endLiveEvent.
        startTimeMillis = System.currentTimeMillis()
        session?.let {
            val analytics = it.analyticsTracker as HPAnalytics
            val room = dataManager.currentRoom.value as RoomState
            val roomId = room.id
            val msg = hashMapOf<String, Any>(
                "type" to "start",
                "room_id" to roomId
            )
            msg["client_visit_id"] = analytics.clientVisitId
            // The start event reports the method given to show, while the end event always reports
            // "in_convo".
            msg["method"] = method
            msg["participants_in_room"] = room.participants.size
            msg["live_event_id"] = gameController?.gameContentId ?: ""
            analytics.tracker.track("live_event", msg, false)
        } ?: Logger3.warn(TAG, "SyncManager is null. Can't add analytics for StartLiveEvent ")

        // Both sets are cloned up front so that applyLayout can switch the existing content layout
        // between them.
        portraitConstraints.clone(hostActivity, R.layout.live_event_fragment)
        landscapeConstraints.clone(hostActivity, R.layout.live_event_fragment_landscape)
        applyLayout(resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE)

    }

        /// Private methods

    private fun applyLayout(isLandscape: Boolean) {
        // contentLayout is assigned only in onViewCreated, so without this check a configuration
        // change with no view would read an uninitialized property.
        if (view != null) { // Apply changes only if the view exists
            val constraintSet = if (isLandscape) landscapeConstraints else portraitConstraints
            constraintSet.applyTo(contentLayout)
        }
    }

    /**
     * Stays null when onCreate returns early; otherwise it is set before onStart registers its
     * observer.
     */
    private var volumeController: VolumeController? = null

    private val volumeListener = object : MediaVolumeChangeListener {
        // Uses the same 0–100 mapping as onViewCreated, dividing by 1 when there is no controller.
        override fun onVolumeChanged(progress: Int) {
            liveEventVideoView?.let {
                val progressValue = ((progress * 100) / (volumeController?.maxVolume ?: 1))
                it.volumeControl.listener = null
                it.volumeControl.volumeSeekBar.setProgress(progressValue)
                it.volumeControl.listener = it
            }
        }
    }

    private fun closeLiveEvent() {
        // The host is told the game ended before the fragment removes itself.
        fragmentHost?.onGameEnded()
        dismiss()
    }

}
