/*
 * Realm model for a suggested user, made of a linked RealmPublicUser, a double score, an int
 * reason and a name string, read through ManagedObjectInterface getters where getId returns null.
 * equals and hashCode use the same five values, all read through the getters, so instances with
 * equal values also hash alike. migrateSchema creates the id key and the four data columns in one
 * chained step for databases older than version 18.
 */
package com.ralviza.houseparty.core.sync.realm;

import io.realm.RealmObject;

import io.realm.DynamicRealm;
import io.realm.FieldAttribute;
import unnamed.ManagedObjectInterface;
import io.realm.RealmObjectSchema;
import io.realm.RealmSchema;

public class RealmSuggestedUser extends RealmObject implements ManagedObjectInterface {
    public RealmPublicUser publicUser;

    public double score;

    public int reason;

    public String facebookName;

    public RealmSuggestedUser() {}

    public static void migrateSchema(final DynamicRealm realm, final Long oldVersion, final Long newVersion) {
        if (oldVersion.equals(newVersion)) { return; }

        RealmSchema schema = realm.getSchema();

        if (oldVersion < 18L) {
            RealmObjectSchema realmSuggestedUserSchema = schema.get(RealmSuggestedUser.class.getSimpleName());
            // The column names differ from some Java field names, for example the realmPublicUser
            // column and the publicUser field.
            realmSuggestedUserSchema.addField("id", String.class, FieldAttribute.PRIMARY_KEY)
                    .addRealmObjectField("realmPublicUser", schema.get(RealmPublicUser.class.getSimpleName()))
                    .addField("reason", Integer.TYPE)
                    .addField("score", Double.TYPE)
                    .addField("facebookName", String.class);

        }
    }

    //region Setters
    public void setPublicUser(RealmPublicUser publicUser) {
        this.publicUser = publicUser;
    }

    public void setReason(int reason) {
        this.reason = reason;
    }

    public void setScore(double score) {
        this.score = score;
    }

    public void setFacebookName(String facebookName) {
        this.facebookName = facebookName;
    }
    //endregion

    //region ManagedObjectInterface
    @Override public String getId() {
        return null;
    }

    @Override public RealmPublicUser getPublicUser() {
        return this.publicUser;
    }

    @Override public double getScore() {
        return this.score;
    }

    @Override public int getReason() {
        return this.reason;
    }

    @Override public String getFacebookName() {
        return this.facebookName;
    }
    //endregion

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        // instanceof also accepts subclasses, so a Realm proxy subclass can compare equal to a
        // plain instance with the same values.
        if (!(o instanceof RealmSuggestedUser)) {
            return false;
        }

        final RealmSuggestedUser that = (RealmSuggestedUser) o;

        // Double.compare is used instead of ==, so NaN equals NaN and 0.0 differs from -0.0, which
        // matches the bit-based hash below.
        if (Double.compare(that.getScore(), this.getScore()) != 0) {
            return false;
        }
        if (this.getReason() != that.getReason()) {
            return false;
        }
        // Null-safe comparison: two null ids match, while one null and one non-null do not.
        if (this.getId() != null ? !this.getId().equals(that.getId()) : that.getId() != null) {
            return false;
        }
        // Public users are compared with their own equals method.
        if (this.getPublicUser() != null ? !this.getPublicUser().equals(
                that.getPublicUser()) : that.getPublicUser() != null) {
            return false;
        }
        return this.getFacebookName() != null ? this.getFacebookName().equals(that.getFacebookName()) : that.getFacebookName() == null;
    }

    @Override
    public int hashCode() {
        int result;
        long temp;
        // The hash folds values with a multiplier of 31 in the order id, public user, score,
        // reason, name, and null parts count as 0.
        result = this.getId() != null ? this.getId().hashCode() : 0;
        result = 31 * result + (this.getPublicUser() != null ? this.getPublicUser().hashCode() : 0);
        // The 64-bit score is reduced to 32 bits by XOR of its high and low halves. For example,
        // bits 0x0000000100000002 give 3.
        temp = Double.doubleToLongBits(this.getScore());
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        result = 31 * result + this.getReason();
        result = 31 * result + (this.getFacebookName() != null ? this.getFacebookName().hashCode() : 0);
        return result;
    }

}
