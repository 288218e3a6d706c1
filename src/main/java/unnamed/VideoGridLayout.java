/*
 * Places room participants into nine grid video cells plus one featured cell, choosing their order
 * and which participant is featured from the subclass's view mode and the shared focus tracker.
 * layoutParticipants is the main path: it records the room and list, clears a focus whose user has
 * left, orders the participants, binds the cells, then re-applies the pinned user and sets which
 * status icons are clickable. The picker, selection and video callbacks change focus through
 * updateUserCell or refreshFocus, which update the tracker, copy it to the cells and report to the
 * RoomUiListener, and often lay out laidOutParticipants again. Subclasses supply the containers,
 * view mode, reset, focus requests, count display and pinning.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.res.Configuration;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.ralviza.houseparty.core.sync.viewmodels.PublicUserModel;
import com.ralviza.houseparty.ui.games.quickdraw.TriangleView;
import com.ralviza.houseparty.ui.house.video.VideoContainer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

/**
 * Subclasses own the VideoContainer list that layoutParticipants indexes alongside videoCells, and
 * return the view mode it branches on.
 */
public abstract class VideoGridLayout extends ConstraintLayout {
    public static final Companion Companion = new Companion(null);
    /**
     * isActive and isPaused are set together by updateVideoPlayback.
     */
    public boolean isActive;
    public boolean isPaused;
    /**
     * Passed as the minimized flag by the picker and video callbacks into updateUserCell,
     * refreshFocus and layoutParticipants.
     */
    public boolean isMinimized;
    /**
     * When non-null, it is handed to onPinnedUserChanged at the end of every layoutParticipants
     * call that gets past the muted check.
     */
    public String pinnedUserId;
    /**
     * Set to true when a zoom pick arrives while minimized, just before the listener is asked to
     * exit minimized mode.
     */
    public boolean leftMinimized;
    public RoomUiListener listener;
    /** The screen whose large room controller the page buttons move. */
    public LargeRoomHost largeRoomListener;
    /**
     * Size of the last list passed to layoutParticipants, kept so onOrientationChanged can show
     * the count again without a new list.
     */
    public int participantCount;
    /**
     * Null until the first layoutParticipants call; while it is null, selections and zoom picks do
     * nothing and a configuration change skips the relayout.
     */
    public RoomState currentRoom;
    /** The participants last laid out: a large room's page, else the room's participants. */
    public List<? extends RoomParticipant> laidOutParticipants;
    public final String tag;
    /**
     * Holds the focused user and their rotation; applyFocusToCells hands this same instance to the
     * cells, so every apply on it changes what those cells read.
     */
    public SilhouetteTracker focusStateInfo;
    /**
     * Read once at construction, so a later change to the client configuration does not affect an
     * existing layout.
     */
    public final boolean layoutFeatureEnabled;
    /**
     * Starts with nine cells at indices 0 to 8, and layoutParticipants pairs cell i with video
     * container i.
     */
    public ArrayList<UserVideoView> videoCells;
    /**
     * Bound at position 9: outside zoom modes to the local participant, in zoom modes to the last
     * ordered participant.
     */
    public UserVideoView featuredCell;
    /**
     * These lazy views are built only when their getter is first called, by the Function0 factory
     * given to ViewExtensions.lazy.
     */
    public final kotlin.Lazy triangleView$delegate;
    /**
     * Receives the choices made in the picker view that CreatePickerView builds.
     */
    public final VideoCellPickerAdapter.Listener pickerListener;
    public final kotlin.Lazy pickerView$delegate;
    public final kotlin.Lazy hudLayout$delegate;
    public final kotlin.Lazy nextButton$delegate;
    public final kotlin.Lazy prevButton$delegate;
    public final UserSelectionListener userSelectionListener;
    public final UserActionListener userActionListener;
    /**
     * Ids whose cells get the status highlight; layoutParticipants only reads it, for the featured
     * cell and each bound grid cell.
     */
    public Set<String> selectedIds;
    /**
     * The order the last layout bound cells in; it starts empty, and in zoom modes its last
     * element is the featured participant.
     */
    public List<? extends RoomParticipant> orderedParticipants;
    /** Cell drawing flags of the room view's layout configuration. */
    public boolean compact;
    public boolean hideUserStatus;

