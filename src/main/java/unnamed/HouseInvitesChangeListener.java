/*
 * Attached to a Realm query of house invites, it makes HPHouseInvites rebuild its list on every
 * change notification, whatever the results hold.
 */
package unnamed;

import com.ralviza.houseparty.core.sync.features.HPHouseInvites;
import com.ralviza.houseparty.core.sync.realm.RealmHouseInvite;

import io.realm.RealmChangeListener;
import io.realm.RealmResults;

/** Rebuilds the house invites list whenever its realm results change. */
public final class HouseInvitesChangeListener implements RealmChangeListener<RealmResults<RealmHouseInvite>> {
    public final HPHouseInvites invites;

    public HouseInvitesChangeListener(HPHouseInvites invites) {
        this.invites = invites;
    }

    @Override
    public void onChange(RealmResults<RealmHouseInvite> results) {
        // The changed results are not read here; the notification only triggers the rebuild.
        invites.rebuildList();
    }
}
