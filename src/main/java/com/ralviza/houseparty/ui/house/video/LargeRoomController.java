/*
 * Decides which room participants are reported to the UI delegate, either all of them or one page
 * at a time. While started, it watches client configuration. When active speaker mode or
 * pagination is on, it subscribes to status state, the active-speaker flag and game state, and
 * isObserving prevents subscribing twice. stopObserving undoes those subscriptions and runs when
 * the setting turns off and on stop. refreshParticipants reads currentRoom and currentPage; when
 * paginated, it reports only the current page and sets each participant's visibility in the sync
 * manager.
 */
package com.ralviza.houseparty.ui.house.video;

import androidx.lifecycle.LifecycleOwner;

import com.ralviza.houseparty.ui.main.BaseUIController;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import unnamed.ActiveSpeakerModeCallback;
import unnamed.Checks;
import unnamed.ClientConfigurationModel;
import unnamed.CurrentGame;
import unnamed.HpFeatureRegistry;
import unnamed.GameHandle;
import unnamed.HPClientConfigurationRealmSync;
import unnamed.ListUtils2;
import unnamed.Observable;
import unnamed.RoomParticipant;
import unnamed.RoomState;
import unnamed.RoomStateUpdater;
import unnamed.RoomUiCallbacks;
import unnamed.SyncManager;

public final class LargeRoomController extends BaseUIController {

    public final SyncManager syncManager;
    public final RoomUiCallbacks controllerDelegate;
    public RoomState currentRoom;
    /**
     * Read once from client configuration at construction; later configuration updates do not
     * change it.
     */
    public final boolean paginated;
    public final int pageSize;
    /**
     * The page number is 1-based; refreshParticipants turns it into a 0-based start index.
     */
    public int currentPage;
    /**
     * Tracks whether the three subscriptions are active, so they are neither added twice nor
     * removed when absent.
     */
    public boolean isObserving;

    // Starts or stops watching room updates when the active speaker mode setting changes; paged
    // large rooms watch them whatever the setting.
    public final Observable.Observer2<ClientConfigurationModel> roomListener;

    public final Observable.Observer2<CurrentGame> activeSpeakerListener;

    public LargeRoomController(SyncManager syncManager, RoomUiCallbacks controllerDelegate, LifecycleOwner lifecycleOwner) {
        super(lifecycleOwner);
        Checks.checkParameter(syncManager, "syncManager");
        Checks.checkParameter(controllerDelegate, "controllerDelegate");
        Checks.checkParameter(lifecycleOwner, "lifecycleOwner");
        this.syncManager = syncManager;
        this.controllerDelegate = controllerDelegate;
        this.paginated = HPClientConfigurationRealmSync.getConfiguration().enableLargeRooms;
        this.pageSize = 8;
        this.currentPage = 1;
        this.roomListener = new Observable.Observer2<ClientConfigurationModel>() {
            @Override
            public void onChanged(ClientConfigurationModel it) {
                LargeRoomController controller = LargeRoomController.this;
                Checks.checkValue(it, "it");
                Objects.requireNonNull(controller);
                // Example: with enableActiveSpeakerMode false but paginated true, z is true, so
                // the subscriptions are made anyway.
                boolean z = it.enableActiveSpeakerMode || controller.paginated;
                if (z && !controller.isObserving) {
                    HpFeatureRegistry features = controller.syncManager.getFeatures();
                    Checks.checkValue(features, "syncManager.features");
                    features.statusState.observe(controller, new RoomStateUpdater(controller));
                    HpFeatureRegistry features1 = controller.syncManager.getFeatures();
                    Checks.checkValue(features1, "syncManager.features");
                    features1.isActiveSpeakerModeEnabled.observe(controller, new ActiveSpeakerModeCallback(controller));
                    controller.syncManager.getGamesController().getGameState().addObserver(controller.activeSpeakerListener, true);
                    controller.isObserving = true;
                } else if (!z && controller.isObserving) {
                    controller.stopObserving();
                }
            }
        };
        // Turns active speaker mode off once a game is running.
        this.activeSpeakerListener = new Observable.Observer2<CurrentGame>() {
            @Override
            public void onChanged(CurrentGame it) {
                // Any game other than GameHandle.Empty counts as running.
                if (!(it.game instanceof GameHandle.Empty)) {
                    HpFeatureRegistry features = LargeRoomController.this.syncManager.getFeatures();
                    Checks.checkValue(features, "syncManager.features");
                    Object enabled = features.isActiveSpeakerModeEnabled.value;
                    // The flag's value must be non-null; it is cleared only when currently true,
                    // which avoids a redundant write.
                    Checks.checkValue(enabled, "syncManager.features.isA\u2026eSpeakerModeEnabled.value");
                    if ((Boolean) enabled) {
                        HpFeatureRegistry features1 = LargeRoomController.this.syncManager.getFeatures();
                        Checks.checkValue(features1, "syncManager.features");
                        features1.isActiveSpeakerModeEnabled.setValue(Boolean.FALSE);
                    }
                }
            }
        };
    }

