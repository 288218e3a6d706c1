/*
 * Stores the latest interaction with another user, one row per toUserId: when it last happened, a
 * count field, who started it, and a link to the public user. The UserProfile getters return these
 * fields under other names. The interaction type accessors read and write the count field through
 * getAge and setCount.
 */
package com.ralviza.houseparty.core.sync.realm;

import io.realm.RealmObjectSchema;

import io.realm.RealmObject;

import io.realm.DynamicRealm;

import java.util.Date;

import io.realm.internal.RealmObjectProxy;
import unnamed.UserProfile;

public class RealmInteraction
        extends RealmObject
        implements UserProfile {
    /**
     * The primary key named by keyDescription, so each target user has at most one row.
     */
    public String toUserId;
    public Date lastInteractionAt;
    /**
     * Holds the interaction type number read by getAge and getInteractionTypeValue.
     */
    public int count;
    /** Who started the interaction (the proto's from_user_id). */
    public String fromUserId;

    public RealmPublicUser user;

    public static RealmKeyDescription<RealmInteraction> keyDescription = new RealmKeyDescription<RealmInteraction>() {
        @Override
        public Class<RealmInteraction> modelClass() {
            return RealmInteraction.class;
        }

        @Override
        public String primaryKeyName() {
            return "toUserId";
        }
    };

    public RealmInteraction() {
        super();
        if ((Object)this instanceof RealmObjectProxy) ((RealmObjectProxy)(Object)this).realm$injectObjectContext();
    }

    /**
     * Unlike the other migrations shown, there is no early return when the versions are equal.
     * Running it twice is harmless because the single step is guarded; at version 110 with the
     * column present it is removed, and at 111 nothing changes.
     */
    public static void migrateSchema(DynamicRealm realm, Long oldVersion, Long newVersion) {
        RealmObjectSchema schema = realm.schema.get(RealmInteraction.class.getSimpleName());
        // If the table is absent from the schema, there is nothing to change.
        if (schema == null) return;

        // The hasField check keeps the removal from running on a table that no longer has the
        // column.
        if (oldVersion < 111 && schema.hasField("isReadInInbox")) {
            schema.removeField("isReadInInbox");
        }
    }

    public void setToUserId(String toUserId) {
        this.toUserId = toUserId;
    }

    public void setLastInteractionAt(Date lastInteractionAt) {
        this.lastInteractionAt = lastInteractionAt;
    }

    public String getFromUserId() {
        return this.fromUserId;
    }

    public void setFromUserId(String fromUserId) {
        this.fromUserId = fromUserId;
    }

    /** The InteractionType's number, stored as the interactionType column (getAge/setCount). */
    public int getInteractionTypeValue() {
        return getAge();
    }

    /**
     * Writes through setCount, so this value and count share one field.
     */
    public void setInteractionTypeValue(int interactionTypeValue) {
        setCount(interactionTypeValue);
    }

    public Date getLastInteractionAt() {
        return this.lastInteractionAt;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setUser(RealmPublicUser user) {
        this.user = user;
    }

    /**
     * Returns toUserId, not a name.
     */
    @Override
    public String getDisplayName() {
        return this.toUserId;
    }

    @Override
    public String getId() {
        return null;
    }

    /**
     * Returns lastInteractionAt.
     */
    @Override
    public Date getCreatedAt() {
        return this.lastInteractionAt;
    }

    @Override
    public int getAge() { return this.count; }

    @Override
    public RealmPublicUser getUser() {
        return this.user;
    }
}
