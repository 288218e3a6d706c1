/*
 * Arranges up to ten video containers inside a single ConstraintLayout and switches between
 * constraint-set layouts by orientation, participant count and focus state. It also shows a
 * per-user menu beside a pinned user's tile. The init block moves the grid cells, featured cell,
 * triangle, overlay menu and HUD into that layout. updateParticipantCount picks a layout provider
 * and applies its constraint set only when the provider changes. requestUserFocus toggles between
 * pinning a user and calling resetLayout; pinning goes through onPinnedUserChanged, which fills
 * the menu adapter and asks the provider's alignment to position the triangle and overlay, while
 * resetLayout hides them.
 */
package unnamed

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.content.res.Configuration
import androidx.annotation.IntRange
import androidx.constraintlayout.widget.ConstraintSet
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet.BOTTOM
import androidx.constraintlayout.widget.ConstraintSet.END
import androidx.constraintlayout.widget.ConstraintSet.START
import com.herzick.houseparty.R
import com.ralviza.houseparty.ui.house.video.VideoContainer

class PartyVideoLayoutV2 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : VideoGridLayout(context, attrs, defStyle) {

    private val layoutTag = "PartyVideoLayoutV2"
    /**
     * The binding is inflated without attaching and then added explicitly, so its root becomes a
     * child of this view; the constraintLayout getter reads child 0 and assumes that root is it.
     */
    @JvmField val binding = PartyVideoLayoutV2Binding.bind(ViewExtensions.layoutInflater(this).inflate(R.layout.party_video_layout_v_2, this, false).also {
        addView(it)
    })
    private val constraintLayout: ConstraintLayout
        get() = getChildAt(0) as ConstraintLayout
    /**
     * Holds the current layout provider; updateParticipantCount replaces it only when the chosen
     * provider differs, and onPinnedUserChanged asks it for tile alignments and compares it to
     * pick the overlay alpha.
     */
    private var layoutMode: PartyLayoutProvider = PartyVideoLayoutStrategy.INSTANCE
    /**
     * True while a user is pinned; requestUserFocus flips between pinning and resetting on this
     * flag.
     */
    private var isActive = false
    /**
     * Participant count including the local user, set to count + 1 by updateParticipantCount and
     * used for the layout choice and the overlay alpha.
     */
    private var participantCount2 = 0
    /**
     * Alpha last chosen in onPinnedUserChanged; null is passed to the alignment when no rule
     * matches.
     */
    var overlayAlpha: Float? = null
    override fun getViewMode(): PartyLayoutProvider = layoutMode
    override fun getVideoContainers(): List<VideoContainer> = videoContainers
    /**
     * Index order matters: containers 0 to 8 receive videoCells 0 to 8 in init, container 9
     * receives featuredCell, and the overlay alpha rules and the HUD anchor key off these indices.
     */
    private val videoContainers: ArrayList<VideoContainer> =
        arrayListOf(
            binding.videoContainer0,
            binding.videoContainer1,
            binding.videoContainer2,
            binding.videoContainer3,
            binding.videoContainer4,
            binding.videoContainer5,
            binding.videoContainer6,
            binding.videoContainer7,
            binding.videoContainer8,
            binding.videoContainer9
        )

    /**
     * Scans every child of the top container for the first SidekickStreamPlayer and returns its
     * streamer's id, or null when no player is present or any link in the chain is null.
     */
    private val streamUserId: String?
        get() = (binding.topContainer.let { top -> (0 until top.childCount).map { top.getChildAt(it) } }
            .firstOrNull { it is SidekickStreamPlayer } as? SidekickStreamPlayer)?.streamState?.streamer?.id

    init {
        // A fresh id lets constraint sets connect the navigation buttons to this layout's own
        // edges.
        constraintLayout.id = ViewGroup.generateViewId()
        // Each overlay view is first detached from any earlier parent, since Android rejects
        // adding a view that already has one, and then starts hidden.
        constraintLayout.addView(triangleView.also { ViewExtensions.removeFromParent(it) })
        triangleView.visibility = View.GONE

        constraintLayout.addView(overlayContainer.also { ViewExtensions.removeFromParent(it) })
        overlayContainer.visibility = View.GONE

        constraintLayout.addView(hudLayout.also { ViewExtensions.removeFromParent(it) })
        hudLayout.visibility = View.GONE

        videoContainers.forEach { container ->
            container.videoListener = userSelectionListener
        }

        //finally add cells into their respective containers
        for (index in 0 until 9) {
            val container = videoContainers[index]
            val cell = videoCells[index]
            ViewExtensions.removeFromParent(cell)
            container.addView(cell)
        }
        // The featured cell goes into the tenth container, which is also the one the HUD is
        // anchored to.
        ViewExtensions.removeFromParent(featuredCell)
        videoContainers[9].addView(featuredCell)

        // With the layout feature on, the paging buttons are added disabled and hidden;
        // updateParticipantCount pins them to the bottom corners.
        if (layoutFeatureEnabled) {
            nextButton.apply {
                isEnabled = false
                visibility = GONE
            }
            prevButton.apply {
                isEnabled = false
                visibility = GONE
            }
            constraintLayout.addView(nextButton)
            constraintLayout.addView(prevButton)
        }

    }

