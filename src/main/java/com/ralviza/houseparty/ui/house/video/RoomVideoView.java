/*
 * Hosts a room's video tiles in a FrameLayout. The constructor inflates a required status view,
 * reads a layout kind from the XML attributes and adds one of two layouts as the bottom child: a
 * VideoGridLayout, or a VideoConferenceLayout paired with a separate ProviderVideoView. The
 * useLayoutV2 flag, fixed at construction, decides which path every later method takes. setRoom
 * pushes each new RoomState into that layout; on the older path it keeps userVideoViews keyed by
 * user id, creating, rebinding and removing tiles to match the room. The decoration methods attach
 * or detach per-user overlay views, and isCurrentUser decides whether the target is the local
 * user's tile.
 */
package com.ralviza.houseparty.ui.house.video;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import com.ralviza.houseparty.R;
import com.ralviza.houseparty.core.sync.viewmodels.PublicUserModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import unnamed.HPClientConfigurationRealmSync;
import unnamed.DecorationData;
import unnamed.LogUtils;
import unnamed.ParticipantGridLayout;
import unnamed.PartyVideoLayoutV2;
import unnamed.ProviderVideoView;
import unnamed.RoomState;
import unnamed.RoomUiListener;
import unnamed.RoomVideoViewListener;
import unnamed.RoomParticipant;
import unnamed.RoomVideoViewBinding;
import unnamed.SidekickStreamPlayer;
import unnamed.UserVideoGridLayout;
import unnamed.UserVideoView;
import unnamed.UserVideoView2;
import unnamed.VideoConferenceLayout;
import unnamed.VideoGridLayout;
import unnamed.LayoutType;
import unnamed.VideoStream;
import unnamed.ViewExtensions;

public class RoomVideoView extends FrameLayout {
    /**
     * Tag passed to every LogUtils call in this class.
     */
    public final String logTag = "RoomVideoView";

    /**
     * Set only when useLayoutV2 is false, together with providerView.
     */
    public VideoConferenceLayout videoLayout;
    public ProviderVideoView providerView;
    /**
     * Set only in the useLayoutV2 branch of the constructor.
     */
    public VideoGridLayout videoLayoutV2;
    /**
     * Fixed by the constructor; each public method branches on it to reach either videoLayoutV2 or
     * videoLayout.
     */
    public boolean useLayoutV2;

    /**
     * Null until setCallController is called; every use in this class checks for null first.
     */
    public RoomUiListener callController;
    /**
     * Consulted by isCurrentUser only while callController is null.
     */
    public RoomVideoViewListener listener;
    /**
     * Created once and handed to the layout by setCallController. It reads callController when an
     * event fires, so it picks up whatever controller is set by then.
     */
    public final ProviderVideoView.OverlayActionListener providerListener;
    public final SidekickStreamPlayer.Listener decorationListener;

    public final RoomVideoViewBinding binding;

    /**
     * Maps user id to the tile built for that participant on the older path. setRoom adds, rebinds
     * and removes entries so the keys follow the participants of the latest room.
     */
    public final HashMap<String, UserVideoView2> userVideoViews = new HashMap<>();

    public RoomVideoView(final Context context, final AttributeSet attrs) {
        // Passes a defStyleAttr of 0.
        this(context, attrs, 0);
    }

