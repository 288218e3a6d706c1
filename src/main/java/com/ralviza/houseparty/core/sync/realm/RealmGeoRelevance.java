/*
 * Stores a geographic relevance score and a distance per user as a Realm model. Both migrateSchema
 * and the key description use userId as the primary key. The constructor injects the proxy
 * context. migrateSchema adds all three columns for stores older than version 45. score and
 * distance are read and written through plain accessors.
 */
package com.ralviza.houseparty.core.sync.realm;

import io.realm.Realm;

import io.realm.DynamicRealm;
import io.realm.FieldAttribute;
import unnamed.RealmGeoRelevanceProxyInterface;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

public class RealmGeoRelevance extends RealmObject implements RealmGeoRelevanceProxyInterface {

    /*
    ---------------------------------------------------------------------------------------------------------------------
    Constructor and Realm Migration
    ---------------------------------------------------------------------------------------------------------------------
    */
    public RealmGeoRelevance() {
        super();
        if (this instanceof RealmObjectProxy) {
            if (this instanceof RealmObjectProxy) ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public static void migrateSchema(DynamicRealm realm, Long oldVersion, Long newVersion) {
        if (oldVersion == newVersion) {
            return;
        }

        // A store at version 44 or lower gets userId as primary key, a double score and an int
        // distance in one chain on the schema looked up by simple name. A store at 45 or later is
        // left unchanged.
        if (oldVersion < 45) {
            realm.getSchema().get(RealmGeoRelevance.class.getSimpleName()).addField("userId", String.class, FieldAttribute.PRIMARY_KEY)
                    .addField("score", double.class)
                    .addField("distance", int.class);
        }
    }

    /*
    ---------------------------------------------------------------------------------------------------------------------
    Fields
    ---------------------------------------------------------------------------------------------------------------------
    */
    public double score;
    /**
     * distance is an int, matching the int column the migration adds, while score is a double.
     */
    public int distance;

    /*
    ---------------------------------------------------------------------------------------------------------------------
    KeyDescription
    ---------------------------------------------------------------------------------------------------------------------
    */
    public static RealmKeyDescription<RealmGeoRelevance> KEY_DESCRIPTION = new RealmKeyDescription<RealmGeoRelevance>() {
        @Override
        public Class<RealmGeoRelevance> modelClass() {
            return RealmGeoRelevance.class;
        }

        @Override
        public String primaryKeyName() {
            return "userId";
        }
    };

    /*
    ---------------------------------------------------------------------------------------------------------------------
    RealmGeoRelevance Accessors
    ---------------------------------------------------------------------------------------------------------------------
    */
    @Override
    public String getUserId() {
        return null;
    }

    @Override
    public double getScore() {
        return score;
    }

    public void setScore(double score) {
        this.score = score;
    }

    @Override
    public int getDistance() {
        return distance;
    }

    public void setDistance(int distance) {
        this.distance = distance;
    }

}
