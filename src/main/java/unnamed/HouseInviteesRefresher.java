/*
 * When run, this Runnable calls refresh on the object that encloses the given
 * HPHouseInvitees$Listener, reaching it through the listener's this$0 field.
 */
package unnamed;

import com.ralviza.houseparty.core.sync.features.HPHouseInvitees$Listener;

public final class HouseInviteesRefresher implements Runnable {
    public final HPHouseInvitees$Listener owner;

    @Override
    public final void run() {
        owner.this$0.refresh();
    }

    public HouseInviteesRefresher(HPHouseInvitees$Listener owner) {
        this.owner = owner;
    }
}