    /**
     * Builds the nine grid cells and the featured cell right away, registers lazy factories for
     * the overlay views and buttons, and creates the three listeners; the selection set and the
     * ordered list start empty.
     */
    public VideoGridLayout(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        this.tag = "VideoLayoutV2";
        this.focusStateInfo = new SilhouetteTracker();
        // The page buttons go with large rooms, which LargeRoomController pages by eight.
        this.layoutFeatureEnabled = HPClientConfigurationRealmSync.getConfiguration().enableLargeRooms;
        ArrayList<UserVideoView> arrayList = new ArrayList<>();
        // layoutParticipants binds cells by index, so it relies on this fixed count of nine grid
        // cells.
        for (int i = 0; i < 9; i++) {
            arrayList.add(new UserVideoView(context, null, 0, 6));
        }
        this.videoCells = arrayList;
        this.featuredCell = new UserVideoView(context, null, 0, 6);
        this.triangleView$delegate = ViewExtensions.lazy(new VideoGridLayout$CreateTriangleView(context));
        // Every pick first resets the layout and then dispatches on the item; each branch needs a
        // non-null model, and most of them pass it to the RoomUiListener when one is set.
        this.pickerListener = new VideoCellPickerAdapter.Listener() {
            @Override
            public void onPicked(PublicUserModel model, UserMenuItem videoCellPickerType) {
                Intrinsics.checkNotNullParameter(videoCellPickerType, "videoCellPickerType");
                VideoGridLayout.this.resetLayout();
                // Branches are chosen by ordinal, so reordering the UserMenuItem constants changes
                // which action a pick performs.
                switch (videoCellPickerType.ordinal()) {
                    case 0:
                        if (model != null) {
                            RoomUiListener listener = VideoGridLayout.this.listener;
                            if (listener != null) {
                                listener.demoteUser(model);
                            }
                        }
                        break;
                    // Ordinals 1 and 2 share one path: a minimized layout records leftMinimized
                    // and asks to leave minimized mode, then, if a room is present, the focus is
                    // changed and the last participant list is laid out again.
                    case 1:
                    case 2:
                        if (model != null) {
                            VideoGridLayout layout = VideoGridLayout.this;
                            // Captured before exitMinimized is requested, so the focus calls below
                            // still see whether the layout was minimized when the pick was made.
                            boolean minimized = layout.isMinimized;
                            if (minimized) {
                                layout.leftMinimized = true;
                                RoomUiListener listener = layout.listener;
                                if (listener != null) {
                                    listener.exitMinimized();
                                }
                            }
                            VideoGridLayout roomLayout = VideoGridLayout.this;
                            RoomState room = roomLayout.currentRoom;
                            if (room != null) {
                                // ZOOM_OUT drops the focus as a user action, reported with the
                                // reason "in_convo"; any other item here focuses the picked user.
                                if (videoCellPickerType == UserMenuItem.ZOOM_OUT) {
                                    roomLayout.refreshFocus(minimized, false);
                                } else {
                                    RoomParticipant featured = roomLayout.featuredCell.roomParticipant;
                                    UserVideoView match = null;
                                    // The featured cell is checked first; otherwise the grid cell
                                    // showing the user supplies the current rotation, and a user
                                    // in no cell is not focused.
                                    if (!Intrinsics.areEqual(featured != null ? featured.getId() : null, model.id)) {
                                        Iterator<UserVideoView> iterator = VideoGridLayout.this.videoCells.iterator();
                                        while (iterator.hasNext()) {
                                            UserVideoView cell = iterator.next();
                                            RoomParticipant participant = cell.roomParticipant;
                                            if (Intrinsics.areEqual(participant != null ? participant.getId() : null, model.id)) {
                                                match = cell;
                                                break;
                                            }
                                        }
                                        if (match != null) {
                                            // forceUpdate and minimized both take the captured
                                            // flag, so a pick made while minimized always resets
                                            // the layout and reports to the listener.
                                            VideoGridLayout.this.updateUserCell(model, match.isVideoRotated(), minimized, minimized);
                                        }
                                    } else {
                                        VideoGridLayout featuredLayout = VideoGridLayout.this;
                                        featuredLayout.updateUserCell(model, featuredLayout.featuredCell.isVideoRotated(), minimized, minimized);
                                    }
                                }
                                VideoGridLayout mergedLayout = VideoGridLayout.this;
                                Objects.requireNonNull(mergedLayout);
                                Intrinsics.checkNotNullParameter(room, "mergedRoom");
                                // The last participant list is laid out again, and always as not
                                // minimized.
                                List<? extends RoomParticipant> participants = mergedLayout.laidOutParticipants;
                                mergedLayout.layoutParticipants(room, participants, false);
                            }
                        }
                        break;
                    case 3:
                        if (model != null) {
                            RoomUiListener listener = VideoGridLayout.this.listener;
                            if (listener != null) {
                                listener.kickUser(model);
                            }
                        }
                        break;
                    case 4:
                        if (model != null) {
                            RoomUiListener listener = VideoGridLayout.this.listener;
                            if (listener != null) {
                                listener.reportUser(model);
                            }
                        }
                        break;
                    case 5:
                        if (model != null) {
                            // Ordinal 5 opens the alternate friend flow when the client
                            // configuration enables it and the profile otherwise; the flag is read
                            // again on each pick.
                            if (HPClientConfigurationRealmSync.getConfiguration().alternateFriendFlowEnabled) {
                                RoomUiListener listener = VideoGridLayout.this.listener;
                                if (listener != null) {
                                    listener.startAlternateFriendFlow(model);
                                }
                                break;
                            }
                            RoomUiListener listener = VideoGridLayout.this.listener;
                            if (listener != null) {
                                listener.showUserProfile(model);
                            }
                        }
                        break;
                    case 6:
                        if (model != null) {
                            RoomUiListener listener = VideoGridLayout.this.listener;
                            if (listener != null) {
                                listener.blockUser(model);
                            }
                        }
                        break;
                    case 7:
                        if (model != null) {
                            VideoGridLayout layout = VideoGridLayout.this;
                            String userId = model.id;
                            Intrinsics.checkNotNullExpressionValue(userId, "it.id");
                            // Ordinal 7 searches only the grid cells, so a user shown only in the
                            // featured cell gets no snapshot; the matching cell is passed to the
                            // listener with the id.
                            UserVideoView cell = layout.findCellById(userId);
                            if (cell != null) {
                                RoomUiListener listener = VideoGridLayout.this.listener;
                                if (listener != null) {
                                    String cellUserId = model.id;
                                    Intrinsics.checkNotNullExpressionValue(cellUserId, "it.id");
                                    listener.shareUserSnapshot(cellUserId, cell);
                                }
                                break;
                            }
                            return;
                        }
                        break;
                    case 8:
                        if (model != null) {
                            RoomUiListener listener = VideoGridLayout.this.listener;
                            if (listener != null) {
                                listener.muteUser(model);
                            }
                        }
                        break;
                    // Ordinal 9 uses the model only for its null check and just asks the listener
                    // to leave minimized mode.
                    case 9:
                        if (model != null) {
                            RoomUiListener listener = VideoGridLayout.this.listener;
                            if (listener != null) {
                                listener.exitMinimized();
                            }
                        }
                        break;
                    default:
                        break;
                }
            }
        };
        // These local factory classes capture this layout, so the picker and page buttons they
        // build refer back to it.
        final class CreatePickerView extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                FrameLayout layout = new VideoCellPickerView(context, VideoGridLayout.this.pickerListener);
                layout.setId(ViewGroup.generateViewId());
                return layout;
            }

