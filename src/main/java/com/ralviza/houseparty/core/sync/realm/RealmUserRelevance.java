/*
 * Persists per-user relevance data, namely a priority, a relevance score and names from two
 * contact sources, and exposes it through the MediaInfo getters. The mapping is field for field:
 * getAlbum returns addressBookName, getTrackNumber returns priority, getArtist returns
 * facebookName and getDuration returns relevanceScore.
 */
package com.ralviza.houseparty.core.sync.realm;

import io.realm.Realm;

import io.realm.DynamicRealm;
import unnamed.MediaInfo;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.RealmObjectSchema;

public class RealmUserRelevance extends RealmObject implements MediaInfo {
    public int priority;
    public double relevanceScore;
    public String addressBookName;
    public String facebookName;

    /**
     * Unlike the other models in this package, this descriptor names "userId" as the primary-key
     * property.
     */
    public static RealmKeyDescription<RealmUserRelevance> keyDescription = new RealmKeyDescription<RealmUserRelevance>() {
        @Override
        public Class<RealmUserRelevance> modelClass() {
            return RealmUserRelevance.class;
        }

        @Override
        public String primaryKeyName() {
            return "userId";
        }
    };

    public RealmUserRelevance() {
        // Only injects the proxy context and sets no defaults, so on an unmanaged instance the
        // names start null and the priority and score start at zero.
        if (this instanceof RealmObjectProxy) ((RealmObjectProxy) this).realm$injectObjectContext();
    }

    public static void migrateSchema(DynamicRealm realm, Long oldVersion, Long newVersion) {
        if (oldVersion == newVersion) {
            return;
        }

        RealmObjectSchema schema = realm.schema.get(RealmUserRelevance.class.getSimpleName());
        // Two additive steps: a store at version 5 gains both name columns, one at 12 gains only
        // facebookName, and one at 18 or later gains neither.
        if (oldVersion < 10) {
            schema.addField("addressBookName", String.class);
        }

        if (oldVersion < 18) {
            schema.addField("facebookName", String.class);
        }
    }

    public void setAddressBookName(String addressBookName) {
        this.addressBookName = addressBookName;
    }

    public void setFacebookName(String facebookName) {
        this.facebookName = facebookName;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public void setRelevanceScore(double relevanceScore) {
        this.relevanceScore = relevanceScore;
    }

    @Override
    public String getAlbum() {
        return this.addressBookName;
    }

    @Override
    public int getTrackNumber() {
        return this.priority;
    }

    @Override
    public String getArtist() {
        return this.facebookName;
    }

    @Override
    public String getUri() {
        return null;
    }

    @Override
    public double getDuration() {
        return this.relevanceScore;
    }
}