    @Override
    public void onStarted() {
        HpFeatureRegistry features = this.syncManager.getFeatures();
        Checks.checkValue(features, "syncManager.features");
        features.clientConfiguration.addObserver(this.roomListener, true);
    }

    @Override
    public void onStopped() {
        HpFeatureRegistry features = this.syncManager.getFeatures();
        Checks.checkValue(features, "syncManager.features");
        features.clientConfiguration.removeObserver(this.roomListener);
        // Also drops any status, mode and game subscriptions that roomListener added.
        stopObserving();
    }

    /**
     * Returns the ceiling of participants divided by pageSize, e.g. 17 participants give 3 pages.
     * Eight or fewer participants, or no room, give 1.
     */
    public final int getPageCount() {
        RoomState room = this.currentRoom;
        if (room != null) {
            int size = room.participants.size();
            int pageSize = this.pageSize;
            if (size > pageSize) {
                return (int) Math.ceil((double) size / pageSize);
            }
        }
        return 1;
    }

    public final void stopObserving() {
        HpFeatureRegistry features = this.syncManager.getFeatures();
        Checks.checkValue(features, "syncManager.features");
        features.statusState.removeObservers(this);
        HpFeatureRegistry features1 = this.syncManager.getFeatures();
        Checks.checkValue(features1, "syncManager.features");
        features1.isActiveSpeakerModeEnabled.removeObservers(this);
        this.syncManager.getGamesController().getGameState().removeObserver(this.activeSpeakerListener);
        this.isObserving = false;
    }

    public final void refreshParticipants() {
        RoomState room = this.currentRoom;
        if (room != null) {
            HpFeatureRegistry features = this.syncManager.getFeatures();
            Checks.checkValue(features, "syncManager.features");
            Boolean activeSpeaker = features.isActiveSpeakerModeEnabled.value;
            // Without pagination, every participant is passed on along with page and page count,
            // and no visibility is set.
            if (!this.paginated) {
                RoomUiCallbacks delegate = this.controllerDelegate;
                List<RoomParticipant> participants = room.participants;
                Checks.checkValue(participants, "room.participants");
                int page = this.currentPage;
                int pageCount = getPageCount();
                // The active-speaker value must be non-null when it is passed to the delegate.
                Checks.checkValue(activeSpeaker, "isActiveSpeakerModeEnabled");
                boolean booleanValue = activeSpeaker;
                delegate.onParticipantsUpdated(room, participants, page, pageCount, booleanValue);
                return;
            }
            // Only participants on the current page are shown; every participant's visibility is reported.
            int pageIndex = this.currentPage - 1;
            int size = this.pageSize;
            // Example: with currentPage 2 and pageSize 8, start is 8 and end is 16, so indices 8
            // to 15 are on this page.
            int start = pageIndex * size;
            int end = size + start;
            List<RoomParticipant> participantsInRange = new ArrayList<>();
            Iterable participants = room.participants;
            Checks.checkValue(participants, "room.participants");
            int index = 0;
            for (Object obj : participants) {
                int nextIndex = index + 1;
                // The index can only go negative after an int overflow from a list with more than
                // Integer.MAX_VALUE entries.
                if (index < 0) {
                    ListUtils2.throwIndexOverflow();
                    throw null;
                }
                RoomParticipant participant = (RoomParticipant) obj;
                boolean isInCurrentPage = start <= index && end > index;
                if (isInCurrentPage) {
                    Checks.checkValue(participant, "participant");
                    participantsInRange.add(participant);
                }
                this.syncManager.setParticipantVisible(participant.getId(), true, isInCurrentPage);
                index = nextIndex;
            }
            RoomUiCallbacks delegate = this.controllerDelegate;
            int page = this.currentPage;
            int pageCount = getPageCount();
            Checks.checkValue(activeSpeaker, "isActiveSpeakerModeEnabled");
            boolean booleanValue = activeSpeaker;
            // Only the current page's participants are sent, while the page count still reflects
            // the whole room.
            delegate.onParticipantsUpdated(room, participantsInRange, page, pageCount, booleanValue);
        }
    }
}
