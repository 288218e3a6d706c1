/*
 * Runs for each room reaction. It shows the reaction on the ProviderVideoView's status row only
 * when the cell holds a participant, that participant sent the reaction and the participant may
 * show reactions.
 */
package unnamed;

import android.view.View;

import com.ralviza.houseparty.ui.house.video.UserStatusView;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Shows a room reaction on a ProviderVideoView cell when the cell's participant sent it.
 */
public final class VideoSourceSubscriber implements Function1<ReactionModel, Unit> {
    public final ProviderVideoView view;

    public VideoSourceSubscriber(ProviderVideoView view) {
        this.view = view;
    }

    @Override
    public Unit invoke(ReactionModel reaction) {
        RoomParticipant participant = view.currentItem;
        // Objects.equals lets a null reaction user id match only a participant whose id is also
        // null.
        if (participant != null && Objects.equals(reaction.userId, participant.getId()) && participant.canShowReactions()) {
            UserStatusView userStatus = view.binding.userStatusView;
            userStatus.setVisibility(View.VISIBLE);
            userStatus.reactionBadge.bindReaction(reaction);
            userStatus.update();
        }
        return Unit.INSTANCE;
    }
}