    override fun onPinnedUserChanged(userId: String) {
        // Returns without doing anything when no container currently shows the user.
        val container = videoContainers.find {
            userId == it.status?.id
        } ?: return

        currentRoom?.room?.getUserById(userId)?.let { user ->
            val localParticipantId = currentRoom?.localParticipant?.id
            val localUser = userId == localParticipantId
            // Nothing is shown for a user who is being blocked.
            if (user.isBeingBlocked) return

            // Every other container shows its secondary view, while the pinned user's container
            // drops its sidekick overlay.
            videoContainers.forEach {
                if (it.status?.id != userId) {
                    it.binding.secondaryView.visibility = View.VISIBLE
                } else {
                    it.hideSideKickOverlay()
                }
            }

            val index = videoContainers.indexOf(container)
            val isFocused = user.id == focusStateInfo.focusedUser?.id
            // The provider maps this tile's index, the participant count plus one, whether the top
            // container is showing and whether the user is focused to an alignment that later
            // positions the triangle and overlay.
            val alignment = layoutMode.getAlignment(index, participantCount + 1, binding.topContainer.visibility == VISIBLE, isFocused)
            alignment.name

            val streamUserId = streamUserId

            // The menu takes one of three exclusive paths: a blocking user gets profile and
            // unblock; when video is enabled, the menu holds profile plus block for remote users;
            // otherwise config flags and focus state build the fuller list below.
            val allowChatActions = listener?.isVideoEnabled() == true
            val items: MutableList<UserMenuItem> = mutableListOf()

            if (user.isBlocking) {
                items.add(UserMenuItem.PROFILE)
                items.add(UserMenuItem.UNBLOCK)
            } else if (allowChatActions) {
                items.add(UserMenuItem.PROFILE)
                if (!localUser) {
                    items.add(UserMenuItem.BLOCK)
                }
            } else {
                // True only when the stream shown in the top container belongs to this user, which
                // turns Watch Live into Stop Watch Live.
                val currentStreamIsShown2 = streamUserId != null && streamUserId == user.streamingStatus?.streamId
                if (HPClientConfigurationRealmSync.getConfiguration().enableScreenshareViewing && user.isScreenSharing) {
                    items.add(UserMenuItem.VIEW_SCREEN_SHARING)
                }
                if (HPClientConfigurationRealmSync.getConfiguration().enableWatchSidekickStreaming) {
                    if (user.isAvailableToInteract) {
                        if (currentStreamIsShown2) {
                            items.add(UserMenuItem.STOP_WATCH_LIVE)
                        } else {
                            items.add(UserMenuItem.WATCH_LIVE)
                        }
                    }
                }
                // Under the redesign variation, the message entry replaces profile for remote
                // users; otherwise profile is listed.
                if (AppComponentHolder.instance?.experiments?.messagesRedesignExperiment?.isVariationOneActive(false) == true && !localUser) {
                    items.add(UserMenuItem.MESSAGE)
                } else {
                    items.add(UserMenuItem.PROFILE)
                }
                if (isMinimized && isFocused) {
                    items.add(UserMenuItem.HIDE_ACTIVE_SPEAKER)
                }
                // Zoom in is offered when minimized or unfocused, and zoom out only for the
                // focused user at full size; screen sharers get neither.
                if (HPClientConfigurationRealmSync.getConfiguration().enableFocusMode && !user.isScreenSharing) {
                    if (isMinimized) {
                        items.add(UserMenuItem.ZOOM_IN)
                    } else if (isFocused) {
                        items.add(UserMenuItem.ZOOM_OUT)
                    } else {
                        items.add(UserMenuItem.ZOOM_IN)
                    }
                }
                if (!localUser) {
                    items.add(UserMenuItem.BLOCK)
                }
            }
            // Every entry but the first gets a divider, so for example [PROFILE, BLOCK] yields
            // false, true.
            items.forEachIndexed { position, item -> item.showDivider = position != 0 }

            val adapter = overlayContainer.adapter
            // The adapter is refreshed only when the list differs element by element, avoiding a
            // redundant full rebind.
            if (adapter.items != items) {
                adapter.items = items
                adapter.notifyDataSetChanged()
            }
            overlayContainer.adapter.userModel = user

            // Alpha depends on the layout and the tile: in the odd layout, tiles 6 and 7 get 0.3;
            // in the even layout, tiles 7 and 8 get 0.3, and tiles 0 and 9 get 0.7 once eight or
            // more people are present; other layouts or tiles get null.
            overlayAlpha = if (layoutMode == PartyVideoOddLayout.INSTANCE) {
                when {
                    index == 6 || index == 7 -> {
                        0.3f
                    }
                    else -> {
                        null
                    }
                }
            } else if (layoutMode == PartyVideoEvenLayout.INSTANCE) {
                when {
                    index == 8 || index == 7 -> {
                        0.3f
                    }
                    participantCount2 >= 8 && (index == 0 || index == 9) -> {
                        0.7f
                    }
                    else -> {
                        null
                    }
                }
            } else if (layoutMode == LandscapeVideoLayout.INSTANCE) {
                index.let {
                    when {
                        // This parses as 9 or (even and not 0), so tile 4 gives 0.7 while tile 0
                        // or tile 3 gives 0.3.
                        it == 9 || it % 2 == 0 && it != 0 -> {
                            0.7f
                        }
                        else -> {
                            0.3f
                        }
                    }
                }
            } else {
                null
            }
            var tempView: View = container
            var hudAdded = false
            // When sidekick is enabled and the focused user is both streaming and this user, the
            // overlay is anchored to the HUD instead of the tile.
            if (HPClientConfigurationRealmSync.getConfiguration().enableSidekick && isSidekickFocused && focusStateInfo.isFocused(userId)) {
                tempView = hudLayout
                hudAdded = true
            }
            alignment.applyTo(constraintLayout, triangleView, overlayContainer, tempView.id, overlayAlpha, hudAdded)
        }
    }

