/*
 * Pairs a protobuf game entitlement with a string id and exposes the id through getId. It is not
 * Parcelable. Equality and hashing use both fields.
 */
package com.ralviza.houseparty.core.sync.viewmodels.game_models;

import party.stella.proto.client.Client;

import unnamed.GeneralUtils;
import unnamed.IdentifiedBase;
import unnamed.RuntimeChecks;

public final class GameEntitlement extends IdentifiedBase {
    public final Client.GameEntitlement entitlement;

    public final String id;

    public GameEntitlement(final Client.GameEntitlement entitlement, final String id) {
        RuntimeChecks.checkParameterNotNull(entitlement, "entitlement");
        RuntimeChecks.checkParameterNotNull(id, "id");
        this.entitlement = entitlement;
        this.id = id;
    }

    // When bit 2 of the mask is set, the id is taken from the entitlement's text form.
    public GameEntitlement(Client.GameEntitlement entitlement, String id, int defaultsMask) {
        if ((defaultsMask & 2) != 0) {
            id = entitlement.toString();
        }
        // Both values are checked for null after any replacement, so the final id is the one that
        // is checked.
        RuntimeChecks.checkParameterNotNull(entitlement, "entitlement");
        RuntimeChecks.checkParameterNotNull(id, "id");
        this.entitlement = entitlement;
        this.id = id;
    }

    @Override  // java.lang.Object
    public boolean equals(Object object) {
        // Identity gives true. For another GameEntitlement, both the proto entitlement and the id
        // must match.
        if (this != object) {
            if (object instanceof GameEntitlement) {
                GameEntitlement other = (GameEntitlement) object;
                if (RuntimeChecks.areEqual(this.entitlement, other.entitlement) && RuntimeChecks.areEqual(this.id, other.id)) {
                    return true;
                }
                return false;
            }
            return false;
        }
        return true;
    }

    @Override
    public String getId() {
        return this.id;
    }

    @Override  // java.lang.Object
    public int hashCode() {
        Client.GameEntitlement entitlement = this.entitlement;
        int hashCode = entitlement != null ? entitlement.hashCode() : 0;
        String id = this.id;
        int idHashCode = id != null ? id.hashCode() : 0;
        // Hash is entitlement*31 + id, and a null field counts as 0.
        return (hashCode * 31) + idHashCode;
    }

    @Override
    public String toString() {
        StringBuilder builder = GeneralUtils.newBuilder("GameEntitlement(entitlement=");
        builder.append(this.entitlement);
        builder.append(", id=");
        return GeneralUtils.appendToString(builder, this.id, ")");
    }
}
