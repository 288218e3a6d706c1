/*
 * Records a snapshot of friends together as a Realm model. It has an id, a creation time, links to
 * member users and a list of member id strings. The constructor gives each new instance an empty
 * member id list. migrateSchema creates the table for stores below version 37. Below 47 it
 * replaces the memberIdsCSV string column with the memberIds list, filled by MemberIdsCsvMapper
 * before the old column is removed.
 */
package com.ralviza.houseparty.core.sync.realm;

import io.realm.Realm;

import java.util.Date;

import io.realm.DynamicRealm;
import io.realm.FieldAttribute;
import unnamed.MemberIdsCsvMapper;
import unnamed.RealmFriendsTogetherSnapshotProxyInterface;
import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.RealmObjectSchema;

public class RealmFriendsTogetherSnapshot extends RealmObject implements RealmFriendsTogetherSnapshotProxyInterface {

    /*
    ---------------------------------------------------------------------------------------------------------------------
    Constructor and Realm Migration
    ---------------------------------------------------------------------------------------------------------------------
    */
    public RealmFriendsTogetherSnapshot() {
        super();
        if (this instanceof RealmObjectProxy) ((RealmObjectProxy) this).realm$injectObjectContext();
        // A new RealmList is assigned through the setter after the context is injected, so
        // getMemberIds on a freshly built object returns an empty list rather than null.
        setMemberIds(new RealmList<String>());
    }

    public static void migrateSchema(DynamicRealm realm, Long oldVersion, Long newVersion) {
        // Equal versions return at once. A store at 30 runs both steps, and one at 40 runs only
        // the conversion to a list.
        if (oldVersion.equals(newVersion)) {
            return;
        }

        final String name = RealmFriendsTogetherSnapshot.class.getSimpleName();
        RealmObjectSchema schema = realm.getSchema().get(name);

        if (oldVersion < 37) {
            // id is both the primary key and indexed, and createdAt is indexed as well. The
            // members list links to RealmPublicUser, whose schema must already exist.
            schema.addField("id", String.class, FieldAttribute.PRIMARY_KEY, FieldAttribute.INDEXED)
                    .addField("memberIdsCSV", String.class)
                    .addField("createdAt", Date.class, FieldAttribute.INDEXED)
                    .addRealmListField("members", realm.getSchema().get(RealmPublicUser.class.getSimpleName()));
        }

        // The transform runs between adding memberIds and removing memberIdsCSV, so both columns
        // exist while it runs.
        if (oldVersion < 47) {
            // The CSV column is replaced by a list of member ids
            schema.addRealmListField("memberIds", String.class).transform(MemberIdsCsvMapper.INSTANCE)
                    .removeField("memberIdsCSV");
        }
    }

    /*
    ---------------------------------------------------------------------------------------------------------------------
    Fields
    ---------------------------------------------------------------------------------------------------------------------
    */
    public RealmList<String> memberIds;

    /*
    ---------------------------------------------------------------------------------------------------------------------
    RealmFriendsTogetherSnapshot Accessors
    ---------------------------------------------------------------------------------------------------------------------
    */
    @Override
    public RealmList getMemberIds() {
        return memberIds;
    }

    @Override
    public Date getCreatedAt() {
        return null;
    }

    /*
    ---------------------------------------------------------------------------------------------------------------------
    RealmObject Accessors
    ---------------------------------------------------------------------------------------------------------------------
    */
    @Override
    public String getId() {
        return null;
    }

    public void setMemberIds(RealmList memberIds) {
        this.memberIds = memberIds;
    }

    @Override
    public RealmList getMembers() {
        return null;
    }

}