    /**
     * Hides the triangle, the menu and the sidekick overlays and clears the pin, so the next
     * requestUserFocus pins again.
     */
    public override fun resetLayout() {
        triangleView.visibility = View.GONE

        overlayContainer.visibility = View.GONE
        videoContainers.forEach {
            it.hideSideKickOverlay()
        }
        isActive = false
        pinnedUserId = null
    }

    /**
     * Acts as a toggle: any call while active resets, even for a different user, and otherwise it
     * pins. isActive becomes true even if onPinnedUserChanged returned early.
     */
    override fun requestUserFocus(userId: String) {
        if (isActive) {
            videoContainers.forEach {
                it.hideSideKickOverlay()
            }
            resetLayout()
        } else {
            pinnedUserId = userId
            onPinnedUserChanged(userId)
            isActive = true
        }
    }

    override fun updateParticipantCount(@IntRange(from = 0, to = 9) count: Int) {
        // Adds the local user, so a count of 0..9 becomes 1..10.
        participantCount2 = count + 1

        // In landscape, a focused user with participants gives the zoom layout; otherwise a
        // visible top container or at most three people gives one row, and anything else gives the
        // landscape grid. In portrait, a focused remote user with sidekick off gives the
        // landscape-in-portrait layout and any other focused case gives the portrait zoom. Two or
        // fewer people use the default strategy, and larger groups go odd or even by count: count
        // 4 gives 5 and the odd layout, count 5 gives 6 and the even one.
        val layoutStrategy = when {
            resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE -> {
                when {
                    participantCount > 0 && focusStateInfo.focusedUser != null && isFocusedLocally && !HPClientConfigurationRealmSync.getConfiguration().enableSidekick -> LandscapeZoomLayout.INSTANCE
                    participantCount > 0 && focusStateInfo.focusedUser != null -> LandscapeZoomLayout.INSTANCE
                    binding.topContainer.visibility == View.VISIBLE -> OneRowVideoLayout.INSTANCE
                    participantCount2 <= 3 -> OneRowVideoLayout.INSTANCE
                    else -> LandscapeVideoLayout.INSTANCE
                }
            }
            else -> {
                when {
                    participantCount > 0 && focusStateInfo.focusedUser != null && !isFocusedLocally && !HPClientConfigurationRealmSync.getConfiguration().enableSidekick -> LandscapeInPortraitLayoutProvider.INSTANCE
                    participantCount > 0 && focusStateInfo.focusedUser != null -> PortraitZoomLayout.INSTANCE
                    participantCount2 <= 2 -> PartyVideoLayoutStrategy.INSTANCE
                    participantCount2 % 2 != 0 -> PartyVideoOddLayout.INSTANCE
                    else -> PartyVideoEvenLayout.INSTANCE
                }
            }
        }
        val isSameLayout = layoutMode == layoutStrategy
        if (!isSameLayout) {
            // Applying a constraint set also sets the visibility of the views it lists, so the top
            // container's visibility is saved and restored around it; the triangle and menu are
            // hidden along with the change.
            val visible = binding.topContainer.visibility
            layoutMode = layoutStrategy

            triangleView.visibility = View.GONE
            overlayContainer.visibility = View.GONE

            constraintLayout.let { cl ->
                cl.applyConstraintSet(layoutStrategy.layoutResId)
            }

            binding.topContainer.visibility = visible
            val streamUserId = streamUserId
            // After switching to a zoom layout while a stream plays in the top container, the
            // streamer's id is passed to the listener's showRoomName.
            if ((layoutMode is PortraitZoomLayout || layoutMode == LandscapeZoomLayout.INSTANCE || layoutStrategy == LandscapeInPortraitLayoutProvider.INSTANCE)
                && streamUserId != null) {
                listener?.showRoomName(streamUserId)
            }
        }
        // Runs on every call, not only when the layout changes, re-anchoring next to the
        // bottom-end corner and prev to the bottom-start corner.
        if (layoutFeatureEnabled) {
            constraintLayout.applyConstraintSet {
                connect(nextButton.id, END, constraintLayout.id, END)
                connect(nextButton.id, BOTTOM, constraintLayout.id, BOTTOM)
                connect(prevButton.id, START, constraintLayout.id, START)
                connect(prevButton.id, BOTTOM, constraintLayout.id, BOTTOM)
            }
        }
        if (HPClientConfigurationRealmSync.getConfiguration().enableSidekick) {
            // Converts 8 dp to pixels; for example, a density of 2.0 gives 16.
            val margin = (8f * resources.displayMetrics.density).toInt()
            constraintLayout.apply {
                // The HUD sits at the bottom-start of the last container, the one holding
                // featuredCell, and is visible only when the focused user is streaming.
                val videoTile = videoContainers[videoContainers.size - 1]
                applyConstraintSet {
                    connect(hudLayout.id, START, videoTile.id, START, margin)
                    connect(hudLayout.id, BOTTOM, videoTile.id, BOTTOM, margin)
                }
                hudLayout.visibility =
                    if (HPClientConfigurationRealmSync.getConfiguration().enableSidekick && isSidekickFocused) View.VISIBLE else View.GONE
            }
            // The badge shows ACTIVE while minimized and FOCUS otherwise; updateBadge runs only
            // when the state changes.
            val newState = when {
                isMinimized -> UserCellBadgeView.BadgeState.ACTIVE
                else -> UserCellBadgeView.BadgeState.FOCUS
            }
            if (hudLayout.state != newState) {
                hudLayout.state = newState
                hudLayout.updateBadge()
            }
        }
    }

