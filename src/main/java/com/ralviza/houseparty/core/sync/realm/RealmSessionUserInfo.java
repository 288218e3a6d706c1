/*
 * Realm model with no fields: migrateSchema does nothing, and the SessionUserInfoModel getter
 * always returns null, so no user token is carried.
 */
package com.ralviza.houseparty.core.sync.realm;

import io.realm.RealmObject;

import io.realm.DynamicRealm;
import unnamed.SessionUserInfoModel;

public class RealmSessionUserInfo extends RealmObject implements SessionUserInfoModel {

    public static void migrateSchema(final DynamicRealm realm, final Long oldVersion, final Long newVersion) {
    }

    //region SessionUserInfoModel
    @Override public String getUserToken() {
        return null;
    }
    //endregion
}
