/*
 * Realm transaction that finds or creates the RealmHouseAccept row for primaryKey and copies the
 * house, invitee and inviter ids from the proto. Invitee and inviter links are touched only when
 * the included-joins paths list names them; a nested HouseInviteSync then runs with the same ids
 * and timestamp, and the row is returned.
 */
package unnamed;

import io.realm.Realm;

import com.ralviza.houseparty.core.sync.realm.RealmHouseAccept;

import java.util.Date;
import java.util.List;

import party.stella.proto.api.HouseAccept;

public class HouseAcceptSaver extends RealmTransaction<RealmHouseAccept> {
    public static final int SCHEMA_VERSION = 0;
    public final HouseAccept proto;
    public final String primaryKey;
    public final Date timestamp;

    public HouseAcceptSaver(HouseAccept houseAccept, String str, Date date) {
        this.proto = houseAccept;
        this.primaryKey = str;
        this.timestamp = date;
    }

    @Override
    public RealmHouseAccept execute(Realm realm) {
        RealmHouseAccept realmHouseAccept = findOrCreate(RealmHouseAccept.keyDescription, this.primaryKey);
        realmHouseAccept.setHouseId(this.proto.getHouseId());
        realmHouseAccept.setInviteeId(this.proto.getInviteeId());
        realmHouseAccept.setInviterId(this.proto.getInviterId());
        List<String> pathsList = this.proto.getIncludedJoins().getPathsList();
        // Example: paths listing only "inviter" leave any stored invitee link unchanged, while a
        // named path whose user is absent from the proto clears the link to null.
        if (pathsList.contains("invitee")) {
            if (this.proto.hasInvitee()) {
                realmHouseAccept.setInvitee(runNested(realm, new PublicUserCopier(this.proto.getInvitee()), InviteeCallback.INSTANCE));
            } else {
                realmHouseAccept.setInvitee(null);
            }
        }
        if (pathsList.contains("inviter")) {
            if (this.proto.hasInviter()) {
                realmHouseAccept.setInviter(runNested(realm, new PublicUserCopier(this.proto.getInviter()), InviterCallback.INSTANCE));
            } else {
                realmHouseAccept.setInviter(null);
            }
        }
        runNested(realm, new HouseInviteSync(null, this.proto.getHouseId(), this.proto.getInviteeId(), this.timestamp));
        return realmHouseAccept;
    }
}
