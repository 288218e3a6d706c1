/*
 * Realm model for a karaoke favourite title: text details, counts, an artist link, a list of
 * search terms and three timestamps. Values go in through the setters and come out through
 * KaraokeArtistInfo getters. Several of those getters read a field under another name, so changing
 * a field changes whichever getter is mapped to it. Schema changes are handed to a shared
 * migration helper.
 */
package com.ralviza.houseparty.core.sync.realm.game.karaoke;

import io.realm.DynamicRealm;

import com.ralviza.houseparty.core.sync.realm.RealmKeyDescription;

import java.util.Date;

import unnamed.ConfigRegistrar;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import unnamed.KaraokeArtistInfo;
import kotlin.jvm.internal.Reflection;
import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import unnamed.RealmMigrationHelper;

public class RealmKaraokeFavoriteTitleModel
                    extends RealmObject implements KaraokeArtistInfo {


    public static final Companion Companion = new Companion(null);
    /**
     * Tells shared Realm code the model class and that id is its primary key.
     */
    public static final RealmKeyDescription<RealmKaraokeFavoriteTitleModel> keyDescription
                                             = new RealmKeyDescription<RealmKaraokeFavoriteTitleModel>() {
    @Override
    public Class<RealmKaraokeFavoriteTitleModel> modelClass() {
    return RealmKaraokeFavoriteTitleModel.class;
    }

    @Override
    public String primaryKeyName() {
    return "id";
    }
    };

    public String id;
    public String artistName;
    public String title;
    public String categoryId;
    public int playCount;
    public String subtitle;
    public String imageUrl;
    /**
     * Link to another Realm object; on a new instance it stays null until setArtist is called.
     */
    public RealmKaraokeArtistModel artist;
    public int sortOrder;
    public RealmList<String> searchTerms;
    public Date createdAt;
    public Date updatedAt;
    public Date lastPlayedAt;

    public RealmKaraokeFavoriteTitleModel() {
    if (this instanceof RealmObjectProxy) ((RealmObjectProxy) this).realm$injectObjectContext();
    // Only id, title, artistName and searchTerms get non-null starting values; the other
    // references stay null and the ints stay zero.
    this.setId("");
    this.setTitle("");
    this.setArtistName("");
    this.setSearchTerms(new RealmList<String>());
    }

    public static final void migrateSchema(DynamicRealm realm,
                                           Long oldVersion,
                                           Long newVersion) {
        Intrinsics.checkNotNullParameter(realm, "realm");
        // Hands the whole migration to a shared helper, passing this model's Kotlin class, both
        // versions and a ConfigRegistrar built on the same realm.
        RealmMigrationHelper.migrateSchema(realm,
                                          Reflection.getOrCreateKotlinClass(RealmKaraokeFavoriteTitleModel.class),
                                          oldVersion,
                                          newVersion,
                                          new ConfigRegistrar(realm));
    }

    public void setId(String id) {
    this.id = id;
    }

    public void setArtistName(String artistName) {
    this.artistName = artistName;
    }

    public void setTitle(String title) {
    this.title = title;
    }

    public void setCategoryId(String categoryId) {
    this.categoryId = categoryId;
    }

    public void setPlayCount(int playCount) {
    this.playCount = playCount;
    }

    public void setSubtitle(String subtitle) {
    this.subtitle = subtitle;
    }

    public void setImageUrl(String imageUrl) {
    this.imageUrl = imageUrl;
    }

    public void setArtist(RealmKaraokeArtistModel artist) {
    this.artist = artist;
    }

    public void setSortOrder(int sortOrder) {
    this.sortOrder = sortOrder;
    }

    public void setSearchTerms(RealmList<String> searchTerms) {
    this.searchTerms = searchTerms;
    }

    public void setCreatedAt(Date createdAt) {
    this.createdAt = createdAt;
    }

    public void setUpdatedAt(Date updatedAt) {
    this.updatedAt = updatedAt;
    }

    public void setLastPlayedAt(Date lastPlayedAt) {
    this.lastPlayedAt = lastPlayedAt;
    }

    /**
     * The session id is the id field.
     */
    @Override
    public String getSessionId() {
    return this.id;
    }

    @Override
    public String getDisplayName() {
    return this.title;
    }

    /**
     * Backed by the subtitle field.
     */
    @Override
    public String getArtistId() {
    return this.subtitle;
    }

    @Override
    public Date getCreatedAt() {
    return this.createdAt;
    }

    @Override
    public Date getUpdatedAt() {
    return this.updatedAt;
    }

    /**
     * The rank reads sortOrder.
     */
    @Override
    public int getArtistRank() {
    return this.sortOrder;
    }

    /**
     * Returns the categoryId field.
     */
    @Override
    public String getArtistName() {
    return this.categoryId;
    }

    /**
     * Returns the artistName field.
     */
    @Override
    public String getImageUrl() {
    return this.artistName;
    }

    @Override
    public RealmKaraokeArtistModel getArtistModel() {
    return this.artist;
    }

    /**
     * This is the list set in the constructor, so it is non-null on new instances unless
     * setSearchTerms replaces it with null.
     */
    @Override
    public RealmList<String> getTags() {
    return this.searchTerms;
    }

    /**
     * The count reads playCount.
     */
    @Override
    public int getArtistCount() {
    return this.playCount;
    }

    /**
     * The end time is lastPlayedAt.
     */
    @Override
    public Date getEndedAt() {
    return this.lastPlayedAt;
    }

    /**
     * Returns the imageUrl field.
     */
    @Override
    public String getSubtitle() {
    return this.imageUrl;
    }


    /**
     * Empty holder for the static Companion instance; its marker argument is ignored.
     */
    public static final class Companion {
        public Companion(DefaultConstructorMarker marker){}
    }
}
