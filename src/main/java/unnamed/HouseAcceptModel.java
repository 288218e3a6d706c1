/*
 * Snapshot of a house accept record read from Realm: the house, invitee and inviter ids, a date
 * supplied by the caller, and user models for the invitee and inviter when the record has them.
 * Its identity is the house id, while equality and the cached hash use only the three ids and the
 * date.
 */
package unnamed;

import com.ralviza.houseparty.core.sync.realm.RealmHouseAccept;
import com.ralviza.houseparty.core.sync.realm.RealmPublicUser;
import com.ralviza.houseparty.core.sync.viewmodels.PublicUserModel;

import java.util.Arrays;
import java.util.Date;

public class HouseAcceptModel extends IdentifiedBase {
    public final Date date;
    public final String houseId;
    public final String inviteeId;
    public final String inviterId;
    public final PublicUserModel invitee;
    public final PublicUserModel inviter;

    /**
     * The ids are read out of the Realm record once at construction into final fields.
     */
    public HouseAcceptModel(ModelFactory factory, RealmHouseAccept accept, Date date) {
        this.date = date;
        houseId = accept.getHouseId();
        inviteeId = accept.getInviteeId();
        inviterId = accept.getInviterId();
        RealmPublicUser user = accept.getInvitee();
        // A missing invitee or inviter leaves the matching model null instead of building one
        // through the factory.
        if (user != null) {
            invitee = factory.buildUserModel(user);
        } else {
            invitee = null;
        }
        RealmPublicUser inviterUser = accept.getInviter();
        if (inviterUser != null) {
            inviter = factory.buildUserModel(inviterUser);
        } else {
            inviter = null;
        }
    }

    @Override
    public boolean equals(Object o) {
        boolean result = true;
        if (this == o) {
            return true;
        }
        if (!(o instanceof HouseAcceptModel)) {
            return false;
        }
        HouseAcceptModel other = (HouseAcceptModel) o;
        // Differing cached hashes rule out equality before any field is compared. The invitee and
        // inviter models are never compared.
        if (hashCode() != o.hashCode()) {
            return false;
        }
        String houseId = this.houseId;
        if (houseId != null ? !houseId.equals(other.houseId) : other.houseId != null) {
            return false;
        }
        String inviteeId = this.inviteeId;
        if (inviteeId != null ? !inviteeId.equals(other.inviteeId) : other.inviteeId != null) {
            return false;
        }
        String inviterId = this.inviterId;
        if (inviterId != null ? !inviterId.equals(other.inviterId) : other.inviterId != null) {
            return false;
        }
        Date date = this.date;
        if (date != null) {
            result = date.equals(other.date);
        } else if (other.date != null) {
            result = false;
        }
        return result;
    }

    @Override
    public String getId() {
        return houseId;
    }

    @Override
    public int hashCode() {
        // A value of -1 marks the inherited cache as not yet filled, so a real hash of -1 is
        // simply recomputed on each call.
        if (hashCodeValue == -1) {
            hashCodeValue = Arrays.hashCode(new Object[]{houseId, inviteeId, inviterId, date});
        }
        return hashCodeValue;
    }
}