    /**
     * Unlike streamUserId, this is true only when the stream player is the sole child of the top
     * container.
     */
    fun hasStreamView(): Boolean =
        binding.topContainer.childCount == 1 && binding.topContainer.getChildAt(0) is SidekickStreamPlayer

    /**
     * Replaces the top container's content; refreshFocus and clearIndicators run before the
     * container is made visible, and a null view just hides the container.
     */
    fun setTopView(view: View?, visible: Boolean) {
        binding.topContainer.removeAllViews()
        if (view != null) {
            ViewExtensions.removeFromParent(view)
            binding.topContainer.addView(view)
            binding.topContainer.also {
                it.visibility = if (visible) {
                    refreshFocus(isMinimized, true)
                    listener?.clearIndicators()
                    VISIBLE
                } else GONE
            }
        } else {
            binding.topContainer.visibility = GONE
        }
    }
}

/** The focused user is the local one. */
private val PartyVideoLayoutV2.isFocusedLocally: Boolean
    get() = focusStateInfo.focusedUser?.isSelf == true

/** The focused user is streaming through sidekick. */
private val PartyVideoLayoutV2.isSidekickFocused: Boolean
    get() = focusStateInfo.focusedUser?.streamingStatus != null

/** Replaces this layout's constraints with those of the given layout resource. */
private fun ConstraintLayout.applyConstraintSet(layoutResId: Int) {
    // clone reads the constraints from the layout resource, and applying them replaces this
    // layout's constraints for the views they name.
    ConstraintSet().also { it.clone(context, layoutResId) }.applyTo(this)
}

/** Edits this layout's current constraints and applies them. */
private fun ConstraintLayout.applyConstraintSet(edit: ConstraintSet.() -> Unit) {
    // Cloning from this layout first means that only the edited connections change.
    ConstraintSet().also { it.clone(this) }.apply(edit).applyTo(this)
}
