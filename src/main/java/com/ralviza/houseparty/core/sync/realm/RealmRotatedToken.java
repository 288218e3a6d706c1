/*
 * Realm model for a rotated token that holds an integer token id and the next token string,
 * exposed through RotatedTokenModel. The constructor prepares proxy instances and then sets the id
 * to 0. migrateSchema adds the id and nextToken columns for databases older than version 60.
 * keyDescription names "id" as the primary key.
 */
package com.ralviza.houseparty.core.sync.realm;

import io.realm.RealmObject;

import io.realm.DynamicRealm;
import io.realm.FieldAttribute;
import io.realm.RealmObjectSchema;
import io.realm.RealmSchema;
import io.realm.internal.RealmObjectProxy;
import unnamed.RotatedTokenModel;

public class RealmRotatedToken extends RealmObject implements RotatedTokenModel {
    public int tokenId;

    public String nextToken;

    public RealmRotatedToken() {
        // Proxy instances have their object context injected before setTokenId runs, so the setter
        // acts on a prepared proxy. Plain instances skip this step.
        if (this instanceof RealmObjectProxy) ((RealmObjectProxy) this).realm$injectObjectContext();
        // A new token object starts with id 0.
        setTokenId(0);
    }

    public static void migrateSchema(final DynamicRealm realm, final Long oldVersion, final Long newVersion) {
        if (oldVersion.equals(newVersion)) { return; }

        RealmSchema schema = realm.getSchema();
        RealmObjectSchema realmRotatedTokenSchema = schema.get(RealmRotatedToken.class.getSimpleName());

        if (oldVersion < 60L) {
            // Both columns are added together for any database below version 60. For example, 59
            // gets them and 60 does not. The id column is an int primary key.
            realmRotatedTokenSchema.addField("id", Integer.TYPE, FieldAttribute.PRIMARY_KEY);
            realmRotatedTokenSchema.addField("nextToken", String.class);
        }
    }

    //region Setters
    public void setTokenId(int tokenId) {
        this.tokenId = tokenId;
    }

    public void setNextToken(String nextToken) {
        this.nextToken = nextToken;
    }

    //endregion

    //region RotatedTokenModel
    @Override public int getTokenId() {
        // Reads through getId rather than the field, so both names yield the same value.
        return getId();
    }

    /** The token id under the name of its "id" column; a managed proxy reads it from the row. */
    public int getId() {
        return this.tokenId;
    }

    @Override public String getNextToken() {
        return this.nextToken;
    }
    //endregion

    public static RealmKeyDescription<RealmRotatedToken> keyDescription;

    static {
        // Built once at class load and pairs this class with the "id" key column.
        keyDescription = new RealmKeyDescription<RealmRotatedToken>() {
            @Override
            public Class<RealmRotatedToken> modelClass() {
                return RealmRotatedToken.class;
            }

            @Override
            public String primaryKeyName() {
                return "id";
            }
        };
    }
}
