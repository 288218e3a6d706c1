/*
 * A callable reference to updateData on an invite-friends feature, wrapped as a Thunk.
 */
package unnamed;

import kotlin.Unit;
import com.ralviza.houseparty.core.sync.features.HPGameInviteFriends;

public final class UpdateDataAction extends ReflectiveFieldException implements Thunk {
    public UpdateDataAction(HPGameInviteFriends hPGameInviteFriends) {
        super(0, hPGameInviteFriends, HPGameInviteFriends.class, "updateData", "updateData()V", 0);
    }

    @Override
    public Object invoke() {
        ((HPGameInviteFriends) this.receiver).updateData();
        return Unit.INSTANCE;
    }
}
