/*
 * Realm transaction that writes one HouseInvite message into the local RealmHouseInvite table, or,
 * when built without an invite, stamps acceptedAt on every stored invite for one house and
 * invitee. For a real invite it finds or creates the row by id, copies ids and timestamps, and
 * syncs the joined house, inviter and invitee through nested transactions when those joins are
 * included. Without an invitee join it can link a stored user by full name instead. It then keeps
 * only the oldest invite per house and invitee undeleted.
 */
package unnamed;

import com.ralviza.houseparty.core.sync.realm.RealmQueries;

import io.realm.Realm;
import io.realm.RealmResults;

import android.text.TextUtils;

import com.ralviza.houseparty.core.sync.realm.RealmHouseInvite;
import com.ralviza.houseparty.core.sync.realm.RealmPublicUser;

import io.realm.RealmQuery;

import java.util.Date;
import java.util.List;

import party.stella.proto.api.HouseInvite;

public class HouseInviteSync extends RealmTransaction<RealmHouseInvite> {

    public static final int NONE = 0;

    public final HouseInvite invite;
    /**
     * Full name used to link an already stored RealmPublicUser as the invitee when the invitee
     * join is absent; the single-argument constructor leaves it null.
     */
    public final String inviteeName;

    public HouseInviteSync(HouseInvite invite) {
        this.invite = invite;
        inviteeName = null;
    }

    public HouseInviteSync(HouseInvite invite, String inviteeName) {
        this.invite = invite;
        this.inviteeName = inviteeName;
    }

    /** With no invite: the invitee's invitations to the house are marked accepted at acceptedAt (a house item's accept). */
    public String houseId;
    public String inviteeId;
    public Date acceptedAt;

    /**
     * Delegates with the given invite, so passing null here selects the accept-only branch of
     * execute.
     */
    public HouseInviteSync(HouseInvite invite, String houseId, String inviteeId, Date acceptedAt) {
        this(invite);
        this.houseId = houseId;
        this.inviteeId = inviteeId;
        this.acceptedAt = acceptedAt;
    }

    @Override
    public RealmHouseInvite execute(Realm realm) {
        if (invite == null) {
            RealmHouseInvite accepted = null;
            // Every matching invite gets the same acceptedAt, and the last one visited is
            // returned, or null when none match.
            for (RealmHouseInvite open : realm.where(RealmHouseInvite.class).equalTo("houseId", houseId).equalTo("inviteeId", inviteeId).findAll()) {
                open.setAcceptedAt(acceptedAt);
                accepted = open;
            }
            return accepted;
        }
        // An invite without an id cannot be keyed, so nothing is written and null is returned.
        if (TextUtils.isEmpty(invite.getId())) {
            return null;
        }

        final RealmHouseInvite inviteObject = findOrCreate(RealmHouseInvite.keyDescription, invite.getId());
        Checks.checkNotNull(inviteObject.getId(), "Do Not use map() to construct objects. Use realm.getOrCreate()");
        inviteObject.setHouseId(invite.getHouseId());
        inviteObject.setInviterId(invite.getInviterId());
        inviteObject.setInviteeId(invite.getInviteeId());
        // createdAt is always overwritten, and cleared when absent, while acceptedAt, clearedAt
        // and deletedAt below are only set when present, so stored values survive a message that
        // omits them.
        inviteObject.setCreatedAt(invite.hasCreatedAt() ? DateUtilsKt.toDate(invite.getCreatedAt()) : null);
        if (invite.hasAcceptedAt()) {
            inviteObject.setAcceptedAt(DateUtilsKt.toDate(invite.getAcceptedAt()));
        }
        if (invite.hasClearedAt()) {
            inviteObject.setClearedAt(DateUtilsKt.toDate(invite.getClearedAt()));
        }
        if (invite.hasDeletedAt()) {
            inviteObject.setDeletedAt(DateUtilsKt.toDate(invite.getDeletedAt()));
        }

        // A join is applied only when named in includedJoins: a listed join with no embedded
        // object clears the link, and an unlisted one leaves the stored link as it was.
        final List<String> fields = invite.getIncludedJoins().getPathsList();
        if (fields.contains("house")) {
            if (invite.hasHouse()) {
                inviteObject.setHouse(runNested(realm, new HouseSyncRequest(invite.getHouse())));
            } else {
                inviteObject.setHouse(null);
            }
        }

        if (fields.contains("inviter")) {
            if (invite.hasInviter()) {
                // The inviter and invitee copies each pass their own error callback, while the
                // house sync above passes none.
                inviteObject.setInviter(runNested(realm, new PublicUserCopier(invite.getInviter()), HouseInviteSyncCallback.INSTANCE));
            } else {
                inviteObject.setInviter(null);
            }
        }

        if (fields.contains("invitee")) {
            if (invite.hasInvitee()) {
                inviteObject.setInvitee(runNested(realm, new PublicUserCopier(invite.getInvitee()), HouseInviteErrorHandler.INSTANCE));
            } else {
                inviteObject.setInvitee(null);
            }
        } else if (!TextUtils.isEmpty(inviteeName)) {
            if (realm == null) {
                throw new IllegalStateException("Attempting realm query with uninitialized realm.");
            }
            final Realm heldRealm = new RealmQueries(realm).realm;
            final RealmQuery<RealmPublicUser> query = GeneralUtils.newRealmQuery(heldRealm, heldRealm, RealmPublicUser.class);
            PublicUserFields.fullNameField.equalTo(query, inviteeName);
            // If several users share the full name, the first result is linked.
            final RealmPublicUser invitee = query.findFirst();
            if (invitee != null) {
                inviteObject.setInvitee(invitee);
            }
        }

        if (realm == null) {
            throw new IllegalStateException("Attempting realm query with uninitialized realm.");
        }
        final Realm heldRealm = new RealmQueries(realm).realm;
        final RealmQuery<RealmHouseInvite> query = GeneralUtils.newRealmQuery(heldRealm, heldRealm, RealmHouseInvite.class);
        RealmHouseInviteFields.HOUSE_ID.equalTo(query, invite.getHouseId());
        RealmHouseInviteFields.INVITEE_ID.equalTo(query, invite.getInviteeId());
        // Oldest first by creation time, so the loop meets older invites before newer ones.
        RealmHouseInviteFields.CREATED_AT.sort(query, SortOrder.ASCENDING);
        final RealmResults<RealmHouseInvite> invites = query.findAll();

        // Of several invites to the same house for the same invitee, only the oldest stays undeleted.
        for (final RealmHouseInvite duplicateInvite : invites) {
            if (duplicateInvite.getId().equals(inviteObject.getId())) {
                continue;
            }
            // Each other invite newer than this one is marked deleted, and any other that is older
            // or equal marks this one deleted; with others at times 1 and 3 and this one at 2, the
            // invite at 3 is deleted and so is this one, leaving only the one at 1.
            if (duplicateInvite.getCreatedAt().after(inviteObject.getCreatedAt())) {
                duplicateInvite.setDeletedAt(new Date());
            } else {
                inviteObject.setDeletedAt(new Date());
            }
        }

        return inviteObject;
    }
}
