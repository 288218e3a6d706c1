/*
 * Realm model with no Java fields, and both of its SuggestedHouseMembersModel getters return null.
 * migrateSchema still shapes the stored table: for databases older than version 24, it adds a
 * string "id" primary key and a list of RealmPublicUser links named users.
 */
package com.ralviza.houseparty.core.sync.realm;

import io.realm.RealmObject;

import io.realm.DynamicRealm;
import io.realm.FieldAttribute;
import io.realm.RealmList;
import io.realm.RealmObjectSchema;
import io.realm.RealmSchema;
import unnamed.SuggestedHouseMembersModel;

public class RealmSuggestedHouseMembers extends RealmObject implements SuggestedHouseMembersModel {

    public RealmSuggestedHouseMembers() {
    }

    public static void migrateSchema(final DynamicRealm realm, final Long oldVersion, final Long newVersion) {
        if (oldVersion.equals(newVersion)) { return; }

        RealmSchema schema = realm.getSchema();
        RealmObjectSchema realmSuggestedHouseMembersSchema = schema.get(RealmSuggestedHouseMembers.class.getSimpleName());

        // For example, version 23 gains both columns, while 24 or later is left untouched.
        if (oldVersion < 24L) {
            realmSuggestedHouseMembersSchema.addField("id", String.class, FieldAttribute.PRIMARY_KEY);
            // The list's element type is the RealmPublicUser schema, looked up by class name at
            // this point.
            realmSuggestedHouseMembersSchema.addRealmListField("users", schema.get(RealmPublicUser.class.getSimpleName()));
        }
    }

    //region SuggestedHouseMembers
    @Override public String getId() {
        return null;
    }

    @Override public RealmList<RealmPublicUser> getUsers() {
        return null;
    }
    //endregion
}
