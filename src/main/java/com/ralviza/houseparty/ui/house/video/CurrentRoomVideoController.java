/*
 * While its lifecycle owner is started, watches three feature states from the sync manager:
 * decoration data, stream watcher ids, and alone-room/sidekick-mode info. The first two are pushed
 * into the current RoomVideoView, which comes from the delegate. The third is compared with
 * lastRoomState, which is seeded from the registry at construction. Based on that comparison the
 * controller leaves the room or updates the sidekick streaming status through syncManager, and
 * then records the new state for the next comparison. onStopped removes every observer that
 * onStarted registered under this controller.
 */
package com.ralviza.houseparty.ui.house.video;

import kotlin.Unit;
import kotlin.collections.SetsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import androidx.lifecycle.LifecycleOwner;

import com.ralviza.houseparty.core.sync.viewmodels.PublicUserModel;
import com.ralviza.houseparty.core.sync.viewmodels.SidekickStreamingStatusModel;
import com.ralviza.houseparty.ui.main.BaseUIController;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.Set;

import unnamed.Checks;
import unnamed.DecorationData;
import unnamed.RoomVideoCallbacks;
import unnamed.SidekickModeInfoWithRoom;
import unnamed.StreamWatchers;
import unnamed.VideoGridLayout;
import unnamed.HpFeatureRegistry;
import unnamed.Observable;
import unnamed.RoomModel;
import unnamed.RoomParticipant;
import unnamed.RoomState;
import unnamed.SyncManager;

public final class CurrentRoomVideoController extends BaseUIController {
    public final SyncManager syncManager;
    public final RoomVideoCallbacks controllerDelegate;
    /**
     * Holds the previous value seen on aloneRoomState; each change is judged by comparing it with
     * this, so it must be updated after every change is handled.
     */
    public SidekickModeInfoWithRoom lastRoomState;

    public CurrentRoomVideoController(SyncManager syncManager, RoomVideoCallbacks controllerDelegate, LifecycleOwner lifecycleOwner) {
        super(lifecycleOwner);
        Checks.checkParameter(syncManager, "syncManager");
        Checks.checkParameter(controllerDelegate, "controllerDelegate");
        Checks.checkParameter(lifecycleOwner, "lifecycleOwner");
        this.syncManager = syncManager;
        this.controllerDelegate = controllerDelegate;
        HpFeatureRegistry initialFeatures = syncManager.getFeatures();
        Checks.checkValue(initialFeatures, "syncManager.features");
        // The first change is compared against the value aloneRoomState held when the controller
        // was built.
        this.lastRoomState = initialFeatures.aloneRoomState.value;
    }

