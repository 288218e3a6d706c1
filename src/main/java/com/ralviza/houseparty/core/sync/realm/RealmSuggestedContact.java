/*
 * Realm model for a suggested contact that links one RealmContact, exposed through
 * SuggestedContactModel. Its getId returns null, and toString prints only that id. For databases
 * older than version 131, migrateSchema deletes every stored suggested contact and then replaces
 * the phoneNumber column with a string "id" primary key. keyDescription names "id" as the key.
 */
package com.ralviza.houseparty.core.sync.realm;

import io.realm.RealmObject;

import io.realm.DynamicRealm;
import io.realm.FieldAttribute;
import io.realm.RealmObjectSchema;
import unnamed.SuggestedContactModel;

public class RealmSuggestedContact extends RealmObject implements SuggestedContactModel {
    public RealmContact contact;

    public RealmSuggestedContact() {}

    public static void migrateSchema(final DynamicRealm realm, final Long oldVersion, final Long newVersion) {
        // Equal versions mean there is nothing to migrate.
        if (oldVersion.equals(newVersion)) { return; }

        if (oldVersion < 131L) {
            // All rows are cleared before the key column is added, so no existing row is left
            // holding a duplicate default key value.
            realm.delete(RealmSuggestedContact.class.getSimpleName());

            RealmObjectSchema realmSuggestedContactSchema = realm.getSchema().get(RealmSuggestedContact.class.getSimpleName());
            realmSuggestedContactSchema.removeField("phoneNumber");
            // Removing the old column and adding the key happen only after the table is empty.
            realmSuggestedContactSchema.addField("id", String.class, FieldAttribute.PRIMARY_KEY);
        }
    }

    //region Setters
    public void setContact(RealmContact contact) {
        this.contact = contact;
    }
    //endregion

    //region SuggestedContactModel

    @Override public String getId() {
        return null;
    }

    @Override public RealmContact getContact() {
        return this.contact;
    }

    @Override
    public String toString() {
        // Prints the value from getId, which is always null for this class.
        return "RealmSuggestedContact{" +
                "id=" + this.getId() +
                '}';
    }
    //endregion

    public static RealmKeyDescription<RealmSuggestedContact> keyDescription;

    static {
        // Built once at class load and pairs this class with the "id" key column.
        keyDescription = new RealmKeyDescription<RealmSuggestedContact>() {
            @Override
            public Class<RealmSuggestedContact> modelClass() {
                return RealmSuggestedContact.class;
            }

            @Override
            public String primaryKeyName() {
                return "id";
            }
        };
    }
}
