package com.herzick.houseparty.server;

import com.google.protobuf.ByteString;
import com.google.protobuf.InvalidProtocolBufferException;

import com.google.gson.Gson;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.TimeZone;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;
import party.stella.proto.api.Common;
import party.stella.proto.api.Karaoke;

/**
 * Part of the server replacement: the karaoke catalogue (titles put in with addTitle, each stream's
 * content by vuid), title and artist search over it, and each user's favourites
 * (GET /me/karaoke, PUT and DELETE /me/karaoke/favorites/{titleId}). The live events put in with
 * addLiveEvent are the JSON file at LIVE_EVENTS (the configuration's live_event_url; a content
 * file, no sign-in), in the fields the app's LiveEvent reads.
 */
public final class KaraokePaths {
    public static final String LIVE_EVENTS = "/resources/live_events.json";
    /** The live stream the app plays muted before an event starts (the configuration's live_event_prewarming_url). */
    public static final String PREWARM_STREAM = "/resources/live_event_prewarm.m3u8";
    final List<Map<String, Object>> liveEvents = new ArrayList<>();
    final Map<String, Karaoke.KaraokeTitle> titles = new LinkedHashMap<>();     // titleId -> title
    final Map<String, ByteString> content = new HashMap<>();                      // vuid -> stream content
    final Map<String, Set<String>> favorites = new HashMap<>();                   // userId -> title ids

    /** Puts a title in the catalogue, with the content of its streams (one per vuid). */
    public synchronized void addTitle(Karaoke.KaraokeTitle title, ByteString streamContent) {
        titles.put(title.getId(), title);
        for (String vuid : title.getVuidsList()) {
            content.put(vuid, streamContent);
        }
    }

    /** Puts a live event in the live-events file: titles and action texts by language, stream id, start and end. */
    public synchronized void addLiveEvent(String id, Map<String, String> titles, Map<String, String> actionTexts, String streamId, Date startsAt, Date endsAt) {
        Map<String, Object> event = new LinkedHashMap<>();
        event.put("id", id);
        event.put("localized_title", titles);
        event.put("localized_action_text", actionTexts);
        event.put("cover_image_url", "");
        event.put("starts_at", iso(startsAt));
        event.put("ends_at", iso(endsAt));
        event.put("stream_info", Collections.singletonMap("stream_id", streamId));
        liveEvents.add(event);
    }

    static String iso(Date date) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.format(date);
    }

    /** Content files need no sign-in. */
    synchronized MockResponse content(RecordedRequest request, String path) {
        if (path.equals(LIVE_EVENTS) && request.getMethod().equals("GET")) {
            return new MockResponse().setResponseCode(200).setHeader("Content-Type", "application/json").setBody(new Gson().toJson(liveEvents));
        }
        if (path.equals(PREWARM_STREAM) && request.getMethod().equals("GET")) {
            // A live HLS playlist (no end tag) of one six-second segment.
            return new MockResponse().setResponseCode(200).setHeader("Content-Type", "application/vnd.apple.mpegurl")
                    .setBody("#EXTM3U\n#EXT-X-TARGETDURATION:6\n#EXT-X-MEDIA-SEQUENCE:0\n#EXTINF:6.0,\nprewarm0.ts\n");
        }
        return null;
    }

    synchronized MockResponse answer(RecordedRequest request, String path, String userId) throws InvalidProtocolBufferException {
        String method = request.getMethod();
        if (path.equals("/me/karaoke") && method.equals("GET")) {
            Karaoke.KaraokeUserMetadata.Builder metadata = Karaoke.KaraokeUserMetadata.newBuilder();
            for (String titleId : favoritesOf(userId)) {
                metadata.addFavorites(Karaoke.KaraokeUserTitle.newBuilder().setTitle(titles.get(titleId)));
            }
            return HousepartyServer.ok(metadata.build());
        }
        if (path.matches("/me/karaoke/favorites/[^/]+") && (method.equals("PUT") || method.equals("DELETE"))) {
            String titleId = path.substring("/me/karaoke/favorites/".length());
            if (!titles.containsKey(titleId)) {
                return HousepartyServer.failure(404, "not_found", "No such karaoke title");
            }
            if (method.equals("PUT")) {
                favoritesOf(userId).add(titleId);
            } else {
                favoritesOf(userId).remove(titleId);
            }
            return HousepartyServer.ok(Common.Ack.getDefaultInstance());
        }
        if (path.equals("/karaoke/titles/search") && method.equals("PUT")) {
            Karaoke.KaraokeSearchRequest search = Karaoke.KaraokeSearchRequest.parseFrom(request.getBody().clone().readByteArray());
            String query = search.getQuery().toLowerCase(Locale.US);
            Karaoke.KaraokeTitlesSearchResponse.Builder found = Karaoke.KaraokeTitlesSearchResponse.newBuilder();
            for (Karaoke.KaraokeTitle title : titles.values()) {
                boolean matches = search.getQueryBy() == Karaoke.KaraokeSearchType.Artist
                        ? title.getArtist().getId().equals(search.getQuery()) || title.getArtist().getName().toLowerCase(Locale.US).contains(query)
                        : title.getName().toLowerCase(Locale.US).contains(query);
                if (matches) {
                    found.addTitles(title);
                }
            }
            return HousepartyServer.ok(found.build());
        }
        if (path.equals("/karaoke/artists/search") && method.equals("PUT")) {
            Karaoke.KaraokeSearchRequest search = Karaoke.KaraokeSearchRequest.parseFrom(request.getBody().clone().readByteArray());
            String query = search.getQuery().toLowerCase(Locale.US);
            Map<String, Karaoke.KaraokeArtist> artists = new LinkedHashMap<>();
            for (Karaoke.KaraokeTitle title : titles.values()) {
                if (title.getArtist().getName().toLowerCase(Locale.US).contains(query)) {
                    artists.put(title.getArtist().getId(), title.getArtist());
                }
            }
            Karaoke.KaraokeArtistsSearchResponse.Builder found = Karaoke.KaraokeArtistsSearchResponse.newBuilder();
            for (Karaoke.KaraokeArtist artist : artists.values()) {
                found.addArtists(Karaoke.KaraokeArtistSearchResult.newBuilder().setArtist(artist));
            }
            return HousepartyServer.ok(found.build());
        }
        if (path.equals("/karaoke/categories") && method.equals("GET")) {
            return HousepartyServer.ok(Karaoke.KaraokeCategoriesResult.getDefaultInstance());
        }
        if (path.equals("/karaoke/content") && method.equals("PUT")) {
            Karaoke.KaraokeContentRequest contentRequest = Karaoke.KaraokeContentRequest.parseFrom(request.getBody().clone().readByteArray());
            ByteString blurl = content.get(contentRequest.getVuid());
            if (blurl == null) {
                return HousepartyServer.failure(404, "not_found", "No such karaoke stream");
            }
            return HousepartyServer.ok(Karaoke.KaraokeContentResponse.newBuilder().setBlurlContent(blurl).build());
        }
        return null;
    }

    Set<String> favoritesOf(String userId) {
        Set<String> set = favorites.get(userId);
        if (set == null) {
            set = new LinkedHashSet<>();
            favorites.put(userId, set);
        }
        return set;
    }
}
