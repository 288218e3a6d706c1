/*
 * Shows one karaoke game inside the house screen: it finds the game by the id in its arguments,
 * watches the game's view model and the current room, and switches between the pre-show status
 * view, the playing video and the post-show status view. Each view-model change goes through
 * viewModelListener, which moves the singer decoration, sets the reaction picker's visibility, and
 * ends or hides the game when told to. Taps from the status, video and picker views come back
 * through the listener callbacks and are passed to the game model or the host activity. Observers
 * are added in onStart and removed in onStop, and the views they touch are bound earlier, in
 * onViewCreated.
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
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import com.google.protobuf.ByteString
import com.herzick.houseparty.R
import com.ralviza.houseparty.core.sync.commands.SyncError
import com.ralviza.houseparty.core.sync.viewmodels.PublicUserModel
import com.ralviza.houseparty.core.sync.viewmodels.game_models.karaoke.KaraokeTitleModel
import com.ralviza.houseparty.games.karaoke.KaraokeLyricsTextSize
import com.ralviza.houseparty.ui.games.karaoke.KaraokePostShowStatusView
import com.ralviza.houseparty.ui.games.karaoke.KaraokePreShowStatusView
import com.ralviza.houseparty.ui.games.karaoke.KaraokeVideoView
import com.ralviza.houseparty.ui.games.karaoke.reaction.KaraokeReactionAnimationView
import com.ralviza.houseparty.ui.games.karaoke.reaction.KaraokeReactionDecorationViewController
import com.ralviza.houseparty.ui.games.karaoke.reaction.KaraokeReactionPickerView
import com.ralviza.houseparty.ui.games.karaoke.reaction.KaraokeReactionPickerViewController
import com.ralviza.houseparty.ui.house.video.RoomVideoView
import kotlinx.coroutines.cancel
import party.stella.proto.api.GameType
import party.stella.proto.api.Karaoke
import party.stella.proto.client.Client
import java.util.Date
import java.util.UUID

class KaraokeGameFragment : BaseFragment(),
        KaraokePreShowStatusView.Listener,
        KaraokePostShowStatusView.Listener,
        KaraokeGameModel.ReactionListener,
        VideoViewListener,
        KaraokeReactionDecorationViewController.Listener {

    /**
     * Created in onCreate with volumeChangeListener. Its content observer is registered in onStart
     * and unregistered in onStop, so volume changes are only reported while the fragment is
     * started.
     */
    var volumeController: VolumeController? = null
    /**
     * Converts a raw stream volume to a 0–100 slider value by integer division. For example, level
     * 7 with maxVolume 15 gives 700 / 15 = 46. With no controller the divisor falls back to 100.
     */
    val volumeChangeListener = object : MediaVolumeChangeListener {
        override fun onVolumeChanged(volumeLevel: Int) {
            videoView?.setVolumeProgress((volumeLevel * 100) / (volumeController?.maxVolume ?: 100))
        }
    }

    /**
     * Nullable because it comes from findViewById without a non-null assertion, so every use goes
     * through a safe call.
     */
    var videoView: KaraokeVideoView? = null
    lateinit var karaokePreShowStatusView: KaraokePreShowStatusView
    lateinit var karaokePostShowStatusView: KaraokePostShowStatusView
    lateinit var roomVideoView: RoomVideoView
    var reactionAnimationView: KaraokeReactionAnimationView? = null
    lateinit var karaokePickerView: KaraokeReactionPickerView
    lateinit var karaokePickerViewBackground: View
    /**
     * Built on the first call to getVolumeTicker(). It posts a VolumeTickerRunnable, which holds
     * this fragment, on the main looper.
     */
    private val layoutLazy =
            lazy {
                VolumeTicker(
                        handler = Handler(Looper.getMainLooper()),
                        runnable = VolumeTickerRunnable(this))
            }

    /**
     * Read only through getVolumeTicker(). onPlaybackStarted stops it and resets its count, and
     * onStop stops it.
     */
    private val videoRenderer: VolumeTicker by layoutLazy

    /**
     * Needs requireContext(), so it must first be read after attach. The view fills its parent.
     */
    private val tickerLazy = lazy {
        KaraokeSingerDecorationView(requireContext(), null, 0, 6).apply {
            layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
            )
        }
    }
    /**
     * A single decoration view that is moved onto whichever tile belongs to the current singer.
     */
    private val reactionLayout: KaraokeSingerDecorationView by tickerLazy

    /**
     * Does nothing when the value is unchanged, so repeated view models with the same singer don't
     * re-add views or notify the host again.
     */
    var singerUserId: String? = null
        set(v) {
            val old = field
            if (old != v) {
                field = v
                // The previous singer's decoration is removed before the new one is added, so at
                // most one singer carries it.
                old?.also { roomVideoView.removeDecorationView(it) }
                v?.also {
                    // The shared layout is detached from any parent first, because Android refuses
                    // to add a view that still has a parent and the same instance is reused for
                    // every singer.
                    roomVideoView.addDecorationView(it, reactionLayout.also { layout -> ViewExtensions.removeFromParent(layout) })
                }
                // The host hears the game is idle whenever no one holds the mic, including when
                // the singer is cleared on Idle, SongEnded and SongForceEnded.
                hostListener?.setGameIdle(v == null)
            }
        }

    lateinit var gamesUiController: GamesUiController
    var gameController: KaraokeGameModel? = null
    var gameTracker: KaraokeAnalytics? = null
    var reactionPickerController: KaraokeReactionPickerViewController? = null
    var reactionDecorationController: KaraokeReactionDecorationViewController? = null
    /**
     * Cleared at the start of every view-model change. Only the SingingSong branch sets it again.
     */
    var pendingSong: KaraokeGameModel.ViewModel.SingingSong? = null

    /**
     * Forwards every room update to the room video tiles.
     */
    val roomListener = object : Observable.Observer2<RoomState> {
        override fun onChanged(mergedRoom: RoomState) {
            roomVideoView.setRoom(mergedRoom)
        }
    }

    /**
     * Handles each game state in turn. A branch that returns early (no signed-in user) also skips
     * the picker update at the end.
     */
    val viewModelListener = object : Observable.Observer2<KaraokeGameModel.ViewModel> {
        override fun onChanged(viewModel: KaraokeGameModel.ViewModel) {
            pendingSong = null
            when (viewModel) {
                // Clearing the singer first removes the decoration and marks the game idle.
                // endGame() then notifies the host and removes this fragment.
                KaraokeGameModel.ViewModel.Idle.INSTANCE -> {
                    singerUserId = null
                    endGame()
                }
                is KaraokeGameModel.ViewModel.SongEnded -> {
                    // Playback is stopped before the results screen is shown, so the song doesn't
                    // keep playing behind it.
                    videoView?.stopPlayback()

                    karaokePostShowStatusView.also { postView ->
                        with(postView) {
                            // True when the song's singer is the current user. That decides
                            // whether a random affirmation message is shown.
                            val hasFavorited = viewModel.singerId == session.currentUserId

                            // The message is only touched when this value changes, so a repeated
                            // SongEnded doesn't pick a new random affirmation.
                            if (favoritesVisible != hasFavorited) {
                                favoritesVisible = hasFavorited
                                if (hasFavorited != null) {
                                    if (hasFavorited) {
                                        binding.singerMessageText.text =
                                                resources.getStringArray(R.array.karaoke_affirmations)
                                                        .random()
                                        binding.singerMessageText.isVisible = true
                                    } else {
                                        binding.singerMessageText.isVisible = false
                                    }
                                }
                            }

                            // Favourites are reread on every SongEnded. A null or empty collection
                            // shows the empty layout instead of the list.
                            favoriteTitles = dataManager.karaokeFavoriteTitles.values
                            val favorites = favoriteTitles
                            if (favorites.isNullOrEmpty()) {
                                // The adapter is only reset and notified when its list differs,
                                // which avoids full rebinds for identical data.
                                if (favoritesAdapter!!.titles != emptyList<Any>()) {
                                    favoritesAdapter!!.titles = emptyList()
                                    favoritesAdapter!!.notifyDataSetChanged()
                                }
                                binding.favoritesLayout.isVisible = false
                                binding.emptyFavoritesLayout.isVisible = true
                            } else {
                                if (favoritesAdapter!!.titles != favorites) {
                                    favoritesAdapter!!.titles = favorites
                                    favoritesAdapter!!.notifyDataSetChanged()
                                }
                                binding.emptyFavoritesLayout.isVisible = false
                                binding.favoritesLayout.isVisible = true
                            }
                        }
                    }

                    // Leaves only the post-show view showing. The video is made INVISIBLE rather
                    // than GONE, so it keeps its place in the layout.
                    karaokePreShowStatusView.isVisible = false
                    videoView?.isInvisible = true
                    karaokePostShowStatusView.isVisible = true

                    // Clearing the singer here removes the decoration and tells the host the game
                    // is idle, while the results stay on screen.
                    singerUserId = null
                }
                is KaraokeGameModel.ViewModel.SongForceEnded -> {
                    singerUserId = null
                    // A toast names who ended the show only when that user isn't the viewer.
                    // Either way the game then ends.
                    viewModel.endingUser?.takeIf { !it.isSelf }?.also {
                        Toast.makeText(
                                requireContext(),
                                String.format(
                                        getString(R.string.live_event_show_ended_toast_message),
                                        it.fullName
                                ),
                                Toast.LENGTH_SHORT
                        ).show()
                    }
                    endGame()
                }
                is KaraokeGameModel.ViewModel.BufferingSong -> {
                    val currentUserId = session.currentUserId
                    // With no signed-in user the whole callback is left: nothing about the
                    // buffering song is shown and the picker keeps its previous visibility.
                    if (currentUserId === null) {
                        LogUtils.log("Current user should never be null while singing a song.", TAG)
                        return
                    }
                    karaokePreShowStatusView.also { statusView ->
                        statusView.updateViewModel(
                                KaraokePreShowStatusView.ViewModel.create(
                                        currentUserId,
                                        viewModel.singerId,
                                        viewModel.songData
                                )
                        )
                    }
                    // The pre-show view stays up and the video stays invisible while the content
                    // loads. onPlaybackStarted later swaps them.
                    karaokePreShowStatusView.isVisible = true
                    videoView?.isInvisible = true
                    // Starts loading the song content. When it is ready, onPlaybackReady sends the
                    // buffering-complete update.
                    videoView?.setUserIntent(UserIntent.Load(viewModel.songData.blurlContent))
                    karaokePostShowStatusView.isVisible = false
                    singerUserId = viewModel.singerId
                    reactionLayout.apply {
                        // While buffering, the decoration counts from the buffer start time.
                        // SingingSong later replaces it with the song's startsAt, and the refresh
                        // runs only when the value actually changes.
                        if (startsAt != viewModel.bufferStartedAt) {
                            startsAt = viewModel.bufferStartedAt
                            refreshRunnable.run()
                        }
                    }
                }
                is KaraokeGameModel.ViewModel.SingingSong -> {
                    val currentUserId = session.currentUserId
                    if (currentUserId === null) {
                        LogUtils.log("Current user should never be null while singing a song.", TAG)
                        return
                    }
                    karaokePreShowStatusView.also { statusView ->
                        statusView.updateViewModel(
                                KaraokePreShowStatusView.ViewModel.create(
                                        currentUserId,
                                        viewModel.singerId,
                                        viewModel.songData
                                )
                        )
                    }
                    // Plays the song between its start and end times, passing the viewer, the
                    // singer and the stored lyrics text size that onLyricsTextSizeChanged writes.
                    videoView.let {
                        it?.play(
                                viewModel.songData.blurlContent,
                                viewModel.startsAt,
                                viewModel.endsAt,
                                currentUserId,
                                viewModel.singerId,
                                session.client.dataStore.noteStore.lyricsTextSizeSetting.value
                        )
                    }
                    // Remembered only for as long as this SingingSong is the current state.
                    pendingSong = viewModel
                    singerUserId = viewModel.singerId
                    reactionLayout.apply {
                        if (startsAt != viewModel.startsAt) {
                            startsAt = viewModel.startsAt
                            refreshRunnable.run()
                        }
                    }
                }
                is KaraokeGameModel.ViewModel.Hidden -> {
                    // Before removing this fragment, the controller is handed to a
                    // KaraokeUiListener set as gamesUiController's state handler, and the host
                    // marks the game hidden.
                    hostListener?.setGameHidden(true)
                    gameController?.let { controller ->
                        gamesUiController.gameStateHandler =
                                KaraokeUiListener(gamesUiController.houseActivity, gameId, controller)
                    }
                    dismiss()
                }
            }

            // The picker shows only when shared reactions are enabled in the configuration, a song
            // is being sung, the viewer isn't the singer, and the device setting doesn't disable
            // the picker. Every other state hides it. Nothing happens while detached, because
            // context is null.
            context?.let { ctx ->
                val showPicker = HPClientConfigurationRealmSync.getConfiguration().enableSharedMediaReactions &&
                        viewModel is KaraokeGameModel.ViewModel.SingingSong &&
                        viewModel.singerId != (dataManager.currentUser.value as PublicUserModel).id &&
                        !ctx.isReactionPickerDisabled()
                karaokePickerView.isVisible = showPicker
            }
        }
    }

    /**
     * Casts the current room value, so this throws if the room is null. Call it only while a room
     * exists.
     */
    fun isRoomLive() = (dataManager.currentRoom.value as RoomState).live

    /**
     * When the song slot is free, this requests the tapped favourite as a new game with a fresh
     * random id, recording the list position. Otherwise a dialog says someone else is already
     * performing.
     */
    override fun onFavoriteTitleClicked(song: KaraokeTitleModel, position: Int) {
        val activity = hostActivity
        if (KaraokeSongRequest.isSongSlotFree(activity)) {
            KaraokeSongRequest.requestSong(
                    syncManager = activity.component,
                    gameId = UUID.randomUUID().toString(),
                    titleModel = song,
                    method = "favorites_list",
                    position = position
            )
        } else {
            val context = requireContext()
            val fallbackBuilder = AlertDialogFragment.Builder(requireContext()).apply {
                setTitle(R.string.karaoke_picker_collection_detail_observing_song_alert_performance_in_progr)
                setMessage(R.string.karaoke_picker_collection_detail_observing_song_alert_somone_else_in_the_r)
                setPositiveButton(R.string.alert_dialog_ok, null)
            }
            fallbackBuilder.show()
        }
    }

    /**
     * The song has started, so the volume ticker stops with its count reset to 0, and the video
     * replaces both status views.
     */
    override fun onPlaybackStarted() {
        getVolumeTicker().apply {
            stop()
            tickCount = 0
        }
        karaokePreShowStatusView.isVisible = false
        videoView?.isVisible = true
        karaokePostShowStatusView.isVisible = false
    }

    /**
     * The first call creates the ticker through the lazy delegate.
     */
    fun startVolumeTicker() {
        val volumeTicker = getVolumeTicker()
        volumeTicker.start()
    }

    /**
     * Sends the game a BufferingComplete update stamped with the current time converted to server
     * time. Without a controller it only logs.
     */
    override fun onPlaybackReady() {
        gameController?.also { gameController ->
            val game = Client.KaraokeGame.newBuilder()
                    .setBufferingComplete(
                            Client.KaraokeGame.BufferingComplete.newBuilder()
                                    .setBufferingCompletedAt(DateUtilsKt.protobuf(DateUtilsKt.toServerTime(Date())))
                                    .build()
                    ).build()
            gameController.sendGameUpdate(game)
        } ?: run {
            LogUtils.log("Buffering complete but no karaoke game controller. did it get cleaned up?", TAG)
        }
    }

    /**
     * While a song is being sung and it is the viewer's own, in a room that isn't live, the host
     * is asked to confirm hiding the game. In every other case the game is hidden through the
     * controller.
     */
    override fun onFindSongClicked() {
        val viewModel = gameController?.stateHolder?.value
        if (viewModel is KaraokeGameModel.ViewModel.SingingSong) {
            val singerId = viewModel.singerId
            // A null singer id counts as the viewer's own song.
            val isOwnSong = singerId === null || singerId == session.currentUserId
            if (isOwnSong && !isRoomLive()) {
                // The house screen asks whether to hide the game.
                hostListener?.showHideGameConfirmation()
                return
            }
        }

        // The fallback runs when the safe call gives null, for example with no controller. It then
        // ends the game on the host and removes this fragment.
        gameController?.setHidden(true) ?: run {
            hostListener?.onGameEnded()
            dismiss()
        }
    }

    /**
     * Opens the song picker, tagged "mid_show" while someone is singing and "end_show" otherwise.
     */
    override fun onQuitKaraokeClicked() {
        with(hostActivity) {
            val viewModel = gameController?.stateHolder?.value
            val method = if (viewModel != null && viewModel.isSinging) "mid_show" else "end_show"
            KaraokeSongPickerContainerFragment.show(this, method)
        }
    }

    // The lyrics overlay's mic button acts as the pre-show one: grab the mic or drop it.
    override fun onMicClicked() = onInteraction()

    /**
     * Both mic buttons share the grab-or-drop logic in onInteraction.
     */
    override fun onGrabMic() = onInteraction()

    /**
     * The video view's picker and close buttons reuse the status-view handlers.
     */
    override fun onSongPickerClicked() = onQuitKaraokeClicked()

    override fun onCloseSongClicked() = onFindSongClicked()

    /**
     * Low bandwidth is only logged. Playback is not changed.
     */
    override fun onLowBandwidth() {
        Logger3.warn(TAG, "Low bandwidth while playing karaoke.")
    }

    /**
     * Saves the size in the note store, where the next SingingSong reads it when starting
     * playback.
     */
    override fun onLyricsTextSizeChanged(size: KaraokeLyricsTextSize) {
        session.client.dataStore.noteStore.lyricsTextSizeSetting.value = size
    }

    /**
     * The slider value is passed unchanged to the volume controller. Nothing happens without one.
     */
    override fun onVolumeChanged(f1: Float) {
        volumeController?.setVolume(f1)
    }

    /**
     * Ignored when shared reactions are turned off in the configuration. Otherwise the animation
     * plays, and when its callback reports false the decoration controller records the style for
     * the sending user.
     */
    override fun onReaction(reaction: Client.KaraokeGame.Reaction, fromUserId: String) {
        if (!HPClientConfigurationRealmSync.getConfiguration().enableSharedMediaReactions)
            return
        reactionAnimationView?.also { w ->
            w.startDecorationAnimation(reaction) {
                if (!it) {
                    reactionDecorationController?.run {
                        updateForReaction(reaction.styleType, fromUserId)
                    }
                }
            }
        }
    }

    /**
     * Null when the hosting context isn't a HouseActivityHost, so every host call is a safe call.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        hostListener = context as? HouseActivityHost
    }

    /**
     * Cleared so no host callbacks run after the fragment leaves its activity.
     */
    override fun onDetach() {
        super.onDetach()
        hostListener = null
    }

    var hostListener: HouseActivityHost? = null
    /**
     * Set in onCreate. If the arguments lack an id, onCreate dismisses the fragment and returns
     * before setting it.
     */
    lateinit var gameId: String

    /**
     * fragment lifecycle
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The early return also skips setting up the controllers, tracker and gamesUiController
        // below.
        gameId = arguments
                ?.getString(GAME_ID_KEY)
                ?: run {
                    ViewExtensions.logException(TAG, IllegalStateException("Game ID can't be null"))
                    dismiss()
                    return
                }

        // Only a Karaoke2 handle is accepted, and its controller sends reactions to this fragment.
        // Any other handle is logged with the game id and type (UNRECOGNIZED when unknown), and
        // the fragment dismisses itself.
        session.gamesController.getGame(gameId).let {
            if (it is GameHandle.Karaoke2) {
                gameController = it.karaokeController.also { controller ->
                    controller.reactionListener = this
                }
            } else {
                val error = IllegalStateException("Current game is null, live stream has already ended")
                val extras = LinkedHashMap<String, Any>()
                if (!extras.containsKey("game_id")) {
                    extras["game_id"] = gameId
                }
                val gameType = session.gamesController.gameState.value?.game?.gameInfo?.gameType
                        ?: GameType.UNRECOGNIZED
                if (!extras.containsKey("game_type")) {
                    extras["game_type"] = gameType
                }
                Logger3.error(TAG, "", extras, error)
                dismiss()
                return
            }
        }

        // Starts fetching the favourite titles when the fragment is created.
        session.fetchKaraokeFavoriteTitles(KaraokeSessionCallback)

        // Needs the host activity, which is why it is built here rather than as a field
        // initialiser.
        volumeController = VolumeController(hostActivity, volumeChangeListener)

        // The activity is cast directly, so this throws if it isn't a HouseActivityHost.
        gamesUiController = (activity as HouseActivityHost).gamesUiController
        // Both reaction controllers are created after gameController is resolved, because the
        // picker controller takes it as an argument.
        reactionPickerController = KaraokeReactionPickerViewController(gameController, this)
        reactionDecorationController = KaraokeReactionDecorationViewController(requireContext(), this, this)
        // The tracker is later added as a second observer of the game state in onStart, next to
        // viewModelListener.
        gameTracker = KaraokeAnalytics(
                gameId,
                dataManager.currentRoom as Observable<RoomState>,
                session.analyticsTracker as ActivityAnalytics,
                session.client.dataStore.noteStore,
                (session.gamesController.gameState.value as CurrentGame).game.gameId(),
                gameController
        )
    }

    /**
     * Inflated without attaching; the fragment manager adds the view to its container.
     */
    override fun onCreateView(inflater: LayoutInflater, group: ViewGroup?, bundle: Bundle?): View =
            inflater.inflate(R.layout.karaoke_fragment, group, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // attach properties
        videoView = view.findViewById(R.id.karaoke_fragment_karaoke_video_view)
        // Both status views report their button taps back to this fragment through the listener.
        karaokePreShowStatusView = view.findViewById<KaraokePreShowStatusView>(R.id.karaoke_fragment_pre_show_status_view)!!.apply {
            listener = this@KaraokeGameFragment
        }

        karaokePostShowStatusView = view.findViewById<KaraokePostShowStatusView>(R.id.karaoke_fragment_post_show_status_view)!!.apply {
            listener = this@KaraokeGameFragment
        }

        // Tiles ask whether a user is the viewer, and a tapped user opens a profile sheet.
        roomVideoView = view.findViewById(R.id.karaoke_fragment_room_video_view)!!
        roomVideoView.setListener(object : RoomVideoViewListener {
            override fun isCurrentUser(userId: String): Boolean = userId == session.currentUserId

            override fun onUserClicked(model: PublicUserModel) {
                SheetPresenter.Builder(hostActivity, model, "karaokeUserClicked", "in_convo").build().show()
            }
        })

        videoView?.listener = this

        // Starts the slider at the current music volume. For example, 10 of a maximum 15 gives
        // 1000 / 15 = 66, and no controller gives 0.
        videoView?.also { videoView ->
            val currentVolume = volumeController?.audioManager?.getStreamVolume(AudioManager.STREAM_MUSIC) ?: 0
            val volume = currentVolume * 100 / (volumeController?.maxVolume ?: 100)
            videoView.setVolumeProgress(volume)
        }

        reactionAnimationView = view.findViewById(R.id.karaoke_fragment_reaction_view)

        // Reaction taps in the picker list go to the picker controller.
        karaokePickerView = view.findViewById<KaraokeReactionPickerView>(R.id.karaoke_fragment_karaoke_picker_view)!!.also {
            (it.binding.reactionList.adapter as KaraokeReactionAdapter).listener = reactionPickerController
        }

        // Tapping the dimmed background collapses the picker.
        karaokePickerViewBackground = view.findViewById<View>(R.id.karaoke_fragment_karaoke_picker_view_background)!!.apply {
            ViewExtensions.setDebouncedClickListener(this, 0L, View.OnClickListener {
                setPickerVisible(false)
            })
        }

        // The picker starts collapsed, showing only the clap reaction.
        setPickerVisible(false)

        System.currentTimeMillis()
        // Layout work is posted so it runs after the view has been measured.
        // onConfigurationChanged repeats it.
        getView()?.apply {
            post(LayoutRunnable(this, this@KaraokeGameFragment))
        }
    }

    /**
     * Recomputes the layout after rotation or other configuration changes, once the new size is
     * applied.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        getView()?.apply {
            post(LayoutRunnable(this, this@KaraokeGameFragment))
        }
    }

    /**
     * Adds the room, game-state and tracker observers. It watches all of Settings.System,
     * including descendants, for volume changes. Picker-open events, tied to this fragment's
     * lifecycle, expand the picker only when it is collapsed.
     */
    override fun onStart() {
        dataManager.currentRoom.addObserver(roomListener, true)
        gameController?.stateHolder?.addObserver(viewModelListener, true)
        gameController?.stateHolder?.addObserver(gameTracker as Observable.Observer2<KaraokeGameModel.ViewModel>?, true)
        volumeController?.also {
            it.context.contentResolver.registerContentObserver(
                    Settings.System.CONTENT_URI, true, it.volumeObserver)
        }
        reactionPickerController?.openPickerEvent()?.observe(this) {
            if (!karaokePickerView.isExpanded)
                setPickerVisible(true)
        }
        super.onStart()
    }

    /**
     * The player follows the fragment's resume and pause.
     */
    override fun onResume() {
        videoView?.electraPlayer?.onResume()
        super.onResume()
    }

    override fun onPause() {
        videoView?.electraPlayer?.onPause()
        super.onPause()
    }

    /**
     * Removes every observer added in onStart. In a live room, leaving the screen also stops
     * playback, dismisses the controller and ends the game. In a room that isn't live, the game
     * survives.
     */
    override fun onStop() {
        dataManager.currentRoom.removeObserver(roomListener)
        gameController?.stateHolder?.removeObserver(viewModelListener)
        gameController?.stateHolder?.removeObserver(gameTracker as Observable.Observer2<KaraokeGameModel.ViewModel>?)
        if (isRoomLive()) {
            videoView?.stopPlayback()

            gameController?.dismiss()
            endGame()
        }
        getVolumeTicker().apply {
            stop()
        }
        volumeController?.also {
            it.context.contentResolver.unregisterContentObserver(it.volumeObserver)
        }
        reactionPickerController?.openPickerEvent()?.removeObservers(this)
        super.onStop()
    }

    /**
     * The action depends on who holds the mic. With no singer the viewer grabs it. The singer can
     * drop it, directly in a live room or after a confirmation dialog otherwise. Any other
     * viewer's tap is only logged.
     */
    override fun onInteraction() {
        val singerUserId = singerUserId
        if (singerUserId === null) {
            gameController?.grabMic()
        } else if (singerUserId == session.currentUserId) {
            if (isRoomLive()) {
                gameController?.stopSinging()
            } else {
                // Wrapped in a Runnable so the dialog's positive button runs it only once the user
                // confirms.
                val onConfirm = Runnable {
                    gameController?.stopSinging()
                }
                AlertDialogFragment.Builder(requireContext()).apply {
                    setTitle(R.string.karaoke_drop_mic_confirmation_title)
                    setMessage(R.string.karaoke_drop_mic_confirmation_message)
                    setPositiveButton(R.string.karaoke_drop_mic_confirmation_positive) { _, _ -> onConfirm.run() }
                    setNegativeButton(R.string.karaoke_drop_mic_confirmation_cancel, null)
                }.show()
            }
        } else {
            Logger3.warn(TAG, "No action possible currently. Ignoring mic action click.")
        }
    }

    /**
     * Stops playback, then stops each running particle emitter, empties it, and clears the field's
     * emitter list so no animation outlives the fragment.
     */
    override fun onDestroy() {
        videoView?.stopPlayback()
        reactionAnimationView?.also { animationView ->
            val particleField = animationView.binding.particleField
            for (emitter in particleField.particleSystems) {
                if (emitter.running) {
                    emitter.stop()
                    emitter.particles.clear()
                }
            }
            particleField.particleSystems.clear()
        }
        super.onDestroy()
    }

    /**
     * The first call creates the ticker.
     */
    fun getVolumeTicker() = videoRenderer

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Notifies the host first, then removes this fragment.
     */
    fun endGame() {
        hostListener?.onGameEnded()
        dismiss()
    }

    /**
     * Expanded shows every reaction style except UNRECOGNIZED. Collapsed shows only clap. The
     * picker and its adapter get the same list, and the background is visible only while expanded
     * so it can catch the collapsing tap.
     */
    fun setPickerVisible(visible: Boolean) {
        karaokePickerView.isExpanded = visible
        val reactions = if (visible) {
            Client.KaraokeGame.Reaction.StyleType.values().toList()
                    .filter { it != Client.KaraokeGame.Reaction.StyleType.UNRECOGNIZED }
        } else {
            listOf(Client.KaraokeGame.Reaction.StyleType.clap)
        }
        karaokePickerView.reactionStyles = reactions
        val adapter = karaokePickerView.binding.reactionList.adapter as KaraokeReactionAdapter
        adapter.reactions = reactions
        adapter.notifyDataSetChanged()
        karaokePickerViewBackground.isVisible = visible
    }

    /**
     * Removes by the class-name tag that showGame uses, so any instance shown through showGame is
     * covered.
     */
    fun dismiss() {
        hostActivity.removeFragments(KaraokeGameFragment::class.java.name)
    }

    companion object {
        private const val TAG = "KaraokeGameFragment"
        private const val GAME_ID_KEY = "gameId"

        /**
         * Skips the transaction when the activity isn't active. Otherwise any existing instance is
         * removed and a new one, carrying the game id, replaces the container's contents under the
         * class-name tag.
         */
        fun showGame(activity: BaseActivity, gameId: String) {
            if (!activity.isActive) {
                Logger3.log("KaraokeGameFragment.show, fragmentCommitsDisallowed. Preventing fragment transaction.")
                return
            }

            val tag = KaraokeGameFragment::class.java.name
            val fragmentManager = activity.supportFragmentManager
            val currentFragment = fragmentManager.findFragmentByTag(tag)

            val arguments = Bundle().apply { putString(GAME_ID_KEY, gameId) }
            val fragment = KaraokeGameFragment().apply {
                this.arguments = arguments
            }

            fragmentManager.beginTransaction().run {
                currentFragment?.also { remove(it) }
                replace(R.id.house_activity_game_container, fragment, tag)
            }.commit()
        }

    }

    private class DoNothingRunnable private constructor() : Runnable {
        override fun run() {
        }

        companion object {
            @JvmStatic
            val instance = DoNothingRunnable()
        }
    }

    private object DoNothingCancelRunnable : Runnable {
        override fun run() {
        }
    }
}
