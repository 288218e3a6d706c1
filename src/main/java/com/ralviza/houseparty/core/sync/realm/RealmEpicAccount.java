/*
 * Holds an account's epic id and display name as a Realm model that also serves as SessionInfo.
 * getUserId returns epicId and getSessionToken returns displayName. Both strings start empty on
 * construction, after the proxy context is injected. Migration is handed to a shared helper
 * together with a step block. A Companion object with a marker constructor sits alongside the
 * static key description.
 */
package com.ralviza.houseparty.core.sync.realm;

import io.realm.Realm;

import kotlin.jvm.internal.DefaultConstructorMarker;
import io.realm.DynamicRealm;
import unnamed.RealmMigrationHelper;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import kotlin.jvm.internal.Reflection;
import unnamed.ScheduleBlock;
import unnamed.SessionInfo;

public class RealmEpicAccount extends RealmObject implements SessionInfo {
    /*
    ---------------------------------------------------------------------------------------------------------------------
    Constructor and Realm Migration
    ---------------------------------------------------------------------------------------------------------------------
    */
    public RealmEpicAccount() {
        super();
        if (this instanceof RealmObjectProxy) ((RealmObjectProxy) this).realm$injectObjectContext();
        // Both fields start as empty strings, so a fresh account returns "" rather than null from
        // getUserId and getSessionToken until a setter stores something else.
        setEpicId("");
        setDisplayName("");
    }

    /**
     * The migration steps are held in ScheduleBlock.INSTANCE and applied by the shared
     * helper for this class.
     */
    public static final void migrateSchema(DynamicRealm realm, Long oldVersion, Long newVersion) {
        // The Java class is turned into a Kotlin class reference through Reflection. That
        // reference, both versions unchanged and the step block are then passed to the helper.
        RealmMigrationHelper.migrateSchema(realm, Reflection.getOrCreateKotlinClass(RealmEpicAccount.class), oldVersion,
                newVersion, ScheduleBlock.INSTANCE);
    }

    /*
    ---------------------------------------------------------------------------------------------------------------------
    Fields
    ---------------------------------------------------------------------------------------------------------------------
    */
    public String epicId;
    public String displayName;

    /*
    ---------------------------------------------------------------------------------------------------------------------
    KeyDescription
    ---------------------------------------------------------------------------------------------------------------------
    */
    public static RealmKeyDescription<RealmEpicAccount> PRIMARY_KEY = new RealmKeyDescription<RealmEpicAccount>() {
        @Override
        public Class<RealmEpicAccount> modelClass() {
            return RealmEpicAccount.class;
        }

        @Override
        public String primaryKeyName() {
            return "id";
        }
    };

    /*
    ---------------------------------------------------------------------------------------------------------------------
    User Model Accessors
    ---------------------------------------------------------------------------------------------------------------------
    */
    @Override
    public String getSessionToken() {
        return displayName;
    }

    @Override
    public String getUserId() {
        return epicId;
    }

    /*
    ---------------------------------------------------------------------------------------------------------------------
    RealmEpicAccount Accessors
    ---------------------------------------------------------------------------------------------------------------------
    */
    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public void setEpicId(String epicId) {
        this.epicId = epicId;
    }

    /**
     * Companion holds no state. Its constructor ignores the DefaultConstructorMarker it receives,
     * and its single instance below is built with null.
     */
    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }
    }

    public static final RealmEpicAccount.Companion Companion = new RealmEpicAccount.Companion(null);
}
