/*
 * Declares the Realm schema for an interaction between two users. The schema holds both user ids,
 * an interaction type, the time it happened and links to both RealmPublicUser rows. The class
 * declares no fields of its own, and every PublicUserView getter here returns null or 0. Its
 * columns are defined by migrateSchema, only for stores older than version 22.
 */
package com.ralviza.houseparty.core.sync.realm;

import io.realm.Realm;

import java.util.Date;

import io.realm.DynamicRealm;
import io.realm.FieldAttribute;
import unnamed.PublicUserView;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.RealmObjectSchema;

public class RealmFriendInteraction extends RealmObject implements PublicUserView {

    /*
    ---------------------------------------------------------------------------------------------------------------------
    Constructor and Realm Migration
    ---------------------------------------------------------------------------------------------------------------------
    */
    public RealmFriendInteraction() {
        super();
        if (this instanceof RealmObjectProxy) ((RealmObjectProxy) this).realm$injectObjectContext();
    }

    /**
     * Returns at once on equal versions. A store below 22, such as one at 21, gets all seven
     * columns in one chained call.
     */
    public static void migrateSchema(DynamicRealm realm, Long oldVersion, Long newVersion) {
        if (oldVersion.equals(newVersion)) {
            return;
        }

        final String name = RealmFriendInteraction.class.getSimpleName();
        RealmObjectSchema schema = realm.getSchema().get(name);

        if (oldVersion < 22) {
            // id is the primary key, while the two user ids, the type and the time are indexed.
            // Both links target the RealmPublicUser schema, looked up by simple name, so that
            // schema has to be present when this step runs.
            schema.addField("id", String.class, FieldAttribute.PRIMARY_KEY)
                    .addField("toUserId", String.class, FieldAttribute.INDEXED)
                    .addField("fromUserId", String.class, FieldAttribute.INDEXED)
                    .addField("interactionType", int.class, FieldAttribute.INDEXED)
                    .addField("happenedAt", Date.class, FieldAttribute.INDEXED)
                    .addRealmObjectField("toUser", realm.getSchema().get(RealmPublicUser.class.getSimpleName()))
                    .addRealmObjectField("fromUser", realm.getSchema().get(RealmPublicUser.class.getSimpleName()));
        }
    }

    /*
    ---------------------------------------------------------------------------------------------------------------------
    PublicUserView - Ignored
    ---------------------------------------------------------------------------------------------------------------------
    */
    @Override
    public String getToUserId() {
        return null;
    }

    @Override
    public String getId() {
        return null;
    }

    @Override
    public RealmPublicUser getToUser() {
        return null;
    }

    @Override
    public Date getHappenedAt() {
        return null;
    }

    @Override
    public String getFromUserId() {
        return null;
    }

    @Override
    public int getInteractionType() {
        return 0;
    }

    @Override
    public RealmPublicUser getFromUser() {
        return null;
    }

}
