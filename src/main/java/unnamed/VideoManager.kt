/*
 * Links the room that IntendedRoom reports as intended to a video service, and publishes
 * VideoStateSnapshot values as the room and the service change. When the intended session changes,
 * the manager resets the participants, writes DISCONNECTED to the DataStore, and posts connect to
 * the main handler. connect needs a context and no service switch in progress. A service of the
 * wrong kind is destroyed with a JoinedCallback before a new one is made. Service callbacks whose
 * videoTech differs from the intended session's tech are dropped as stale, and the others update
 * the participants and connection state, which are written to the DataStore through transactions.
 */
package unnamed

import io.realm.Realm

import android.content.Context
import android.os.Build
import android.os.SystemClock
import android.text.TextUtils
import com.ralviza.houseparty.core.sync.realm.DataStore
import java.util.Collections

class VideoManager(
        private val hpApp: HousePartyApi,
        private val dataStore: DataStore,
        private val roomManager: IntendedRoom,
        private val blockedUsers: BlockedUsers,
        private val userId: String,
        private val executor: BitmapCache?,
) : Observable<VideoStateSnapshot>(dataStore.featureDispatcher), VideoServiceBase.VideoStateListener, Observable.Observer2<IntendedRoomModel>, LBVideoManager {

    companion object {
        private const val TAG = "tO0"
    }

    /**
     * Publisher from the latest accepted onUpdated; it stays null until the first update.
     */
    private var currentParticipant: RoomParticipant? = null

    @JvmField var intendedRoom: IntendedRoomModel? = null

    private var context: Context? = null
    @JvmField var videoService: VideoServiceBase? = null

    private var state: VideoServiceBase.ConnectionState = VideoServiceBase.ConnectionState.DISCONNECTED
    /**
     * onUpdated and onIntendedRoomChanged replace this list, while clearParticipants empties it in
     * place.
     */
    private var participants: MutableList<RoomParticipant> = mutableListOf()

    /**
     * When true, connect calls start() on the service after subscribing.
     */
    @JvmField var pendingStart = false

    private var muted = false

    /**
     * When true, a service created in connect is disconnected straight away.
     */
    private var pendingResume = false

    private var firstVideoPending = true
    private var firstMadnessPending = true

    /**
     * While true, setMuted ignores calls that would unmute.
     */
    private var onPhoneCall: Boolean = false

    private var secondaryAudio: Boolean? = null

    // Set while the previous video service is being destroyed before switching to another one
    @JvmField var changingService = false

    /**
     * The flags are set to false here, but loadConfiguration then sets both to true, so both are
     * true once construction ends.
     */
    init {
        // This version has no session model to time the first video against.
        firstVideoPending = false
        firstMadnessPending = false
        // intendedRoom is still null at this point, so this first onIntendedRoomChanged always
        // adopts the current room and posts a connect.
        loadConfiguration(null)
    }

    /**
     * Throws if intendedRoom is null, so this must run after onIntendedRoomChanged. Before
     * building the snapshot, it refreshes the publisher's user model from the current user.
     */
    fun publishState() {
        val roomId = intendedRoom!!.roomId
        if (hpApp.features.currentUser?.data != null) {
            currentParticipant?.setPublicUserModel(hpApp.features.currentUser.data as com.ralviza.houseparty.core.sync.viewmodels.PublicUserModel)
        }
        setData(VideoStateSnapshot(state, currentParticipant, participants, videoService?.connectedAt))
    }

    /**
     * The write is queued on the DataStore. A failure is only logged and leaves the in-memory
     * state unchanged.
     */
    fun reportConnectionState(videoConnectionState: VideoConnectionState) {
        val videoConnectionStateTransaction = VideoConnectionStateTransaction(videoConnectionState)
        val videoConnectionTransactionCallback = object : DataStore.Callback<Void> {
            override fun onError(e: Exception) {
                Logger3.exception(TAG, "Failed to write video connection state", mutableMapOf<String, Any?>("videoConnectionState" to videoConnectionState.name), e)
            }

            override fun onSuccess(nothing: Void?) {
                String.format("Wrote video connection state %s", videoConnectionState.name)
            }
        }
        dataStore.enqueueTransaction(videoConnectionStateTransaction, DateResultConverter.INSTANCE as DataStore.ResultConverter<Void, Any?>, videoConnectionTransactionCallback)
    }

    override fun onFatalConnectionError(error: String, videoTech: VideoTechType) {
        hpApp.leaveRoom(null, null)
    }

    /**
     * When the intended session is null, no update counts as stale. The publisher is recorded even
     * when the join request does not match the intended session.
     */
    override fun onUpdated(joinRequest: JoinRequest?, participant: RoomParticipant, participants: MutableList<RoomParticipant>, videoTech: VideoTechType) {
        val session = this.intendedRoom!!.session
        if (session != null && session.videoTechType != videoTech) {
            Logger3.warnWithData(TAG, "Stale room update", mutableMapOf<String, Any?>("videoTech" to videoTech, "currentTech" to intendedRoom!!.session.videoTechType))
            return
        }

        Logger3.infoWithData(GeneralUtils.newStringBuilderWithString("[")
                .append(TAG)
                .append("] VideoService.Callback - onUpdated, VideoService state updated")
                .toString(), mutableMapOf<String, Any?>(
                "status" to state.toString(),
                "intended-room-id" to intendedRoom!!.roomId,
                "intended-session-id" to (if (session == null) "null" else session.sessionId),
                "service-session-id" to (if (joinRequest == null) "null" else joinRequest.sessionId),
                "publisher-username" to participant.publicUserModel.username,
                "publisher-status" to (if (participant.videoStream == null) "null" else participant.videoStream.connectionStatus),
                "publisher-network-quality" to (if (participant.videoStream == null) "null" else participant.videoStream.networkQuality),
                "subscribers" to participants.toString()))

        currentParticipant = participant

        // Participants are taken only when the service's join request matches the intended
        // session. Otherwise any leftover list is logged and replaced with an empty one.
        if (JoinRequest.matches(intendedRoom!!.session, joinRequest)) {

            this.participants = participants
        } else {

            Logger3.info(TAG, "Video service room update for non intended room.")
            if (this.participants.size > 0) {

                val data = mutableMapOf<String, Any?>()
                var i = 0
                // Keys come from the index, and a null or repeated key is skipped, so the first
                // participant keeps a key.
                for (p in this.participants) {
                    val key = GeneralUtils.stringWithInt("participant-id", i)
                    if (key != null && !data.containsKey(key)) {
                        data[key] = p.publicUserModel.id
                    }
                    i++
                }
                Logger3.errorWithData(TAG, "Participants should have been empty. Clearing participant list in VideoManager.", data)

                this.participants = Collections.emptyList()
            }
        }

        publishState()
    }

    /**
     * Ordinals 0 and 2 report DISCONNECTED and clear participants, 3 reports CONNECTING and clears
     * them, 1 reports CONNECTED, and 4 and 5 report the two reconnecting states. Only the clearing
     * branches republish the snapshot, so in the others the new state appears in the next
     * publishState.
     */
    override fun onStateChanged(newState: VideoServiceBase.ConnectionState, videoTech: VideoTechType) {
        val session = this.intendedRoom!!.session
        if (session != null && session.videoTechType != videoTech) {
            Logger3.warnWithData(TAG, "Stale room update", mutableMapOf<String, Any?>("status" to newState, "videoTech" to videoTech, "currentTech" to intendedRoom!!.session.videoTechType))
            return
        }

        state = newState
        when (newState.ordinal) {
            0 -> {
                reportConnectionState(VideoConnectionState.DISCONNECTED)
                clearParticipants()
            }

            1 -> {
                reportConnectionState(VideoConnectionState.CONNECTED)
            }
            2 -> {
                reportConnectionState(VideoConnectionState.DISCONNECTED)
                clearParticipants()
            }

            3 -> {
                reportConnectionState(VideoConnectionState.CONNECTING)
                clearParticipants()
            }

            4 -> {
                reportConnectionState(VideoConnectionState.MANUALLY_RECONNECTING)
            }

            5 -> {
                reportConnectionState(VideoConnectionState.AUTOMATICALLY_RECONNECTING)
            }

            else -> {
            }
        }
    }

    fun onMuteChanged(phoneCall: Boolean?) {
        hpApp.features.muteState.setValue(phoneCall)
    }

    override fun onSidekickAvailable(available: Boolean?) {
        hpApp.features.sidekickAvailability.setValue(available)
    }

    override fun onChanged(room: IntendedRoomModel) {
        onIntendedRoomChanged(room)
    }

    /**
     * The field is set to null before destroy, so connect and setContext see no service while it
     * is torn down.
     */
    override fun stopListening() {
        roomManager.removeObserver(this)
        val service = videoService
        if (service != null) {
            videoService = null
            service.destroy(null)
        }
        context = null
    }

    fun onPause() {
    }

    fun onSuspend(realm: Realm?) {
    }

    /**
     * Adopts the room current at this moment before registering as an observer, then sets both
     * pending flags back to true.
     */
    override fun loadConfiguration(realm: Realm?) {
        onIntendedRoomChanged(roomManager.getIntendedRoomModel())
        roomManager.addObserver(this, false)
        firstVideoPending = true
        firstMadnessPending = true
    }

    /**
     * Only ordinal 0 creates a service. Any other tech is reported and leaves videoService as it
     * was. The new service gets isConnected, which here is the muted flag when no service exists.
     */
    fun createVideoService(techType: VideoTechType) {
        when (techType.ordinal) {
            0 -> videoService = MadnessService(
                    context,
                    hpApp.analyticsTracker as HPAnalytics,
                    hpApp.features.clientConfiguration,
                    userId,
                    isConnected,
                    false,
                    false,
                    this,
                    executor,
                    hpApp.features.sidekickStatus,
                    NamedObservableValue(true, "videoEnabled"),
                    hpApp.features.muteState,
                    NamedObservableValue(true, "audioSending")

            )
            else -> ViewExtensions.reportException(TAG, IllegalArgumentException("Unhandled videoTech: $techType"))
        }
    }

    /**
     * Returns an empty array when the room has no session. Otherwise it returns at most 100 ids:
     * with 150 blocked ids, max(100 - 0, 0) = 100 of them are taken.
     */
    fun getBlockedUserIds(room: IntendedRoomModel): Array<String> {
        val session = room.session ?: return arrayOf()

        val alreadyBlockedUserIds: Set<String> = emptySet() // this version's session carries no block list
        val moreBlocksNeeded = blockedUsers.data
                .filterNot { alreadyBlockedUserIds.contains(it) }
                .take(Math.max(100 - alreadyBlockedUserIds.size, 0))
        return (alreadyBlockedUserIds.toList() + moreBlocksNeeded).toTypedArray()
    }

    val roomState: VideoStateSnapshot
        get() = data as VideoStateSnapshot

    val isConnected: Boolean
        get() {
            // The service's isConnected reports its mute state; without a service this reports the
            // muted flag, which createVideoService hands a new service as its starting mute state.
            return if (videoService != null) {
                videoService!!.isConnected
            } else muted
        }

    /**
     * Synchronized so that the checks on changingService and videoService and the service swap
     * happen as one step per call.
     */
    @Synchronized
    fun connect(room: IntendedRoomModel) {
        if (room.session != null) {
            Logger3.debug(TAG, "Connect to session " + room.session)
        } else {
            Logger3.debug(TAG, "Connect to <" + room.roomId + "> session is null")
        }

        if (changingService) {
            Logger3.debug(TAG, "Currently changing video services, waiting for previous video service to be destroyed.")
            return
        }

        if (context == null) {
            Logger3.info(TAG, "VideoManager not setup yet, cannot join room..")
            return
        }

        val service = videoService
        // A session that is null, or whose tech is not MADNESS, makes an existing MadnessService
        // count as unsuitable, since null != MADNESS holds.
        val needsNewService = (service == null || service is MadnessService && room.session?.videoTechType != VideoTechType.MADNESS)
        // Destruction goes through JoinedCallback and this call returns at once. Until
        // changingService is cleared, every connect returns early.
        if (service != null && needsNewService) {
            changingService = true
            service.destroy(JoinedCallback(this))
            return
        }

        // No session, or UNKNOWN tech, falls back to the default tech from the client
        // configuration.
        if (needsNewService) {
            if (room.session != null && room.session.videoTechType != VideoTechType.UNKNOWN) {
                createVideoService(room.session.videoTechType)
            } else {
                Logger3.warn(TAG, "Unknown video service, using default video tech.")
                createVideoService(HPClientConfigurationRealmSync.getConfiguration().defaultVideoTech)
            }

            if (pendingResume) {
                videoService!!.disconnect()
            }
        }

        // An existing suitable service is reused, and subscribe runs on it again with the new
        // session and block list.
        videoService!!.subscribe(
                room.session,
                getBlockedUserIds(room))

        if (pendingStart) {

            videoService!!.start()
        }
    }

    fun onIntendedRoomChanged(room: IntendedRoomModel) {
        Logger3.debug(TAG, "HPIntendedRoom - onDataChanged, VideoManager updated nextSession " + room.session)
        // Repeated notifications for the same session are ignored, so state is reset only when the
        // session differs.
        if (intendedRoom == null || room.session != intendedRoom!!.session) {
            intendedRoom = room

            participants = Collections.emptyList()
            state = VideoServiceBase.ConnectionState.DISCONNECTED

            reportConnectionState(VideoConnectionState.DISCONNECTED)

            // connect is posted rather than called, so the reset snapshot below is published
            // before connecting starts.
            dispatcher.mainHandler.post(Runnable { connect(room) })

            publishState()
        }
    }

    fun clearParticipants() {
        participants.clear()
        publishState()
    }

    /**
     * A context equal to the current non-null one is ignored. Any other value, including null,
     * destroys an existing service. With no service, it connects to the intended room, and connect
     * then returns early if the context is null.
     */
    fun setContext(context: Context?) {
        if (this.context != null && this.context == context) {
            Logger3.info(TAG, "context already set and identical, nothing to be done.")
            return
        }

        this.context = context

        if (context == null) {
            Logger3.info(TAG, "Set video service context to null.")
        } else {
            Logger3.info(TAG, "Setup video service context.")
        }

        if (videoService != null) {
            Logger3.error(TAG, "Attempted to create a new VideoService without destroying the previous service.")
            val videoService = videoService
            this.videoService = null
            videoService!!.destroy(JoinedCallback(this))
        } else if (intendedRoom != null) {
            connect(intendedRoom!!)
        }
    }

    fun setMuted(muted: Boolean) {

        // Only unmuting is blocked during a phone call, and muting still applies.
        if (onPhoneCall && !muted) {
            Logger3.info(TAG, "Call to setMuted while currently onPhoneCall, ignroing. setMuted <$muted>")
            return
        }

        if (false) { // this version has no secondary audio

            Logger3.info(TAG, "Call to setMuted while using secondary audio, ignoring")
            return
        }

        // The flag is kept even when no service exists, and isConnected reports it then.
        this.muted = muted
        // The service's setAudioEnabled takes the mute state (true mutes), so the flag is passed as is.
        videoService?.setAudioEnabled(muted)
    }
}
