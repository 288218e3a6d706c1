/*
 * Pages through swipeable rooms in a RecyclerViewPager, with one RoomVideoView per room. Bound
 * holders are kept in viewsCache under their room id as weak references. getCurrentVideoView, the
 * decoration methods and rebindRoomAt use that cache to reach live views without a rebind.
 * onDiffResult applies list changes and then, only when the pager is idle, scrolls to the current
 * room or to the last position and refreshes the indicators. Placeholder pages share one
 * placeholderView, with funFactView pinned to its bottom, and that view is moved into whichever
 * video view is bound as the placeholder. The pager is known only after onAttachedToRecyclerView,
 * and scrolling before then does nothing.
 */
package unnamed

import android.content.Context
import android.util.Pair
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.FrameLayout
import androidx.recyclerview.widget.AdapterListUpdateCallback
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.ralviza.houseparty.core.sync.features.HPSwipeableRooms
import com.ralviza.houseparty.core.sync.viewmodels.PublicUserModel
import com.ralviza.houseparty.ui.house.RoomIndicator
import com.ralviza.houseparty.ui.house.video.RoomVideoView
import com.lsjwzh.widget.recyclerviewpager.RecyclerViewPager
import java.lang.ref.WeakReference
import java.util.HashMap

class RoomsRecyclerViewAdapter(private val context: Context,
                               val rooms: HPSwipeableRooms,
                               private val intendedRoom: IntendedRoom,
                               private val currentRoomVideoUpdated: NamedObservableValue<RoomState>,
                               private val roomListener: RoomUiListener,
                               private val largeRoomListener: LargeRoomHost) :
        RecyclerView.Adapter<RoomVideoViewHolder>(), ObservableList.DiffResultListener,
        RoomVideoCallbacks, RoomUiCallbacks {

    /**
     * Null until onAttachedToRecyclerView. While it is null, scrollToPosition does nothing and
     * onDiffResult treats the pager as not idle.
     */
    var recyclerViewPager: RecyclerViewPager? = null
    /**
     * A (user, view) decoration held weakly until the current room's holder is bound;
     * onBindViewHolder then adds it and clears this field.
     */
    @JvmField var pendingDecoration: WeakReference<Pair<PublicUserModel, View>>? = null
    /**
     * Serves as the viewsCache key for adding, removing and restoring decoration views.
     */
    @JvmField var currentRoomId: String? = null

    /**
     * One shared instance. Because a view can have only one parent, the placeholder branch of
     * onBindViewHolder detaches it before adding it to another video view.
     */
    val placeholderView: RoomPlaceholderView = RoomPlaceholderView(context).apply {
        layoutParams = FrameLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT)
        listener = this@RoomsRecyclerViewAdapter.roomListener
    }

    /** The fun facts and profile tips, with the room indicators, at the bottom of the alone room's placeholder. */
    @JvmField val funFactView: FunFactView = FunFactView(context).apply {
        listener = this@RoomsRecyclerViewAdapter.roomListener
        // Property initializers run in declaration order, so placeholderView is already built
        // here; declaring this before it would reach an uninitialized field.
        placeholderView.addView(this, FrameLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT, Gravity.BOTTOM))
    }

    /**
     * Keys are room ids, plus EMPTY_ROOM_TAG; values are weak, so a cached holder does not keep
     * its view alive, and onViewRecycled drops entries.
     */
    @JvmField val viewsCache = HashMap<String, WeakReference<RoomVideoViewHolder>>()

    override fun onDiffResult(result: DiffUtil.DiffResult?) {
        if (null != result) {
            rooms.values.forEachIndexed { _, mergedRoom ->
                mergedRoom.id
            }

            // AdapterListUpdateCallback turns the diff into notifyItemInserted, notifyItemRemoved,
            // notifyItemMoved and notifyItemChanged calls on this adapter.
            result.dispatchUpdatesTo(AdapterListUpdateCallback(this))

            // With no pager attached, a null scrollState is not equal to SCROLL_STATE_IDLE, so the
            // method returns here; scrolling also waits while the user is swiping.
            val calledInIdle = recyclerViewPager?.scrollState == RecyclerView.SCROLL_STATE_IDLE
            if (!calledInIdle) return

            val currentRoomIndex = findCurrentRoomIndex()
            val currentRoom = getRoomAt(currentRoomIndex)
            if (null != currentRoom) {
                val currentRoomId = currentRoom.id
                val intendedRoomId = intendedRoom.intendedRoomModel.id
                // When the current room is the intended one, the pager moves to it; for example,
                // if rooms B, C, D are listed with C current and intended, it scrolls to 1.
                if (intendedRoomId == currentRoomId) {
                    scrollToPosition(currentRoomIndex)
                    roomListener.showIndicators(getIndicators(), currentRoomIndex)
                } else {
                    // The alone stub and placeholder rooms send the pager to the last position;
                    // with 3 rooms that is index 2.
                    if (intendedRoomId == ALONE_ROOM_STUB || currentRoom.isPlaceholder) {
                        scrollToPosition(itemCount - 1)
                        roomListener.showIndicators(getIndicators(), itemCount - 1)
                    } else {
                        Logger3.logWithData("RoomsRecyclerViewAdapter", "Current room did not match intended room. Not moving UI Position",
                                mapOf("currentRoomId" to currentRoomId,
                                        "intendedRoomId" to intendedRoom.intendedRoomModel.id))
                    }
                }
            } else {
                Logger3.log("RoomsRecyclerViewAdapter", "Room at current position was null. Not moving UI position.")
            }
        } else {
            // With no diff, everything is rebound and the pager jumps to the current room.
            notifyDataSetChanged()
            scrollToPosition(findCurrentRoomIndex())
            roomListener.showIndicators(getIndicators(), findCurrentRoomIndex())
        }
    }

    fun addDecorationView(id: String, view: View) {
        val currentRoomId = currentRoomId
        val currentRoomVideoView = viewsCache[currentRoomId]?.get()

        currentRoomVideoView?.videoView?.addDecorationView(id, view)
    }

    /**
     * Returns the first room flagged current; if none is flagged, it returns the last index. For
     * example, [A, B*, C] gives 1, [A, B, C] gives 2, and an empty list gives -1.
     */
    fun findCurrentRoomIndex(): Int {
        var index = 0
        for (room in rooms.values) {
            if (room.isCurrent) {
                return index
            }

            index++
        }

        return rooms.size() - 1
    }

    /**
     * @return the current room video view
     */
    override fun getCurrentVideoView(): RoomVideoView? {
        // Returns null when there is no current room or when its cached holder is absent or
        // already collected.
        val currentRoomId = getCurrentRoom()?.id ?: return null

        if (isViewMissing(currentRoomId)) {
            return null
        }

        return viewsCache[currentRoomId]?.get()?.videoView
    }

    fun getCurrentRoom(): RoomState? {
        // A negative index happens only when rooms is empty.
        return if (findCurrentRoomIndex() < 0) {
            null
        } else rooms.get(findCurrentRoomIndex()) as RoomState
    }

    override fun getItemCount() = rooms.size()

    override fun getItemId(i: Int): Long {
        val room = rooms.get(i) as RoomState
        return room.id.hashCode().toLong()
    }

    @Synchronized
    fun getRoomAt(i: Int): RoomState? {
        // Positions outside 0 until itemCount yield null instead of an exception from rooms.get.
        if (i < itemCount && i >= 0) {
            return rooms.get(i) as RoomState
        }

        return null
    }

    /**
     * @return an array of RoomIndicators, one for each room
     */
    fun getIndicators(): Array<RoomIndicator> {
        // One indicator per room, in list order, colored from that room's `room.color`.
        val indicators = ArrayList<RoomIndicator>()
        for (room in rooms.values) {
            indicators.add(RoomIndicator(room.room.color))
        }

        return indicators.toTypedArray()
    }

    // View Methods

    @Synchronized
    fun scrollToRoom(room: RoomState?) {
        // Finds the first room equal (==) to the argument. A null room or no match falls back to
        // the last index; with 4 rooms that is 3.
        val index = room?.let {
            rooms.values.indexOfFirstOrNull(RoomMatchPredicate(room)) ?: rooms.size() - 1
        } ?: rooms.size() - 1

        scrollToPosition(index)
    }

    override fun onBindViewHolder(holder: RoomVideoViewHolder, position: Int) {
        val videoView = holder.videoView
        val room = getRoomAt(position)

        // A non-null room while local audio is muted becomes TYPE_MAIN, which reaches the no-op
        // branch below, so nothing is bound for that position.
        when {
            (room != null && roomListener.isLocalAudioMuted()) -> TYPE_MAIN
            room == null || room.isPlaceholder -> TYPE_PLACEHOLDER
            else -> TYPE_PARTICIPANT
        }.let { type ->

            when (type) {
                TYPE_PARTICIPANT -> {
                    val videoRoom = rooms.get(position) as RoomState
                    videoView.setRoom(videoRoom)
                    holder.title = videoRoom.id
                    // The holder is cached under the same id stored in its title, which lets
                    // onViewRecycled find and remove exactly this entry.
                    viewsCache[videoRoom.id] = WeakReference(holder)

                    // If this video view last served as a placeholder, the shared placeholderView
                    // is taken out so the participant video shows.
                    for (i in 0 until videoView.childCount) {
                        if (videoView.getChildAt(i) is RoomPlaceholderView) {
                            videoView.removeView(placeholderView)
                            break
                        }
                    }

                    // Restore a pending decoration view once the current room is bound again.
                    if (null != pendingDecoration && currentRoomId.equals(videoRoom.id)) {
                        pendingDecoration?.get()?.let {
                            val first = it.first
                            val second = it.second

                            // The ids match, so addDecorationView looks up
                            // viewsCache[currentRoomId] and finds the holder cached just above.
                            addDecorationView(first.id, second)
                            pendingDecoration = null
                        }
                    }

                    // Publishes the room only when it is the current one, so observers see the
                    // current room's state once it is bound.
                    if (videoRoom.isCurrent) {
                        currentRoomVideoUpdated.setValue(videoRoom)
                    }
                }

                TYPE_PLACEHOLDER -> {
                    // Every placeholder position shows the last room, whatever position is being
                    // bound, and its holder is cached under that room's id.
                    val currentRoom = rooms.get(rooms.size() - 1) as RoomState
                    holder.title = currentRoom.id

                    // Drops any EMPTY_ROOM_TAG entry, so later rebindRoomAt lookups for the last
                    // position go by room id.
                    viewsCache.remove(EMPTY_ROOM_TAG)
                    viewsCache[currentRoom.id] = WeakReference(holder)

                    videoView.setRoom(currentRoom)

                    val viewAdded = run {
                        for (i in 0 until videoView.childCount) {
                            if (videoView.getChildAt(i) is RoomPlaceholderView) {
                                return@run true
                            }
                        }

                        false
                    }

                    if (!viewAdded) {
                        // addView throws if the view already has a parent, so the shared
                        // placeholder is first detached from the video view that held it.
                        if (null != placeholderView.parent) {
                            (placeholderView.parent as ViewGroup).removeView(placeholderView)
                        }

                        videoView.addView(placeholderView)
                    }

                    placeholderView.run {
                        isCurrent = currentRoom.isCurrent
                        backgroundView.setBackgroundColor(currentRoom.color)

                        // A non-interactive placeholder always hides its indicator. An interactive
                        // one that is not current shows it. An interactive current one keeps its
                        // existing visibility.
                        if (!isInteractive) {
                            indicator.visibility = View.GONE
                        } else if (!isCurrent) {
                            indicator.visibility = View.VISIBLE
                        }
                    }

                    // Keeps the placeholder drawn above the room's video content.
                    videoView.bringChildToFront(placeholderView)

                    if (currentRoom.isCurrent) {
                        currentRoomVideoUpdated.setValue(currentRoom)
                    }
                }

                else -> Unit // no-op
            }
        }
    }

    override fun onParticipantsUpdated(mergedRoom: RoomState, participants: List<RoomParticipant>, roomId: Int, totalNumberOfRooms: Int, isExpanded: Boolean) {
        // Only the current room's video view is updated; if there is none, the update is dropped.
        val videoView = getCurrentVideoView() ?: return
        val layoutV2 = videoView.videoLayoutV2

        // The previous expanded state is read from isMinimized, and isExpanded is then written
        // back into it, so wasStateChanged compares old and new.
        val wasExpanded = layoutV2.isMinimized
        val wasStateChanged = wasExpanded != isExpanded

        layoutV2.isMinimized = isExpanded

        if (isExpanded && participants.isNotEmpty()) {
            val activeSpeaker = mergedRoom.activeSpeaker

            // The active speaker gets the large tile when present among the participants. For
            // example, with [A, B] and speaker B the tile goes to B; with speaker C it goes to A.
            val largeParticipant = if (null != activeSpeaker) {
                // The large tile goes to the active speaker when present among the participants,
                // falling back to the first participant.
                val speakers = participants.firstOrNull { it == activeSpeaker }

                speakers ?: participants.firstOrNull()
            } else {
                participants.firstOrNull()
            }

            // Non-null here, because this branch runs only when participants is non-empty.
            val isImageRotated = layoutV2.findCellById(largeParticipant!!.id)?.isVideoRotated ?: false
            layoutV2.updateUserCell(largeParticipant.publicUserModel, isImageRotated, wasStateChanged, wasExpanded)
        } else if (wasStateChanged && wasExpanded && !layoutV2.leftMinimized) {
            layoutV2.refreshFocus(wasExpanded, false)
        }

        layoutV2.leftMinimized = false

        // Traced for 3 rooms: roomId 1 enables only next, roomId 2 enables both, and roomId 3
        // enables only prev.
        if (totalNumberOfRooms > 1) {
            layoutV2.nextButton.isEnabled = roomId < totalNumberOfRooms
            layoutV2.prevButton.isEnabled = roomId > 1
        }

        // With one room or none, both buttons are hidden and their enabled state is left
        // unchanged.
        val visibility = if (totalNumberOfRooms > 1) View.VISIBLE else View.GONE
        layoutV2.nextButton.visibility = visibility
        layoutV2.prevButton.visibility = visibility

        layoutV2.layoutParticipants(mergedRoom, participants, isExpanded)
    }

    fun clearViews() {
        // Asks each still-live cached video view to update its playback; the cache entries
        // themselves stay.
        for (ref in viewsCache.values) {
            ref.get()?.videoView?.updateVideoPlayback()
        }
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        // The RecyclerView must be a RecyclerViewPager, otherwise this cast throws
        // ClassCastException.
        recyclerViewPager = recyclerView as RecyclerViewPager?
    }

    override fun onCreateViewHolder(parent: ViewGroup, i: Int): RoomVideoViewHolder {
        val context = parent.context
        val view = RoomVideoView(context, null, 0).apply {
            setCallController(this@RoomsRecyclerViewAdapter.roomListener)
        }

        // largeRoomListener is wired only into the V2 layout.
        if (view.useLayoutV2) {
            view.videoLayoutV2.largeRoomListener = largeRoomListener
        }

        return RoomVideoViewHolder(view)
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
    }

    override fun onViewAttachedToWindow(holder: RoomVideoViewHolder) {
        super.onViewAttachedToWindow(holder)
    }

    override fun onViewDetachedFromWindow(holder: RoomVideoViewHolder) {
        super.onViewDetachedFromWindow(holder)
    }

    /* Drops the recycled holder from the views cache. */
    override fun onViewRecycled(holder: RoomVideoViewHolder) {
        // A holder is cached under its title, so removing by title forgets it once it is recycled
        // (unless another holder has been bound to that room since).
        if (viewsCache[holder.title]?.get() === holder) viewsCache.remove(holder.title)
        super.onViewRecycled(holder)
    }

    /**
     * Utility Methods
     */

    private fun rebindRoomAt(i: Int, room: RoomState?) {
        // Picks the cache key. The last position uses EMPTY_ROOM_TAG when that entry exists;
        // otherwise it uses the room id, except that the alone stub still looks up EMPTY_ROOM_TAG.
        // That lookup then finds nothing, so the stub falls through to notifyItemChanged. Other
        // positions use the room id, or EMPTY_ROOM_TAG when the room is null.
        var isViewHolder = if (i == itemCount - 1) {
            if (!viewsCache.containsKey(EMPTY_ROOM_TAG)) {
                if (room?.id != ALONE_ROOM_STUB) {
                    viewsCache[room?.id ?: EMPTY_ROOM_TAG]
                } else {
                    viewsCache[EMPTY_ROOM_TAG]
                }
            } else {
                viewsCache[EMPTY_ROOM_TAG]
            }
        } else {
            viewsCache[room?.id ?: EMPTY_ROOM_TAG]
        }

        // A live cached holder is rebound in place. Otherwise RecyclerView is asked to rebind
        // position i itself.
        isViewHolder?.apply {
            val viewHolder = get()

            if (viewHolder != null) {
                onBindViewHolder(viewHolder, i)
                return
            }
        }

        notifyItemChanged(i)
    }

    private fun scrollToPosition(postion: Int) {
        // Does nothing until a pager is attached.
        recyclerViewPager?.scrollToPosition(postion)
    }

    fun isViewMissing(id: String?): Boolean {
        // True for a null id, for an id with no cache entry, and for a holder that has been
        // collected.
        return id == null || viewsCache[id]?.get() == null
    }

    fun removeDecorationView(userId: String) {
        if (isViewMissing(currentRoomId)) return

        viewsCache[currentRoomId]?.get()?.videoView?.removeDecorationView(userId)
    }

    companion object {
        /**
         * EMPTY_ROOM_TAG is only a viewsCache key; ALONE_ROOM_STUB is compared against intended
         * and rebound room ids.
         */
        private const val EMPTY_ROOM_TAG = "EMPTY_ROOM_TAG"
        private const val ALONE_ROOM_STUB = "ALONE_ROOM_STUB"

        /**
         * These pick the branch inside onBindViewHolder. getItemViewType is not overridden here,
         * so they are not RecyclerView view types.
         */
        private const val TYPE_PARTICIPANT = 0
        private const val TYPE_PLACEHOLDER = 1
        private const val TYPE_MAIN = 2
    }

}
