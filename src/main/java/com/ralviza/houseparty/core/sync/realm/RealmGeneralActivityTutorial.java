/*
 * Keeps an action time and a close time for a tutorial entry as a Realm model keyed by id. Through
 * TimestampedItem2 it reports closeAt as the created time and actionAt as the updated time.
 * migrateSchema creates the table below version 81. Below 108 it drops a showingInterval column,
 * but only if one is present. toString reads the times back through the interface getters.
 */
package com.ralviza.houseparty.core.sync.realm;

import io.realm.Realm;

import java.util.Date;

import io.realm.DynamicRealm;
import io.realm.FieldAttribute;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.RealmObjectSchema;
import unnamed.TimestampedItem2;

public class RealmGeneralActivityTutorial extends RealmObject implements TimestampedItem2 {

    /*
    ---------------------------------------------------------------------------------------------------------------------
    Constructor and Realm Migration
    ---------------------------------------------------------------------------------------------------------------------
    */
    public RealmGeneralActivityTutorial() {
        super();
        if (this instanceof RealmObjectProxy) ((RealmObjectProxy) this).realm$injectObjectContext();
    }

    /**
     * There is no equal-version guard. A store at 80 gets the three fields and then the removal
     * check; one at 100 runs only the check; one at 108 or higher runs neither.
     */
    public static void migrateSchema(DynamicRealm realm, Long oldVersion, Long newVersion) {
        final String name = RealmGeneralActivityTutorial.class.getSimpleName();
        RealmObjectSchema schema = realm.getSchema().get(name);

        if (oldVersion < 81) {
            schema.addField("id", String.class, FieldAttribute.PRIMARY_KEY)
                    .addField("actionAt", Date.class)
                    .addField("closeAt", Date.class);
        }

        if (oldVersion < 108) {
            // The hasField check guards the removal, because the version 81 step never adds
            // showingInterval, and removeField on a missing field throws. Schemas without the
            // column pass through unchanged.
            if (schema.hasField("showingInterval")) {
                schema.removeField("showingInterval");
            }
        }
    }

    /*
    ---------------------------------------------------------------------------------------------------------------------
    Fields
    ---------------------------------------------------------------------------------------------------------------------
    */
    public Date actionAt;
    public Date closeAt;

    /*
    ---------------------------------------------------------------------------------------------------------------------
    KeyDescription
    ---------------------------------------------------------------------------------------------------------------------
    */
    public static RealmKeyDescription<RealmGeneralActivityTutorial> KEY_DESCRIPTION = new RealmKeyDescription<RealmGeneralActivityTutorial>() {
        @Override
        public Class<RealmGeneralActivityTutorial> modelClass() {
            return RealmGeneralActivityTutorial.class;
        }

        @Override
        public String primaryKeyName() {
            return "id";
        }
    };

    /*
    ---------------------------------------------------------------------------------------------------------------------
    TimestampedItem2 accessors
    ---------------------------------------------------------------------------------------------------------------------
    */
    @Override
    public String getId() {
        return null;
    }

    @Override
    public Date getCreatedAt() {
        return getCloseAt();
    }

    @Override
    public Date getUpdatedAt() {
        return getActionAt();
    }

    /*
    ---------------------------------------------------------------------------------------------------------------------
    RealmGeneralActivityTutorial Accessors
    ---------------------------------------------------------------------------------------------------------------------
    */
    public Date getActionAt() {
        return actionAt;
    }

    public Date getCloseAt() {
        return closeAt;
    }

    public void setActionAt(Date actionAt) {
        this.actionAt = actionAt;
    }

    public void setCloseAt(Date closeAt) {
        this.closeAt = closeAt;
    }

    /*
    ---------------------------------------------------------------------------------------------------------------------
    toString
    ---------------------------------------------------------------------------------------------------------------------
    */
    @Override
    public String toString() {
        // Each label is read through the interface getter that maps to it: actionAt through
        // getUpdatedAt and closeAt through getCreatedAt. The printed values are therefore the
        // stored fields, and a null Date prints as null.
        return new StringBuilder()
                .append("RealmGeneralActivityTutorial{")
                .append("id='").append(getId()).append('\'')
                .append(", actionAt=").append(getUpdatedAt())
                .append(", closeAt=").append(getCreatedAt())
                .append('}')
                .toString();
    }
}
