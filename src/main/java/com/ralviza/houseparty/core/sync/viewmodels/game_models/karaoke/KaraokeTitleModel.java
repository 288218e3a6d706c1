/*
 * Holds the details of one karaoke song title, with getId supplying its identity. These include
 * its artist model, year, play length in seconds and its list of vuids, whose first entry is kept
 * apart as primaryVUID.
 */
package com.ralviza.houseparty.core.sync.viewmodels.game_models.karaoke;

import java.util.Date;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.ListUtils2;
import unnamed.IdentifiedBase;

public final class KaraokeTitleModel extends IdentifiedBase {

    public static final Companion Companion = new Companion(null);
    public final String id;
    public final String name;
    public final String category;
    public final KaraokeArtistModel artist;
    public final int year;
    public final String mixType;
    public final String genre;
    public final int durationInSeconds;
    public final String language;
    /**
     * This is the only non-final field, so favorite state can be changed in place without
     * rebuilding the model.
     */
    public boolean isFavorite;
    public final List<String> vuids;
    public final Date createdAt;
    public final Date updatedAt;
    public final String primaryVUID;

    public KaraokeTitleModel(String id, String name, String category, KaraokeArtistModel artist, int year, String mixType, String genre, int durationInSeconds, String language, boolean isFavorite, boolean ignoredFlag, List<String> vuids, Date ignoredDate, Date createdAt, Date updatedAt, DefaultConstructorMarker marker) {
        this.id = id;
        this.name = name;
        this.category = category;
        this.artist = artist;
        this.year = year;
        this.mixType = mixType;
        this.genre = genre;
        this.durationInSeconds = durationInSeconds;
        this.language = language;
        this.isFavorite = isFavorite;
        this.vuids = vuids;
        this.createdAt = createdAt;
        this.updatedAt = updatedAt;
        // Computed once here from vuids through ListUtils2.getFirst. It keeps that value even if
        // the list passed in is later changed.
        this.primaryVUID = ListUtils2.getFirst(vuids);
    }

    @Override
    public String getId() {
        return this.id;
    }

    public static final class Companion {

        public Companion(DefaultConstructorMarker marker) {
        }
    }
}