    @Override
    public void onStarted() {
        HpFeatureRegistry features = this.syncManager.getFeatures();
        Checks.checkValue(features, "syncManager.features");
        // Passes each decoration to the current video view, with visible true exactly when the
        // data is non-null; when the delegate has no view, the update is dropped.
        final class DecorationObserver extends Lambda implements Function1 {
            @Override
            public Object invoke(Object obj) {
                DecorationData decorationData = (DecorationData) obj;
                CurrentRoomVideoController controller = CurrentRoomVideoController.this;
                boolean visible = decorationData != null;
                RoomVideoCallbacks adapter = controller.controllerDelegate;
                RoomVideoView view = adapter.getCurrentVideoView();
                if (view != null) {
                    view.setDecorationData(decorationData, visible);
                }
                return Unit.INSTANCE;
            }

            public DecorationObserver() {
                super(1);
            }
        }
        features.decorationState.observe(this, new DecorationObserver());
        HpFeatureRegistry features1 = this.syncManager.getFeatures();
        Checks.checkValue(features1, "syncManager.features");
        final class WatchersObserver extends Lambda implements Function1 {
            @Override
            public Object invoke(Object obj) {
                StreamWatchers watchersData = (StreamWatchers) obj;
                CurrentRoomVideoController controller = CurrentRoomVideoController.this;
                Set watchers;
                // Both null data and a null id set become an empty set, so the layout clears its
                // selection instead of keeping stale ids.
                if (watchersData == null || (watchers = watchersData.watcherIds) == null) {
                    watchers = SetsKt.emptySet();
                }
                RoomVideoCallbacks adapter = controller.controllerDelegate;
                Objects.requireNonNull(adapter);
                Checks.checkParameter(watchers, "watchers");
                RoomVideoView view = adapter.getCurrentVideoView();
                if (view != null) {
                    Checks.checkParameter(watchers, "watchers");
                    // Only the V2 grid layout tracks watchers; with the other layout the set is
                    // ignored.
                    if (view.useLayoutV2) {
                        VideoGridLayout layout = view.videoLayoutV2;
                        if (layout == null) {
                            // When useLayoutV2 is true, videoLayoutV2 must already have been
                            // assigned.
                            Checks.throwUninitialized("videoLayoutV2");
                            throw null;
                        }
                        Checks.checkParameter(watchers, "value");
                        // The room is laid out again with the participants already placed, so the
                        // new selection shows at once; with no current room, only selectedIds is
                        // stored.
                        layout.selectedIds = watchers;
                        RoomState room = layout.currentRoom;
                        if (room != null) {
                            layout.layoutParticipants(room, layout.laidOutParticipants, false);
                        }
                    }
                }
                return Unit.INSTANCE;
            }

            public WatchersObserver() {
                super(1);
            }
        }
        features1.streamWatchersState.observe(this, new WatchersObserver());
        HpFeatureRegistry features2 = this.syncManager.getFeatures();
        Checks.checkValue(features2, "syncManager.features");
        // Leaves or starts streaming depending on how the room's streaming state changed.
        final class RoomStateObserver extends Lambda implements Function1 {
            @Override
            public Object invoke(Object obj) {
                // Two branches are chosen by whether decoration data exists. With a decoration,
                // sidekick-mode changes may cause a leave or a switch to another streamer. Without
                // one, the current user's status may be pushed when others have just joined or the
                // user has started casting.
                SidekickModeInfoWithRoom newState = (SidekickModeInfoWithRoom) obj;
                HpFeatureRegistry features = CurrentRoomVideoController.this.syncManager.getFeatures();
                Checks.checkValue(features, "syncManager.features");
                DecorationData decoration = features.decorationState.value;
                String roomId = null;
                SidekickStreamingStatusModel model = null;
                int castFlag = 0;
                if (decoration != null) {
                    CurrentRoomVideoController controller = CurrentRoomVideoController.this;
                    SidekickModeInfoWithRoom oldState = controller.lastRoomState;
                    boolean wasSidekick = oldState.isSidekickModeEnabled;
                    String leaveMethod = "room_leave";
                    // Sidekick mode has just turned off. The method is "room_leave" only if the
                    // current user was streaming both before and after; otherwise it is
                    // "other_user_stopped", e.g. when the user was streaming before and not after.
                    if (wasSidekick && !newState.isSidekickModeEnabled) {
                        String method = !oldState.isCurrentUserStreaming || !newState.isCurrentUserStreaming ? "other_user_stopped" : leaveMethod;
                        controller.leaveRoom(decoration.streamId, method);
                    } else if (wasSidekick && newState.isSidekickModeEnabled) {
                        PublicUserModel decorationUser = decoration.streamer;
                        if (decorationUser != null) {
                            String userId = decorationUser.id;
                            if (userId != null) {
                                HpFeatureRegistry features2 = controller.syncManager.getFeatures();
                                Checks.checkValue(features2, "syncManager.features");
                                Observable currentRoom = features2.currentRoom;
                                Checks.checkValue(currentRoom, "syncManager.features.currentRoom");
                                RoomState roomState = (RoomState) currentRoom.getValue();
                                Checks.checkValue(roomState, "syncManager.features.currentRoom.value");
                                PublicUserModel roomUser = roomState.room.getUserById(userId);
                                // The streamer is still present, available and not hidden. The
                                // only action is leaving with "everyone_leave_alone" when the room
                                // has just become alone, i.e. it was not alone before and is alone
                                // now.
                                if (roomUser != null && roomUser.isAvailableToInteract() && !roomUser.isHidden) {
                                    CurrentRoomVideoController controller1 = CurrentRoomVideoController.this;
                                    if (!controller1.lastRoomState.isAloneRoom && newState.isAloneRoom) {
                                        controller1.leaveRoom(userId, "everyone_leave_alone");
                                    }
                                } else {
                                    // The streamer is missing, unavailable or hidden. The leave
                                    // method becomes "other_user_stopped" when the user is still
                                    // in the room and stays "room_leave" when the user is not
                                    // found.
                                    CurrentRoomVideoController controller1 = CurrentRoomVideoController.this;
                                    if (roomUser != null) {
                                        leaveMethod = "other_user_stopped";
                                    }
                                    Objects.requireNonNull(controller1);
                                    Checks.checkParameter(leaveMethod, "leaveMethod");
                                    HpFeatureRegistry features3 = controller1.syncManager.getFeatures();
                                    Checks.checkValue(features3, "syncManager.features");
                                    Observable currentRoom1 = features3.currentRoom;
                                    Checks.checkValue(currentRoom1, "syncManager.features.currentRoom");
                                    RoomState roomState3 = (RoomState) currentRoom1.getValue();
                                    Checks.checkValue(roomState3, "syncManager.features.currentRoom.value");
                                    RoomModel room = roomState3.room;
                                    Checks.checkValue(room, "syncManager.features.currentRoom.value.room");
                                    ArrayList<SidekickStreamingStatusModel> list = room.getSidekickStatuses();
                                    // When the room has sidekick statuses and is not locked, the
                                    // controller switches to the first listed status instead of
                                    // leaving.
                                    if (!list.isEmpty()) {
                                        HpFeatureRegistry features4 = controller1.syncManager.getFeatures();
                                        Checks.checkValue(features4, "syncManager.features");
                                        Observable currentRoom2 = features4.currentRoom;
                                        Checks.checkValue(currentRoom2, "syncManager.features.currentRoom");
                                        RoomState roomState4 = (RoomState) currentRoom2.getValue();
                                        Checks.checkValue(roomState4, "syncManager.features.currentRoom.value");
                                        if (!roomState4.isLocked) {
                                            controller1.startStreaming(list.get(0), leaveMethod);
                                            // This early return skips the assignment at the end,
                                            // so lastRoomState has to be recorded here as well.
                                            CurrentRoomVideoController.this.lastRoomState = newState;
                                            return Unit.INSTANCE;
                                        }
                                    }
                                    HpFeatureRegistry features5 = controller1.syncManager.getFeatures();
                                    Checks.checkValue(features5, "syncManager.features");
                                    DecorationData decoration1 = features5.decorationState.value;
                                    // Reached when the room has no statuses or is locked. roomId
                                    // is still null at this point, so the leave uses the current
                                    // decoration's stream id when there is one and null otherwise.
                                    controller1.leaveRoom(decoration1 != null ? decoration1.streamId : roomId, leaveMethod);
                                }
                            }
                        }
                    }
                } else {
                    CurrentRoomVideoController controller = CurrentRoomVideoController.this;
                    // Without a decoration, nothing is done unless the current user is streaming
                    // in the new state.
                    if (newState.isCurrentUserStreaming) {
                        // The same room that was alone and now is not, e.g. roomId "a" with
                        // isAloneRoom true then false, means others joined.
                        int othersJoined = Checks.areEqual(controller.lastRoomState.roomId, newState.roomId) && controller.lastRoomState.isAloneRoom && !newState.isAloneRoom ? 1 : 0;
                        // The room id changed, and the new room is not alone and has exactly one
                        // streamer.
                        int joinedOtherRoom = !Checks.areEqual(controller.lastRoomState.roomId, newState.roomId) && !newState.isAloneRoom && newState.streamersCount == 1 ? 1 : 0;
                        if (Checks.areEqual(controller.lastRoomState.roomId, newState.roomId)) {
                            SidekickModeInfoWithRoom oldState = controller.lastRoomState;
                            // The same non-alone room, before and after, where the user was not
                            // streaming before and is now, means the user started casting.
                            if (!oldState.isAloneRoom && !newState.isAloneRoom && !oldState.isCurrentUserStreaming && newState.isCurrentUserStreaming) {
                                castFlag = 1;
                            }
                        }
                        // The three cases cannot overlap: othersJoined needs the old room to be
                        // alone, and joinedOtherRoom needs a different room id. So "start_cast"
                        // applies only to the cast case, and "other_user_join" applies to the two
                        // join cases.
                        String method = castFlag != 0 ? "start_cast" : "other_user_join";
                        if (othersJoined != 0 || joinedOtherRoom != 0 || castFlag != 0) {
                            HpFeatureRegistry features6 = controller.syncManager.getFeatures();
                            Checks.checkValue(features6, "syncManager.features");
                            Observable currentRoom3 = features6.currentRoom;
                            Checks.checkValue(currentRoom3, "syncManager.features.currentRoom");
                            RoomState roomState5 = (RoomState) currentRoom3.getValue();
                            Checks.checkValue(roomState5, "syncManager.features.currentRoom.value");
                            // The local participant's own streaming status is sent. If there is no
                            // participant or user, model stays null and startStreaming does
                            // nothing.
                            RoomParticipant currentParticipant = roomState5.localParticipant;
                            if (currentParticipant != null) {
                                PublicUserModel participantUser = currentParticipant.publicUserModel;
                                if (participantUser != null) {
                                    model = participantUser.getStreamingStatus();
                                }
                            }
                            controller.startStreaming(model, method);
                        }
                    }
                }
                // The state is recorded on every path that reaches here, including when no action
                // was taken, so the next change compares against this one.
                CurrentRoomVideoController.this.lastRoomState = newState;
                return Unit.INSTANCE;
            }

            public RoomStateObserver() {
                super(1);
            }
        }
        features2.aloneRoomState.observe(this, new RoomStateObserver());
    }

    @Override
    public void onStopped() {
        // Removes the observers registered under this controller on the same three states,
        // matching onStarted.
        HpFeatureRegistry features = this.syncManager.getFeatures();
        Checks.checkValue(features, "syncManager.features");
        features.decorationState.removeObservers(this);
        HpFeatureRegistry features1 = this.syncManager.getFeatures();
        Checks.checkValue(features1, "syncManager.features");
        features1.streamWatchersState.removeObservers(this);
        HpFeatureRegistry features2 = this.syncManager.getFeatures();
        Checks.checkValue(features2, "syncManager.features");
        features2.aloneRoomState.removeObservers(this);
    }

    /**
     * The leave is passed to syncManager.leaveRoom with the method string, which must be non-null.
     */
    public final void leaveRoom(String roomId, String method) {
        Checks.checkParameter(method, "method");
        this.syncManager.leaveRoom(method);
    }

    /**
     * A null model makes this a no-op, so callers can pass a status that may not have been found.
     */
    public final void startStreaming(SidekickStreamingStatusModel model, String method) {
        Checks.checkParameter(method, "method");
        if (model != null) {
            this.syncManager.updateSidekickStatus(model, method, null);
        }
    }
}
