/*
 * Called with each room reaction; it shows the reaction on the tile's status view only when the
 * tile has a participant, the reaction's user id equals that participant's id, and the participant
 * allows reactions.
 */
package unnamed;

import android.view.View;

import com.ralviza.houseparty.ui.house.video.UserStatusView;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Shows a room reaction on a UserVideoView2 tile when the tile's participant sent it.
 */
public final class SourceSubscriber implements Function1<ReactionModel, Unit> {
    public final UserVideoView2 view;

    public SourceSubscriber(UserVideoView2 view) {
        this.view = view;
    }

    @Override
    public Unit invoke(ReactionModel reaction) {
        RoomParticipant participant = view.userState;
        // Objects.equals lets a null reaction user id pass without throwing; it then matches only
        // a null participant id.
        if (participant != null && Objects.equals(reaction.userId, participant.getId()) && participant.canShowReactions()) {
            UserStatusView userStatus = view.viewHolder.userStatus;
            userStatus.setVisibility(View.VISIBLE);
            userStatus.reactionBadge.bindReaction(reaction);
            userStatus.update();
        }
        return Unit.INSTANCE;
    }
}
