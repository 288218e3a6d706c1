/*
 * Realm model for a token string with its issue and expiry times, returned by the TokenModel
 * getters. getUserId returns null and migrateSchema is empty. Unlike the sibling models,
 * keyDescription names "userId", not "id", as the primary key.
 */
package com.ralviza.houseparty.core.sync.realm;

import io.realm.RealmObject;

import java.util.Date;

import io.realm.DynamicRealm;
import unnamed.TokenModel;

public class RealmToken extends RealmObject implements TokenModel {
    public String token;

    public Date expiresAt;

    public Date issuedAt;

    public RealmToken() {}

    public static void migrateSchema(final DynamicRealm realm, final Long oldVersion, final Long newVersion) {
    }

    //region Setters
    public void setIssuedAt(Date issuedAt) {
        this.issuedAt = issuedAt;
    }

    public void setExpiresAt(Date expiresAt) {
        this.expiresAt = expiresAt;
    }

    public void setToken(String token) {
        this.token = token;
    }
    //endregion

    //region TokenModel
    @Override public String getUserId() {
        // No user id is kept on this object, so null is returned.
        return null;
    }

    @Override public String getToken() {
        return token;
    }

    @Override public Date getIssuedAt() {
        return this.issuedAt;
    }

    @Override public Date getExpiresAt() {
        return this.expiresAt;
    }
    //endregion

    public static RealmKeyDescription<RealmToken> keyDescription;

    static {
        // Built once at class load and pairs this class with the "userId" key column.
        keyDescription = new RealmKeyDescription<RealmToken>() {
            @Override
            public Class<RealmToken> modelClass() {
                return RealmToken.class;
            }

            @Override
            public String primaryKeyName() {
                return "userId";
            }
        };
    }
}
