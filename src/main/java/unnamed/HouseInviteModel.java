/*
 * Immutable view model of a house invite, built either from just an invite code and token or from
 * a RealmHouseInvite plus a status and active flag supplied by the caller. The second path copies
 * the realm fields, turns the house into a HouseModel and turns the inviter and invitee into
 * PublicUserModels through the ModelFactory. equals and hashCode cover the same ten fields,
 * leaving out inviter and invitee, and the hash is cached in the hashCodeValue field inherited
 * from IdentifiedBase.
 */
package unnamed;

import com.ralviza.houseparty.core.sync.realm.RealmHouse;
import com.ralviza.houseparty.core.sync.realm.RealmHouseInvite;
import com.ralviza.houseparty.core.sync.realm.RealmPublicUser;
import com.ralviza.houseparty.core.sync.viewmodels.PublicUserModel;

import java.util.Arrays;
import java.util.Date;

public class HouseInviteModel extends IdentifiedBase {

    public final String inviteCode;
    public final String inviteToken;

    public final String id;
    public final String houseName;
    public final Date createdAt;
    public final Date expiresAt;
    public final Date updatedAt;

    public final HouseModel house;

    public final PublicUserModel inviter;

    public final PublicUserModel invitee;
    public final String status;
    public final boolean active;

    /**
     * Lightweight form holding only the code and token: every other reference is null and active
     * is false, so getId returns null and two such models are equal when code and token match.
     */
    public HouseInviteModel(final String inviteCode, final String inviteToken) {
        this.inviteCode = inviteCode;
        this.inviteToken = inviteToken;
        this.id = null;
        this.houseName = null;
        this.createdAt = null;
        this.expiresAt = null;
        this.updatedAt = null;
        this.house = null;
        this.inviter = null;
        this.invitee = null;
        this.status = null;
        this.active = false;
    }

    @Override
    public String getId() {
        return this.id;
    }

    /**
     * Reads every field from realmObj, so realmObj must not be null; status and active come from
     * the caller, not from the realm object.
     */
    public HouseInviteModel(final ModelFactory mapper, final RealmHouseInvite realmObj, final String status, final boolean active) {
        this.status = status;
        this.active = active;

        this.id = realmObj.getId();
        this.inviteCode = realmObj.getInviteCode();
        this.inviteToken = realmObj.getInviteToken();
        this.houseName = realmObj.getHouseName();
        this.createdAt = realmObj.getCreatedAt();
        this.expiresAt = realmObj.getExpiresAt();
        this.updatedAt = realmObj.getUpdatedAt();

        // The house is only resolved for active invites
        final RealmHouse house = realmObj.getHouse();
        // With active false, house stays null even when realmObj holds a house, which also keeps
        // the house out of the equality and hash of inactive invites.
        if (house != null && active) {
            this.house = new HouseModel(mapper, house, null);
        } else {
            this.house = null;
        }

        // Inviter and invitee are each null when absent from the realm object; otherwise the
        // ModelFactory builds them.
        final RealmPublicUser inviterObj = realmObj.getInviter();
        if (inviterObj != null) {
            this.inviter = mapper.buildUserModel(inviterObj);
        } else {
            this.inviter = null;
        }

        final RealmPublicUser inviteeObj = realmObj.getInvitee();
        if (inviteeObj != null) {
            this.invitee = mapper.buildUserModel(inviteeObj);
        } else {
            this.invitee = null;
        }
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof HouseInviteModel)) {
            return false;
        }

        final HouseInviteModel that = (HouseInviteModel) o;

        // Cached hashes can only differ when some hashed field differs, so comparing them first
        // lets unequal models be rejected before the field-by-field checks.
        if (this.hashCode() != o.hashCode()) {
            return false;
        }
        if (this.active != that.active) {
            return false;
        }
        if (this.id != null ? !this.id.equals(that.id) : that.id != null) {
            return false;
        }
        if (this.inviteCode != null ? !this.inviteCode.equals(that.inviteCode) : that.inviteCode != null) {
            return false;
        }
        if (this.inviteToken != null ? !this.inviteToken.equals(that.inviteToken) : that.inviteToken != null) {
            return false;
        }
        if (this.houseName != null ? !this.houseName.equals(that.houseName) : that.houseName != null) {
            return false;
        }
        if (this.createdAt != null ? !this.createdAt.equals(that.createdAt) : that.createdAt != null) {
            return false;
        }
        if (this.expiresAt != null ? !this.expiresAt.equals(that.expiresAt) : that.expiresAt != null) {
            return false;
        }
        if (this.updatedAt != null ? !this.updatedAt.equals(that.updatedAt) : that.updatedAt != null) {
            return false;
        }
        if (this.house != null ? !this.house.equals(that.house) : that.house != null) {
            return false;
        }
        // inviter and invitee take no part in equality, so invites from different users with the
        // same remaining fields compare equal.
        return this.status != null ? this.status.equals(that.status) : that.status == null;
    }

    @Override
    public int hashCode() {
        // The hash is computed once over the fields that equals compares and then cached; -1 in
        // hashCodeValue marks it as not yet computed.
        if (this.hashCodeValue == -1) {
            this.hashCodeValue = Arrays.hashCode(new Object[] {
                this.id,
                this.inviteCode,
                this.inviteToken,
                this.houseName,
                this.createdAt,
                this.expiresAt,
                this.updatedAt,
                this.house,
                this.status,
                this.active });
        }

        return this.hashCodeValue;
    }
}