    public RoomVideoView(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Initialize the view
        ViewExtensions.getLayoutInflater(this).inflate(R.layout.room_video_view, this);

        // This child is required. If it is missing, a NullPointerException naming the resource is
        // thrown before any layout is built.
        YourVideoStatusView yourVideoStatusView =
            (YourVideoStatusView) findViewById(R.id.your_video_status_view);
        if (yourVideoStatusView == null) {
            String missingId = getResources().getResourceName(R.id.your_video_status_view);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        binding = new RoomVideoViewBinding(
            this,
            yourVideoStatusView
        );

        // Stays PARTY_VIDEO_LAYOUT when attrs is null or the attribute at index 0 of the
        // RoomVideoView styleable is absent.
        LayoutType videoLayoutType = LayoutType.PARTY_VIDEO_LAYOUT;
        if (attrs != null) {
            final TypedArray attributes = context.getTheme().obtainStyledAttributes(
                attrs, R.styleable.RoomVideoView, 0, 0
            );

            if (attributes.hasValue(0)) {
                videoLayoutType = LayoutType.from(
                    attributes.getInt(0, 0)
                );
            }

            // Returns the TypedArray to its pool, so it must come after the last read.
            attributes.recycle();
        }

        useLayoutV2 = videoLayoutType == LayoutType.PARTY_VIDEO_LAYOUT;

        // Each case creates and configures the layout and sets the status view's visibility. An
        // ordinal outside the handled cases goes to LogUtils.throwIllegalState.
        switch (videoLayoutType.ordinal()) {
            case 1:
                if (useLayoutV2) {
                    videoLayoutV2 = new PartyVideoLayoutV2(getContext());
                    // A new grid that starts compact or with hidden user status has both flags
                    // cleared. Every cell, and the featured cell, is then un-hidden so all tiles
                    // show.
                    if (videoLayoutV2.compact || videoLayoutV2.hideUserStatus) {
                        videoLayoutV2.compact = false;
                        videoLayoutV2.hideUserStatus = false;
                        for (UserVideoView participantView : videoLayoutV2.videoCells) {
                            participantView.setHidden(false, false);
                        }
                        videoLayoutV2.featuredCell.setHidden(false, false);
                    }
                } else {
                    videoLayout = new UserVideoGridLayout(getContext());
                    videoLayout.configure(false, false);
                }

                binding.yourVideoStatusView.setVisibility(LinearLayout.VISIBLE);
                break;
            case 3:
                videoLayout = new ParticipantGridLayout(getContext(), null, 0, 6);

                // Screens whose smallest width is at least 600dp pass true as the second configure
                // argument; narrower screens pass false.
                if (getResources().getConfiguration().smallestScreenWidthDp >= 600) {
                    videoLayout.configure(true, true);
                } else {
                    videoLayout.configure(true, false);
                }

                binding.yourVideoStatusView.setVisibility(LinearLayout.VISIBLE);

                // Do not listen to visibility updates.
                videoLayout.focusStateInfo.enabled = false;
                break;
            case 2:
            case 4:
                videoLayout = new ParticipantGridLayout(getContext(), null, 0, 6);
                videoLayout.configure(true, true);
                binding.yourVideoStatusView.setVisibility(LinearLayout.GONE);

                // Do not listen to visibility updates.
                videoLayout.focusStateInfo.enabled = false;
                break;
            case 5:
            case 6:
                videoLayout =  new ParticipantGridLayout(getContext(), null, 0, 6);
                videoLayout.configure(true, false);
                binding.yourVideoStatusView.setVisibility(LinearLayout.VISIBLE);

                // Do not listen to visibility updates.
                videoLayout.focusStateInfo.enabled = false;
                break;
            default:
                LogUtils.throwIllegalState("Unknown video layout type.", logTag);
        }

        // The layout is inserted at index 0 so it sits below the inflated status view. It fills
        // this view on a black background.
        if (useLayoutV2) {
            videoLayoutV2.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
            addView(videoLayoutV2, 0);
            videoLayoutV2.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.black));
        } else {
            videoLayout.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
            addView(videoLayout, 0);
            videoLayout.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.black));
            // The provider view is only created here. setRoom attaches it to videoLayout the first
            // time it is needed.
            providerView = new ProviderVideoView(getContext());
        }

        // Overlay select forwards to demoteUser and remove forwards to dismissDialogs. Without a
        // controller, both do nothing.
        providerListener = new ProviderVideoView.OverlayActionListener() {
            @Override
            public void onSelect(PublicUserModel user) {
                if (callController != null) {
                    callController.demoteUser(user);
                }
            }

            @Override
            public void onRemove(PublicUserModel user) {
                if (callController != null) {
                    callController.dismissDialogs();
                }
            }
        };

        // A user click forwards to showRoomName, and a volume toggle forwards to setVideoEnabled.
        // This listener is given to each stream player that setDecorationData creates.
        decorationListener = new SidekickStreamPlayer.Listener() {
            @Override
            public void onUserClick(String userId) {
                if (callController != null) {
                    callController.showRoomName(userId);
                }
            }

            @Override
            public void onVolumeToggled(boolean enabled) {
                if (callController != null) {
                    callController.setVideoEnabled(enabled);
                }
            }
        };
    }

    // Current Room.
    public RoomState currentRoom;

    /**
     * Saves the previous room in a local so that onSpeakerChanged can receive both the old and the
     * new state. A null room is reported through LogUtils.throwIllegalState, and the final
     * isHidden check also reads room, so callers pass a non-null state.
     */
    public void setRoom(final RoomState room) {
        final RoomState currentRoom = this.currentRoom;
        this.currentRoom = room;

        if (useLayoutV2) {
            RoomState mergedRoom = this.currentRoom;
            if (mergedRoom != null) {
                // Shows the participant count and the focused participant in the status view.
                binding.yourVideoStatusView.updateStatus(
                    mergedRoom.participants.size(),
                    mergedRoom.focusedParticipant
                );

                // Update the video items. On the call screen a large room's items are its
                // LargeRoomController's page, which the controller lays out.
                if (!HPClientConfigurationRealmSync.getConfiguration().roomLayoutDisabled
                        && (callController == null || !HPClientConfigurationRealmSync.getConfiguration().enableLargeRooms)) {
                    // Skipped when the configuration disables room layout, or when a controller is
                    // set and large rooms are enabled.
                    videoLayoutV2
                        .layoutParticipants(
                            mergedRoom,
                            mergedRoom.participants,
                            false
                        );
                }

                if (videoLayoutV2 instanceof PartyVideoLayoutV2) {
                    PartyVideoLayoutV2 videoLayoutV2 =
                        (PartyVideoLayoutV2) this.videoLayoutV2;
                }
            } else {
                LogUtils.throwIllegalState("Room can't be null", logTag);
            }
        } else {
            final RoomState mergedRoom = this.currentRoom;
            if (mergedRoom != null) {
                binding.yourVideoStatusView.updateStatus(
                    mergedRoom.participants.size(),
                    mergedRoom.focusedParticipant
                );

                // Attach the provider if needed.
                if (videoLayout.providerView == null ||
                    videoLayout.getChildCount() <= 0
                ) {
                    videoLayout.providerView = providerView;
                    providerView.binding.userStatusView.setVisibility(
                        videoLayout.hideUserStatus ? View.INVISIBLE : View.VISIBLE
                    );
                    videoLayout.providerView.visibilityTracker = videoLayout.focusStateInfo;
                    videoLayout.providerView.updateDecorationVisibility();
                    videoLayout.relayout();
                }

                // Update the provider
                providerView.videoState = mergedRoom;
                providerView.currentItem = mergedRoom.focusedParticipant;

                final boolean shouldHide = mergedRoom.isHidden;
                final int backgroundColor = mergedRoom.backgroundColor;
                if (providerView.currentItem == null) {
                    providerView.showOverlayContent(null);
                } else {
                    // Set the data to the overlay component.
                    providerView.showOverlayContent(providerView.currentItem.videoStream);

                    if (!shouldHide) {
                        VideoStream videoStream = providerView.currentItem.videoStream;
                    }

                    providerView.binding.userStatusView.update();

                }

                // The overlay status is shown only when a participant is focused, the room is open
                // and the room is not hidden. For example, an open room with a focused participant
                // but isHidden true gives GONE.
                providerView.binding.userStatusView.setVisibility(
                    providerView.currentItem == null || !mergedRoom.open || shouldHide
                        ? View.GONE
                        : View.VISIBLE
                );
                // When the provider has an active view, the add-friend button is hidden. A
                // disabled stream then hides the frame and shows black if the room is hidden, or
                // the room's background colour otherwise. Without an active view, add-friend is
                // shown over the same background choice.
                if (providerView.activeView != null) {
                    providerView.binding.addFriend.setVisibility(View.GONE);
                    // If video is disabled don't show the video frame at all.
                    if (providerView.currentItem.videoStream != null &&
                        providerView.currentItem.videoStream
                            .isVideoDisabled()) {
                        providerView.activeView.setVisibility(View.GONE);
                        if (shouldHide) {
                            providerView.setBackgroundResource(R.color.black);
                        } else {
                            providerView.setBackgroundColor(backgroundColor);
                        }
                    } else {
                        providerView.activeView.setVisibility(View.VISIBLE);
                        providerView.setBackgroundResource(0);
                    }
                } else {
                    providerView.binding.addFriend.setVisibility(View.VISIBLE);
                    if (shouldHide) {
                        providerView.setBackgroundResource(R.color.black);
                    } else {
                        providerView.setBackgroundColor(backgroundColor);
                    }
                }

                // If the participant is on the phone don't show the video frame at all.
                if (!shouldHide &&
                    providerView.currentItem != null && providerView.currentItem.onPhone) {
                    providerView.setBackgroundColor(backgroundColor);
                    if (providerView.activeView != null) {
                        providerView.activeView.setVisibility(View.GONE);
                    }
                }
                // Update the status bar in overlay
                if (providerView.currentItem != null) {
                    UserStatusView participantOverlay = providerView.binding.userStatusView;
                    participantOverlay.viewState = mergedRoom;
                    participantOverlay.status = providerView.currentItem;
                    participantOverlay.update();
                }

                providerView.updateDecorationVisibility();

                // Starts with every known id. Ids found in the room are removed in the loop, so
                // whatever is left names stale tiles. For example, with map keys a,b and room
                // participants b,c: c is created, b is rebound, and a is left and removed below.
                ArrayList<String> requestedUsers = new ArrayList<>(userVideoViews.size());
                requestedUsers.addAll(userVideoViews.keySet());
                // Iterate through the list of connected users.
                List<RoomParticipant> roomParticipants = mergedRoom.participants;
                for (int i = 0, roomParticipantsSize = roomParticipants.size();
                     i < roomParticipantsSize;
                     i++) {
                    RoomParticipant roomParticipant = roomParticipants.get(i);
                    final PublicUserModel user = roomParticipant.publicUserModel;
                    if (user == null) {
                        throw new IllegalArgumentException(
                            "User for a roomParticipant shouldn't ever be null"
                        );
                    }

                    // Skip secondary views.
                    if (roomParticipant.videoStream != null &&
                        roomParticipant.videoStream.secondary) {
                        // Do Nothing. this is a secondary video stream.
                    } else if (isCurrentUser(user.id)) {
                        LogUtils.throwIllegalArgument(
                            "Current user shouldn't be included in " +
                                "the list of connected users.",
                            logTag
                        );
                        continue;
                    }

                    // Get the view
                    UserVideoView2 view = userVideoViews.get(user.id);
                    // A new tile is bound by its constructor with the participant's index. An
                    // existing tile is rebound unless the controller is in edit mode.
                    if (view == null) {
                        view = new UserVideoView2(getContext(),
                            mergedRoom, roomParticipant, i);
                        userVideoViews.put(user.id, view);
                    } else {
                        requestedUsers.remove(user.id);

                        // If we are in edit mode dont bind the room
                        // state to prevent hiding the remove views
                        if (callController == null || !callController.isInEditMode()) {
                            // Update this view.
                            view.bind(mergedRoom, roomParticipant, i);
                        }
                    }
                }

                // Each stale tile is removed from the layout and then from the map.
                for (final String staleUserId : requestedUsers) {
                    // Remove the stale views.
                    videoLayout.removeUser(staleUserId);
                    userVideoViews.remove(staleUserId);
                }

                // Every tile in the map is visited, but tiles already in the layout's list are
                // skipped. A tile not yet there takes the layout's current controller and view
                // delegate, gets its controls set from the layout's compact and hideUserStatus,
                // and is inserted at the front of the list.
                for (Map.Entry<String, UserVideoView2> entry : userVideoViews.entrySet()) {
                    final String userId = entry.getKey();
                    final UserVideoView2 video = entry.getValue();

                    if (video == null) {
                        LogUtils.throwIllegalState("UserVideoView should be non-null, " +
                            "ignoring this video view.", logTag);
                        continue;
                    }

                    // Add only if its not already added or not null
                    if (video == null) {
                        LogUtils.throwIllegalArgument("Cannot add a null userVideoView.", "VideoLayout");
                        continue;
                    }
                    // Locks the same list that addDecorationView and removeDecorationView lock
                    // when they walk the tiles.
                    synchronized (videoLayout.userVideoViews) {
                        if (videoLayout.userVideoViews.contains(video)) {
                            continue;
                        }
                        RoomUiListener layoutController = videoLayout.callController;
                        video.listener = layoutController;
                        video.userActionListener = videoLayout.viewDelegate;
                        video.viewHolder.userStatus.listener = layoutController;
                        video.viewHolder.videoContainer.userHandler = layoutController;
                        if (layoutController != null) {
                            video.bindSource(layoutController.getCurrentRoom());
                        }
                        video.updateControls(videoLayout.compact, videoLayout.hideUserStatus);
                        videoLayout.userVideoViews.add(0, video);
                    }
                    // A View can have only one parent and addView rejects a child that already has
                    // one, so the tile is detached first. The layout is relaid out after each
                    // added tile.
                    if (video.getParent() != null) {
                        ((ViewGroup) video.getParent()).removeView(video);
                    }
                    videoLayout.addView(video);
                    videoLayout.relayout();
                    video.silhouetteTracker = videoLayout.focusStateInfo;
                }

                // Only a UserVideoGridLayout receives the status-icon flag.
                if (videoLayout instanceof UserVideoGridLayout) {
                    ((UserVideoGridLayout) videoLayout).updateVideoViewStates(
                        mergedRoom.showStatusIcons
                    );
                }
            } else {
                LogUtils.throwIllegalState("Room can't be null", logTag);
            }
        }

        if (callController != null) {
            // Receives the room saved before this call and the new room.
            callController.onSpeakerChanged(currentRoom, room);
        }

        // Clear the decoration if the room is hidden.
        if (room.isHidden) {
            // Passing null removes the top stream view on the grid path. On the older path,
            // setDecorationData does nothing.
            setDecorationData(null, false);
        }
    }

    /**
     * For a screen that shows the room without running the call (karaoke): it tells which tile is
     * the local user's while no call controller is set.
     */
    public final void setListener(RoomVideoViewListener listener) {
        this.listener = listener;
    }

    /**
     * A controller takes precedence and answers through hasPermission. Without one, the listener
     * decides, and with neither the answer is false.
     */
    public final boolean isCurrentUser(String userId) {
        return callController != null ? callController.hasPermission(userId) : listener != null && listener.isCurrentUser(userId);
    }

    /**
     * Tiles that setRoom adds copy videoLayout.callController at that moment, so tiles added
     * before this call keep the earlier value. On the grid path, the featured cell and every cell
     * get the controller as their source, and the featured cell subscribes to the controller's
     * current room, or to null.
     */
    public final void setCallController(RoomUiListener callController) {
        this.callController = callController;

        if (useLayoutV2) {
            VideoGridLayout layout = videoLayoutV2;
            layout.listener = callController;
            layout.featuredCell.setVideoSource(callController, layout.userActionListener);
            layout.featuredCell.subscribeReactions(
                (callController != null)
                    ? callController.getCurrentRoom()
                    : null
            );
            for (UserVideoView participantView : layout.videoCells) {
                participantView.setVideoSource(callController, layout.userActionListener);
            }
        } else {
            videoLayout.providerListener = providerListener;
            videoLayout.callController = callController;
            providerView.setSource(
                (callController != null)
                    ? callController.getCurrentRoom()
                    : null
            );
        }
    }

    /**
     * Delegates to whichever layout is active, with fixed arguments per layout.
     */
    public final void updateVideoPlayback() {
        if (useLayoutV2) {
            videoLayoutV2.updateVideoPlayback(false, true);
        } else {
            videoLayout.updateVideoPlayback(true);
        }
    }

    /**
     * On the grid path, a decoration for the local user goes to the featured cell, and any other
     * decoration goes to the first cell whose participant id matches. On the older path, the local
     * user's decoration goes into the provider's decoration layout if a provider is attached. A
     * user with no matching tile gets nothing attached.
     */
    public final void addDecorationView(final String userId, final View roomDecorationView) {
        if (useLayoutV2) {
            // Check if add decoration was send for current user
            boolean isCurrentUser = isCurrentUser(userId);
            if (!isCurrentUser) {
                synchronized (videoLayoutV2.videoCells) {
                    for (UserVideoView participantView : videoLayoutV2.videoCells) {
                        if (!Objects.equals(participantView.getParticipantId(), userId)) {
                            continue;
                        }
                        // Detaches the view from any previous parent before adding it, since a
                        // View can have only one parent.
                        ViewExtensions.removeFromParent(roomDecorationView);
                        participantView.decorationView = roomDecorationView;
                        participantView.binding.decorationViewFrameLayout.addView(roomDecorationView);
                        break;
                    }
                }
            } else {
                UserVideoView localUserView = videoLayoutV2.featuredCell;
                ViewExtensions.removeFromParent(roomDecorationView);
                localUserView.decorationView = roomDecorationView;
                localUserView.binding.decorationViewFrameLayout.addView(roomDecorationView);
            }
        } else {
            // Check if add decoration was send for current user
            if (isCurrentUser(userId)) {
                ProviderVideoView provider = videoLayout.providerView;
                if (provider != null) {
                    provider.decorationView = roomDecorationView;
                    provider.binding.decorationLayout.addView(roomDecorationView);
                }
            } else {
                synchronized (videoLayout.userVideoViews) {
                    for (UserVideoView2 userVideoView : videoLayout.userVideoViews) {
                        if (userVideoView.getUserId().equals(userId)) {
                            ViewExtensions.removeFromParent(roomDecorationView);
                            userVideoView.decorationView = roomDecorationView;
                            userVideoView.viewHolder.container.addView(roomDecorationView);
                            break;
                        }
                    }
                }
            }
        }
    }

    /**
     * Acts only on the grid path with a PartyVideoLayoutV2. A non-null state rebinds the existing
     * player, or creates one wired to decorationListener and sets it as the top view. A null state
     * clears the top view.
     */
    public final void setDecorationData(
        final DecorationData decorationState,
        final boolean isStreamingDecoration
    ) {
        if (useLayoutV2) {
            if (videoLayoutV2 instanceof PartyVideoLayoutV2) {
                final PartyVideoLayoutV2 layoutV2 = (PartyVideoLayoutV2) videoLayoutV2;
                if (decorationState != null) {

                    if (layoutV2.hasStreamView()) {
                        // Update the existing stream player.
                        final SidekickStreamPlayer player;

                        // The existing player is taken as child 0 of the top container. If that
                        // child is not a SidekickStreamPlayer, the state is not applied.
                        View child = layoutV2.hasStreamView()
                            ? layoutV2.binding.topContainer.getChildAt(0)
                            : null;
                        if (child instanceof SidekickStreamPlayer) {
                            player = (SidekickStreamPlayer) child;
                        } else {
                            player = null;
                        }

                        if (player != null) {
                            player.bindState(decorationState);
                        }
                    } else {
                        // Create and attach the stream view if needed.
                        final SidekickStreamPlayer streamView = new SidekickStreamPlayer(
                            getContext(), null, 0, 6
                        );
                        streamView.bindState(decorationState);
                        streamView.listener = decorationListener;
                        layoutV2.setTopView(
                            streamView,
                            isStreamingDecoration
                        );
                    }
                } else {
                    layoutV2.setTopView(null, isStreamingDecoration);
                }
            }
        }
    }

    /**
     * Mirrors addDecorationView's lookup. The tile's decorationView field is cleared after
     * removal, so a repeated call finds nothing to remove, and a user without a matching tile is
     * ignored.
     */
    public final void removeDecorationView(final String userId) {
        if (useLayoutV2) {
            VideoGridLayout layout = videoLayoutV2;
            // Check if removeDecorationView was send for current user
            boolean isCurrentUser = isCurrentUser(userId);
            if (!isCurrentUser) {
                synchronized (layout.videoCells) {
                    for (UserVideoView participantView : layout.videoCells) {
                        if (!Objects.equals(participantView.getParticipantId(), userId)) {
                            continue;
                        }
                        View decorationView = participantView.decorationView;
                        if (decorationView != null) {
                            participantView.binding.decorationViewFrameLayout.removeView(decorationView);
                            participantView.decorationView = null;
                        }
                        break;
                    }
                }
            } else {
                UserVideoView localUserView = layout.featuredCell;
                View decorationView = localUserView.decorationView;
                if (decorationView != null) {
                    localUserView.binding.decorationViewFrameLayout.removeView(decorationView);
                    localUserView.decorationView = null;
                }
            }
        } else {
            // Check if removeDecoration was send for current user
            if (isCurrentUser(userId)) {
                ProviderVideoView provider = videoLayout.providerView;
                if (provider != null) {
                    View decorationView = provider.decorationView;
                    if (decorationView != null) {
                        provider.binding.decorationLayout.removeView(decorationView);
                        provider.decorationView = null;
                    }
                }
            } else {
                synchronized (videoLayout.userVideoViews) {
                    for (UserVideoView2 userVideoView : videoLayout.userVideoViews) {
                        if (!userVideoView.getUserId().equals(userId)) {
                            continue;
                        }
                        View decorationView = userVideoView.decorationView;
                        if (decorationView != null) {
                            userVideoView.viewHolder.container.removeView(decorationView);
                            userVideoView.decorationView = null;
                        }
                        break;
                    }
                }
            }
        }
    }

}
