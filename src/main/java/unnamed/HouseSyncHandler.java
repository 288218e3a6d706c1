/*
 * Contract for a house sync component. Refreshing, stopping, fetching an interaction proposal and
 * loading a tutorial report back through SyncCallback3. The remaining methods take plain values:
 * tokens and date ranges for scheduling or syncing, an update interval, a retry limit, live
 * events, active and enabled flags, and a conversation key to mark read.
 */
package unnamed;

import kotlin.Unit;

import com.ralviza.houseparty.core.sync.viewmodels.InteractionProposalModel;
import com.ralviza.houseparty.core.sync.viewmodels.game_models.live_event.LiveEvent;

import java.util.Date;

public interface HouseSyncHandler {
    void refreshHouse(SyncCallback3<Unit> callback);

    void stopSync(SyncCallback3<Unit> callback);

    /**
     * Takes the same token and start and end dates as syncRange.
     */
    void scheduleSync(String paymentToken, Date startTime, Date endTime);

    void syncRange(String paymentToken, Date startTime, Date endTime);

    void fetchInteractionProposal(SyncCallback3<InteractionProposalModel> callback);

    void loadTutorial(
        TutorialType tutorialType,
        Date syncStart,
        Date sessionTime,
        SyncCallback3<ActivityTutorialModel> callback
    );

    void registerListener(long updateInterval);

    void setRetryLimit(int limit);

    void onLiveEvent(LiveEvent event);

    void setActive(boolean active);

    void setSyncEnabled(boolean syncEnabled);

    void markConversationRead(ConversationKey conversationKey);

    TutorialData getTutorialData();
}