            public CreatePickerView() {
                super(0);
            }
        }
        this.pickerView$delegate = ViewExtensions.lazy(new CreatePickerView());
        this.hudLayout$delegate = ViewExtensions.lazy(new VideoGridLayout$CreateHudLayout(context));
        final class CreateNextButton extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                // MeasureSpec.getSize strips the mode bits and 160 carries none, so each page
                // button is 160 by 160 pixels.
                int size = View.MeasureSpec.getSize(160);
                Button button = new AppCompatButton(context);
                button.setId(ViewGroup.generateViewId());
                button.setLayoutParams(new ViewGroup.LayoutParams(size, size));
                button.setText(">");
                // The next-page listener receives the button size as well as the layout; the
                // previous-page listener receives only the layout.
                button.setOnClickListener(new LargeRoomIncrementClickListener(VideoGridLayout.this, size));
                return button;
            }

            public CreateNextButton() {
                super(0);
            }
        }
        this.nextButton$delegate = ViewExtensions.lazy(new CreateNextButton());
        final class CreatePrevButton extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                int size = View.MeasureSpec.getSize(160);
                Button button = new AppCompatButton(context);
                button.setId(ViewGroup.generateViewId());
                button.setLayoutParams(new ViewGroup.LayoutParams(size, size));
                button.setText("<");
                button.setOnClickListener(new LargeRoomDecrementClickListener(VideoGridLayout.this));
                return button;
            }

            public CreatePrevButton() {
                super(0);
            }
        }
        this.prevButton$delegate = ViewExtensions.lazy(new CreatePrevButton());
        this.userSelectionListener = new UserSelectionListener() {
            @Override
            public void onUserSelected(PublicUserModel model) {
                // A selection is ignored before any room is laid out or while the listener reports
                // interaction blocked. In an unlocked room, selecting another user asks the
                // subclass to focus them; in a locked room, or when the user is oneself, the
                // profile is shown instead.
                VideoGridLayout layout = VideoGridLayout.this;
                RoomState room = layout.currentRoom;
                if (room != null) {
                    RoomUiListener listener = layout.listener;
                    if (listener != null && listener.isInteractionBlocked()) {
                        return;
                    }
                    if (model != null) {
                        if (!room.isLocked && !model.isSelf) {
                            VideoGridLayout focusLayout = VideoGridLayout.this;
                            String userId = model.id;
                            Intrinsics.checkNotNullExpressionValue(userId, "userModel.id");
                            focusLayout.requestUserFocus(userId);
                        } else {
                            RoomUiListener current = VideoGridLayout.this.listener;
                            if (current != null) {
                                current.showUserProfile(model);
                            }
                        }
                    }
                }
            }

            @Override
            public void onUserDeselected(PublicUserModel model) {
                VideoGridLayout layout = VideoGridLayout.this;
                RoomState room = layout.currentRoom;
                if (room != null && model != null) {
                    RoomUiListener listener = layout.listener;
                    if (listener != null && listener.isInteractionBlocked()) {
                        return;
                    }
                    // Only deselecting the user whose id matches the local participant dismisses
                    // dialogs; any other deselection changes nothing.
                    String userId = model.id;
                    RoomParticipant localParticipant = room.localParticipant;
                    if (Intrinsics.areEqual(userId, localParticipant != null ? localParticipant.getId() : null)) {
                        RoomUiListener current = VideoGridLayout.this.listener;
                        if (current != null) {
                            current.dismissDialogs();
                        }
                    }
                }
            }
        };
        this.userActionListener = new UserActionListener() {
            @Override
            public void onVideoUnavailable(PublicUserModel user) {
                Intrinsics.checkNotNullParameter(user, "user");
                SilhouetteTracker focusStateInfo = VideoGridLayout.this.focusStateInfo;
                String userId = user.id;
                Intrinsics.checkNotNullExpressionValue(userId, "user.id");
                // Focus is dropped automatically only when this user is the focused one and is
                // either oneself or no longer room-state active, so an unavailable video from an
                // active remote user keeps the focus.
                if (focusStateInfo.isFocused(userId) && (user.isSelf || !user.isRoomStateActive())) {
                    VideoGridLayout layout = VideoGridLayout.this;
                    layout.refreshFocus(layout.isMinimized, true);
                }
            }

            @Override
            public void onOrientationChanged(PublicUserModel user, boolean rotated) {
                Intrinsics.checkNotNullParameter(user, "user");
                SilhouetteTracker focusStateInfo = VideoGridLayout.this.focusStateInfo;
                String userId = user.id;
                Intrinsics.checkNotNullExpressionValue(userId, "user.id");
                // Only a rotation change of the focused user counts. Because that user is already
                // focused and forceUpdate is false, updateUserCell only updates the tracker and
                // cells with no reset or report, so the count and relayout calls that follow do
                // the layout work.
                if (focusStateInfo.isFocused(userId) && VideoGridLayout.this.focusStateInfo.isFocusedVideoRotated() != rotated) {
                    VideoGridLayout layout = VideoGridLayout.this;
                    layout.updateUserCell(user, rotated, false, layout.isMinimized);
                    VideoGridLayout countLayout = VideoGridLayout.this;
                    countLayout.updateParticipantCount(countLayout.participantCount);
                    VideoGridLayout roomLayout = VideoGridLayout.this;
                    RoomState room = roomLayout.currentRoom;
                    if (room != null) {
                        List<? extends RoomParticipant> participants = roomLayout.laidOutParticipants;
                        roomLayout.layoutParticipants(room, participants, VideoGridLayout.this.isMinimized);
                    }
                }
            }

            @Override
            public void updateOrientation(PublicUserModel user, boolean flag) {
                Intrinsics.checkNotNullParameter(user, "user");
                Intrinsics.checkNotNullParameter(user, "user");
            }

            // A cell asks to show its user large.
            @Override
            public void zoomUser(PublicUserModel user, boolean rotated) {
                VideoGridLayout.this.updateUserCell(user, rotated, false, VideoGridLayout.this.isMinimized);
            }

            // A focused user whose video is hidden loses the focus.
            @Override
            public void onVideoHidden(PublicUserModel user) {
                if (VideoGridLayout.this.focusStateInfo.isFocused(user.id)) {
                    VideoGridLayout.this.refreshFocus(VideoGridLayout.this.isMinimized, true);
                }
            }
        };
        this.selectedIds = new HashSet<>();
        this.orderedParticipants = CollectionsKt.emptyList();
    }

    /**
     * Clears the focus and reports it, and does nothing when nothing is focused. Example:
     * refreshFocus(false, true) reports hadFocus true with the reason "auto"; refreshFocus(true,
     * false) reports hadFocus false with "in_convo".
     */
    public final void refreshFocus(boolean minimized, boolean automatic) {
        if (!this.focusStateInfo.hasFocus()) {
            return;
        }
        // Read before ClearFocus is applied, so it describes the focus being dropped; given the
        // guard above it equals !minimized.
        boolean hadFocus = this.focusStateInfo.hasFocus() && !minimized;
        this.focusStateInfo.apply(SilhouetteTracker.FocusAction.ClearFocus.INSTANCE);
        applyFocusToCells();
        RoomUiListener listener = this.listener;
        if (listener != null) {
            // The first flag reads the field isMinimized while hadFocus uses the parameter, and no
            // user id is passed.
            listener.updateRoomSettings(this.focusStateInfo.hasFocus() && !this.isMinimized, hadFocus, minimized, automatic ? "auto" : "in_convo", null);
        }
    }

    /**
     * Linear search over the grid cells only, so the featured cell is never returned; the first
     * match wins and null means no grid cell shows the user.
     */
    public final UserVideoView findCellById(String userId) {
        for (UserVideoView userVideoView : this.videoCells) {
            if (Intrinsics.areEqual(userVideoView.getParticipantId(), userId)) {
                return userVideoView;
            }
        }
        return null;
    }

    @Override
    public void onConfigurationChanged(Configuration configuration) {
        Intrinsics.checkNotNullParameter(configuration, "newConfig");
        super.onConfigurationChanged(configuration);
        // Resets the layout, then lays out again, because the containers may have
        // changed shape after rotation.
        resetLayout();
        RoomState room = this.currentRoom;
        if (room != null) {
            layoutParticipants(room, this.laidOutParticipants, this.isMinimized);
        }
    }

    /**
     * Focuses the user with the given rotation. A new focus or a forced update resets the layout,
     * and a new focus while not minimized, or a forced update, also reports to the listener.
     * Example: focusing B while A is focused and not minimized gives a reset and a report carrying
     * B's id; calling again for B with forceUpdate false gives neither.
     */
    public final void updateUserCell(PublicUserModel user, boolean videoRotated, boolean forceUpdate, boolean minimized) {
        Intrinsics.checkNotNullParameter(user, "user");
        SilhouetteTracker focusStateInfo = this.focusStateInfo;
        String userId = user.id;
        Intrinsics.checkNotNullExpressionValue(userId, "user.id");
        // Read before the FocusUser action, so a new focus can be told apart from a rotation
        // update of the user already focused.
        boolean wasFocused = focusStateInfo.isFocused(userId);
        boolean hadFocus = this.focusStateInfo.hasFocus() && !minimized;
        this.focusStateInfo.apply(new SilhouetteTracker.FocusAction.FocusUser(user, videoRotated));
        applyFocusToCells();
        if (!wasFocused || forceUpdate) {
            resetLayout();
        }
        if ((!wasFocused && !this.isMinimized) || forceUpdate) {
            RoomUiListener listener = this.listener;
            if (listener != null) {
                // The last argument is the user's id when the tracker has a focus after the
                // action, and null otherwise; hadFocus uses the parameter minimized, while the
                // first flag uses isMinimized.
                listener.updateRoomSettings(this.focusStateInfo.hasFocus() && !this.isMinimized, hadFocus, minimized, "in_convo", this.focusStateInfo.hasFocus() ? user.id : null);
            }
        }
    }

    /**
     * The room and list are stored first, so the listeners' later relayouts reuse exactly this
     * list even if this call returns early.
     */
    public final void layoutParticipants(RoomState room, List<? extends RoomParticipant> participants, boolean minimized) {
        PortraitZoomLayout portraitZoom = PortraitZoomLayout.INSTANCE;
        LandscapeInPortraitLayoutProvider landscapeInPortrait = LandscapeInPortraitLayoutProvider.INSTANCE;
        LandscapeZoomLayout landscapeZoom = LandscapeZoomLayout.INSTANCE;
        this.currentRoom = room;
        this.laidOutParticipants = participants;
        // The raw list size, taken before any reordering or appending of the local participant.
        int count = this.participantCount = participants.size();
        PublicUserModel focusedUser = this.focusStateInfo.getFocusedUser();
        // A focus whose user is missing from the room model is cleared automatically before any
        // binding, so the ordering below reads the tracker after ClearFocus.
        if (focusedUser != null) {
            RoomState current = this.currentRoom;
            RoomModel users;
            PublicUserModel roomUser;
            if (current != null && (users = current.roomModel) != null) {
                roomUser = users.getUserById(focusedUser.id);
            } else {
                roomUser = null;
            }
            // The focused user has left the room.
            if (roomUser == null) {
                refreshFocus(this.isMinimized, true);
            }
        }
        updateParticipantCount(count);
        RoomUiListener listener = this.listener;
        // When the listener reports local audio muted, the method ends here: room, list, count and
        // focus are updated, but no cell is bound or reset.
        if (listener != null && listener.isLocalAudioMuted()) {
            return;
        }
        if (room.isLocked) {
            resetLayout();
        }
        PartyLayoutProvider viewMode = getViewMode();
        // One-row mode binds a copy of the list as given, the zoom modes reorder it as below, and
        // any other mode keeps the caller's list object itself.
        if (viewMode instanceof OneRowVideoLayout) {
            this.orderedParticipants = CollectionsKt.toList(participants);
        } else if ((viewMode instanceof PortraitZoomLayout) || Intrinsics.areEqual(viewMode, landscapeZoom) || Intrinsics.areEqual(viewMode, landscapeInPortrait)) {
            // Zoom layouts put the focused participant last, so it ends up in the featured cell.
            RoomParticipant localParticipant = room.localParticipant;
            // With no local participant the list is copied unchanged.
            if (localParticipant != null) {
                PublicUserModel focused = this.focusStateInfo.getFocusedUser();
                if (focused != null) {
                    String focusedId = focused.id;
                    if (focusedId != null) {
                        Intrinsics.checkNotNullExpressionValue(focusedId, "this.focusStateInfo.focu\u2026User()?.id ?: return@also");
                        // Focus on the local participant: when minimized it is removed from its
                        // first position and appended, otherwise it is appended without removal.
                        // Example: [A, L, B] minimized gives [A, B, L]; [A, B] not minimized gives
                        // [A, B, L].
                        if (Intrinsics.areEqual(focusedId, localParticipant.getId())) {
                            List reordered;
                            if (minimized) {
                                List filtered = CollectionsKt.minus(participants, localParticipant);
                                Intrinsics.checkNotNullExpressionValue(localParticipant, "it");
                                reordered = CollectionsKt.plus(filtered, localParticipant);
                            } else {
                                Intrinsics.checkNotNullExpressionValue(localParticipant, "it");
                                reordered = CollectionsKt.plus(participants, localParticipant);
                            }
                            this.orderedParticipants = reordered;
                        } else if (minimized) {
                            List filtered = CollectionsKt.toList(CollectionsKt.minus(participants, localParticipant));
                            Intrinsics.checkNotNullExpressionValue(localParticipant, "it");
                            List ordered = this.orderedParticipants = CollectionsKt.toList(CollectionsKt.plus(filtered, localParticipant));
                            int focusedIndex = -1;
                            Iterator iterator = ordered.iterator();
                            int index = 0;
                            while (iterator.hasNext()) {
                                Object item = iterator.next();
                                int nextIndex = index + 1;
                                if (index < 0) {
                                    CollectionsKt.throwIndexOverflow();
                                    throw null;
                                }
                                if (Intrinsics.areEqual(((RoomParticipant) item).getId(), focusedId)) {
                                    focusedIndex = index;
                                }
                                index = nextIndex;
                            }
                            if (focusedIndex >= 0) {
                                List mutable;
                                this.orderedParticipants = CollectionsKt.plus(mutable = CollectionsKt.toMutableList(this.orderedParticipants), (RoomParticipant) ((ArrayList) mutable).remove(focusedIndex));
                            }
                        } else {
                            // Remote focus while not minimized: the local participant is appended,
                            // then each element whose id matches is swapped into the last slot.
                            // Example: [A, B] with A focused gives [A, B, L], then [L, B, A], so
                            // the local participant takes the focused user's old cell.
                            Intrinsics.checkNotNullExpressionValue(localParticipant, "it");
                            Iterator iterator = (this.orderedParticipants = CollectionsKt.toList(CollectionsKt.plus(participants, localParticipant))).iterator();
                            int index = 0;
                            while (iterator.hasNext()) {
                                Object item = iterator.next();
                                int nextIndex = index + 1;
                                if (index < 0) {
                                    CollectionsKt.throwIndexOverflow();
                                    throw null;
                                }
                                if (Intrinsics.areEqual(((RoomParticipant) item).getId(), focusedId)) {
                                    List<? extends RoomParticipant> ordered = this.orderedParticipants;
                                    // swap only sets elements, so the iterator keeps working; the
                                    // focused element now at the end is met again only as a swap
                                    // with itself.
                                    Collections.swap(ordered, index, ordered.size() - 1);
                                }
                                index = nextIndex;
                            }
                        }
                    }
                }
            } else {
                this.orderedParticipants = CollectionsKt.toList(participants);
            }
        } else {
            this.orderedParticipants = participants;
        }
        // Non-zoom binding: the featured cell shows the local participant, and the grid cells take
        // orderedParticipants in order.
        if (!(getViewMode() instanceof PortraitZoomLayout) && !(getViewMode() instanceof LandscapeZoomLayout) && !(getViewMode() instanceof LandscapeInPortraitLayoutProvider)) {
            RoomParticipant localParticipant = room.localParticipant;
            if (localParticipant != null) {
                UserVideoView featured = this.featuredCell;
                Intrinsics.checkNotNullExpressionValue(localParticipant, "it");
                // Position 9 marks the featured cell for bind; grid cells pass their own index.
                featured.bind(room, localParticipant, 9, minimized);
                // Grid slots past the list size are reset and their containers hidden: with 4
                // participants, cells 4 to 8 are reset and containers 0 to 3 shown. This hide and
                // show pass only runs when there is a local participant.
                for (int index = participants.size(); index < 9; index++) {
                    this.videoCells.get(index).reset();
                    getVideoContainers().get(index).setVisibility(View.GONE);
                }
                int visibleCount = this.participantCount;
                for (int index = 0; index < visibleCount; index++) {
                    getVideoContainers().get(index).setVisibility(View.VISIBLE);
                    UserVideoView findVideoView = getVideoContainers().get(index).findVideoView();
                    if (findVideoView != null) {
                        findVideoView.setHidden(false, false);
                    }
                }
            }
            UserVideoView featured = this.featuredCell;
            Set<String> set = this.selectedIds;
            RoomParticipant featuredParticipant = featured.roomParticipant;
            // Highlights are recomputed from selectedIds on every layout, first for the featured
            // cell, then for each bound grid cell.
            featured.setStatusHighlight(CollectionsKt.contains(set, featuredParticipant != null ? featuredParticipant.getId() : null));
            Iterator<? extends RoomParticipant> iterator = this.orderedParticipants.iterator();
            int index = 0;
            while (iterator.hasNext()) {
                Object item = iterator.next();
                int nextIndex = index + 1;
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                RoomParticipant participant = (RoomParticipant) item;
                // Participant i goes to grid cell i, so this relies on at most nine ordered
                // participants.
                this.videoCells.get(index).bind(room, participant, index, minimized);
                this.videoCells.get(index).setStatusHighlight(this.selectedIds.contains(participant.getId()));
                index = nextIndex;
            }
        } else {
            // Zoom binding: the last ordered participant is featured and the rest fill cells from
            // 0. Example: [B, L, A] binds B and L to cells 0 and 1, resets cells 2 to 8 and
            // features A; the ranges rely on a non-empty ordered list.
            for (int index = this.orderedParticipants.size() - 1; index < 9; index++) {
                this.videoCells.get(index).reset();
                getVideoContainers().get(index).setVisibility(View.GONE);
            }
            int rowCount = this.orderedParticipants.size() - 1;
            for (int index = 0; index < rowCount; index++) {
                getVideoContainers().get(index).setVisibility(View.VISIBLE);
                // Landscape-in-portrait keeps the grid videos shown, while the two zoom modes hide
                // them with setHidden(true, true).
                PartyLayoutProvider rowMode = getViewMode();
                if (Intrinsics.areEqual(rowMode, landscapeInPortrait)) {
                    UserVideoView findVideoView = getVideoContainers().get(index).findVideoView();
                    if (findVideoView != null) {
                        findVideoView.setHidden(false, false);
                    }
                } else if (Intrinsics.areEqual(rowMode, portraitZoom) || Intrinsics.areEqual(rowMode, landscapeZoom)) {
                    UserVideoView findVideoView = getVideoContainers().get(index).findVideoView();
                    if (findVideoView != null) {
                        findVideoView.setHidden(true, true);
                    }
                }
            }
            // Container 9 is shown in every zoom mode, alongside the featured cell bound below.
            getVideoContainers().get(9).setVisibility(View.VISIBLE);
            int boundCount = this.orderedParticipants.size() - 1;
            for (int index = 0; index < boundCount; index++) {
                this.videoCells.get(index).bind(room, this.orderedParticipants.get(index), index, minimized);
                this.videoCells.get(index).setStatusHighlight(this.selectedIds.contains(this.orderedParticipants.get(index).getId()));
            }
            this.featuredCell.bind(room, CollectionsKt.last(this.orderedParticipants), 9, minimized);
            this.featuredCell.setStatusHighlight(this.selectedIds.contains(((RoomParticipant) CollectionsKt.last(this.orderedParticipants)).getId()));
        }
        // The pinned user is re-applied after binding, since the new order may put that user in a
        // different cell than before.
        String pinned = this.pinnedUserId;
        if (pinned != null) {
            onPinnedUserChanged(pinned);
        }
        PartyLayoutProvider mode = getViewMode();
        // Status icons take taps by mode: none in one-row mode, only the focused user's in zoom,
        // and every cell's otherwise.
        if (Intrinsics.areEqual(mode, OneRowVideoLayout.INSTANCE)) {
            this.featuredCell.setIconsClickable(false);
            for (UserVideoView cell : this.videoCells) {
                cell.setIconsClickable(false);
            }
        } else if (Intrinsics.areEqual(mode, portraitZoom) || Intrinsics.areEqual(mode, landscapeZoom)) {
            UserVideoView featured = this.featuredCell;
            String participantId = featured.getParticipantId();
            PublicUserModel focused = this.focusStateInfo.getFocusedUser();
            featured.setIconsClickable(Intrinsics.areEqual(participantId, focused != null ? focused.id : null));
            for (UserVideoView cell : this.videoCells) {
                String cellParticipantId = cell.getParticipantId();
                PublicUserModel cellFocused = this.focusStateInfo.getFocusedUser();
                cell.setIconsClickable(Intrinsics.areEqual(cellParticipantId, cellFocused != null ? cellFocused.id : null));
            }
        } else {
            this.featuredCell.setIconsClickable(true);
            for (UserVideoView cell : this.videoCells) {
                cell.setIconsClickable(true);
            }
        }
    }

    /**
     * Gives the featured cell and every bound grid cell the one shared tracker; unbound grid cells
     * are skipped and keep the tracker they had.
     */
    public final void applyFocusToCells() {
        this.featuredCell.silhouetteTracker = this.focusStateInfo;
        for (UserVideoView userVideoView : this.videoCells) {
            if (userVideoView.roomParticipant != null) {
                userVideoView.silhouetteTracker = this.focusStateInfo;
            }
        }
    }

    /** Records the playback state and lays the cells out again so their video is re-attached. */
    public final void updateVideoPlayback(boolean paused, boolean active) {
        this.isPaused = paused;
        this.isActive = active;
        requestLayout();
    }

    /**
     * Called with pinnedUserId at the end of layoutParticipants whenever that field is set.
     */
    public abstract void onPinnedUserChanged(String userId);

    /**
     * Read several times per layout; the branches match it by type and by equality with the
     * INSTANCE singletons.
     */
    public abstract PartyLayoutProvider getViewMode();

    /**
     * Each getter casts the lazy value to its concrete view type, and the first call to a getter
     * creates the view.
     */
    public final UserCellBadgeView getHudLayout() {
        return (UserCellBadgeView) this.hudLayout$delegate.getValue();
    }

    public final AppCompatButton getNextButton() {
        return (AppCompatButton) this.nextButton$delegate.getValue();
    }

    public final AppCompatButton getPrevButton() {
        return (AppCompatButton) this.prevButton$delegate.getValue();
    }

    public final VideoCellPickerView getOverlayContainer() {
        return (VideoCellPickerView) this.pickerView$delegate.getValue();
    }

    public final TriangleView getTriangleView() {
        return (TriangleView) this.triangleView$delegate.getValue();
    }

    /**
     * Indices 0 to 8 pair with videoCells, and the zoom modes also use index 9, so at least ten
     * containers are expected.
     */
    public abstract List<VideoContainer> getVideoContainers();

    /**
     * Called before every picker action, on a configuration change, for a locked room and for a
     * new or forced focus.
     */
    public abstract void resetLayout();

    /**
     * Called when a user other than oneself is selected in an unlocked room.
     */
    public abstract void requestUserFocus(String userId);

    /**
     * Called on every layoutParticipants call and after the focused user's rotation changes.
     */
    public abstract void updateParticipantCount(int count);

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }
    }
}
