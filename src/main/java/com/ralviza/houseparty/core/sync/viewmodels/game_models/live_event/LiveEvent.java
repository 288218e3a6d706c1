/*
 * Describes a scheduled live event: title and action texts in maps whose keys are matched against
 * the default locale, plus a cover image URL, start and end dates, stream info and an id. Gson can
 * fill it from JSON using the SerializedName keys, or it can be built from a stored RealmLiveEvent
 * or rebuilt from a Parcel. getTitleText and getActionText pick the text for the device's default
 * locale. isLive and isUpcoming compare the current time, passed through DateUtilsKt.toServerTime,
 * against the start and end dates.
 */
package com.ralviza.houseparty.core.sync.viewmodels.game_models.live_event;

import io.realm.Realm;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;
import com.ralviza.houseparty.core.sync.realm.RealmLiveEvent;
import com.ralviza.houseparty.core.sync.realm.RealmStreamInfo;

import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import unnamed.GeneralUtils;
import unnamed.DateUtilsKt;
import unnamed.IdentifiedBase;
import unnamed.ViewExtensions;

public final class LiveEvent extends IdentifiedBase implements Parcelable {

    public static final Companion Companion = new Companion(null);
    /**
     * Each SerializedName gives the JSON key Gson reads and writes for these six serialized
     * fields.
     */
    @SerializedName("localized_title")
    private final Map<String, String> titleTexts;
    @SerializedName("localized_action_text")
    private final Map<String, String> actionTexts;
    @SerializedName("cover_image_url")
    private final String coverImageUrl;
    @SerializedName("starts_at")
    private final Date startAt;
    @SerializedName("ends_at")
    private final Date endAt;
    @SerializedName("stream_info")
    private final StreamInfo streamInfo;
    public final String id;

    /**
     * Rejects null for every argument, so an instance built here has all seven fields set.
     */
    public LiveEvent(Map<String, String> titleTexts, Map<String, String> actionTexts, String coverImageUrl, Date startAt, Date endAt, StreamInfo streamInfo, String id) {
        Intrinsics.checkNotNullParameter(titleTexts, "titleTexts");
        Intrinsics.checkNotNullParameter(actionTexts, "actionTexts");
        Intrinsics.checkNotNullParameter(coverImageUrl, "coverImageUrl");
        Intrinsics.checkNotNullParameter(startAt, "startAt");
        Intrinsics.checkNotNullParameter(endAt, "endAt");
        Intrinsics.checkNotNullParameter(streamInfo, "streamInfo");
        Intrinsics.checkNotNullParameter(id, "id");
        this.titleTexts = titleTexts;
        this.actionTexts = actionTexts;
        this.coverImageUrl = coverImageUrl;
        this.startAt = startAt;
        this.endAt = endAt;
        this.streamInfo = streamInfo;
        this.id = id;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof LiveEvent) {
                LiveEvent liveEvent = (LiveEvent) obj;
                // Equal only when all seven fields match, comparing the maps and dates by their
                // own equals.
                return Intrinsics.areEqual(this.titleTexts, liveEvent.titleTexts) && Intrinsics.areEqual(this.actionTexts, liveEvent.actionTexts) && Intrinsics.areEqual(this.coverImageUrl, liveEvent.coverImageUrl) && Intrinsics.areEqual(this.startAt, liveEvent.startAt) && Intrinsics.areEqual(this.endAt, liveEvent.endAt) && Intrinsics.areEqual(this.streamInfo, liveEvent.streamInfo) && Intrinsics.areEqual(this.id, liveEvent.id);
            }
            return false;
        }
        return true;
    }

    public final String getActionText() {
        Map<String, String> map = this.actionTexts;
        Locale locale = Locale.getDefault();
        Intrinsics.checkNotNullExpressionValue(locale, "Locale.getDefault()");
        // Asks ViewExtensions.getBestMatchingKey for the key of actionTexts that best suits the
        // default locale, then returns the text under it. The result is null when the map has no
        // entry for that key.
        return map.get(ViewExtensions.getBestMatchingKey(locale, this.actionTexts.keySet(), null, 2));
    }

    public final Map<String, String> getActionTexts() {
        return this.actionTexts;
    }

    public final String getCoverImageUrl() {
        return this.coverImageUrl;
    }

    public final Date getEndAt() {
        return this.endAt;
    }

    @Override
    public String getId() {
        return this.id;
    }

    /**
     * Derives an int from the id's String hash, so the same event id always yields the same
     * notification id across calls and instances.
     */
    public final int getNotificationId() {
        return this.id.hashCode();
    }

    public final Date getStartAt() {
        return this.startAt;
    }

    public final StreamInfo getStreamInfo() {
        return this.streamInfo;
    }

    public final String getTitleText() {
        Map<String, String> map = this.titleTexts;
        Locale locale = Locale.getDefault();
        Intrinsics.checkNotNullExpressionValue(locale, "Locale.getDefault()");
        // Runs the same lookup as getActionText, but over titleTexts. If the two maps hold
        // different keys, the two texts may come from different locale keys.
        return map.get(ViewExtensions.getBestMatchingKey(locale, this.titleTexts.keySet(), null, 2));
    }

    public final Map<String, String> getTitleTexts() {
        return this.titleTexts;
    }

    @Override
    public int hashCode() {
        Map<String, String> titleTexts = this.titleTexts;
        int i = 0;
        // Adds each field's hash to the running total and multiplies it by 31, in the same field
        // order as equals, using 0 for a null field. Int arithmetic wraps silently on overflow.
        int titleHash = (titleTexts != null ? titleTexts.hashCode() : 0) * 31;
        Map<String, String> actionTexts = this.actionTexts;
        int actionHash = (titleHash + (actionTexts != null ? actionTexts.hashCode() : 0)) * 31;
        String coverImageUrl = this.coverImageUrl;
        int coverHash = (actionHash + (coverImageUrl != null ? coverImageUrl.hashCode() : 0)) * 31;
        Date startAt = this.startAt;
        int startHash = (coverHash + (startAt != null ? startAt.hashCode() : 0)) * 31;
        Date endAt = this.endAt;
        int endHash = (startHash + (endAt != null ? endAt.hashCode() : 0)) * 31;
        StreamInfo streamInfo = this.streamInfo;
        int streamHash = (endHash + (streamInfo != null ? streamInfo.hashCode() : 0)) * 31;
        String id = this.id;
        if (id != null) {
            i = id.hashCode();
        }
        return streamHash + i;
    }

    public final boolean isLive() {
        Comparable currentDateNormalized = DateUtilsKt.toServerTime(new Date());
        Date startAt = this.startAt;
        Date endAt = this.endAt;
        // Live from the start instant through the end instant, both ends included. For a 20:00 to
        // 21:00 event, a server time of exactly 21:00 still counts as live.
        return currentDateNormalized.compareTo(startAt) >= 0 && currentDateNormalized.compareTo(endAt) <= 0;
    }

    public final boolean isUpcoming() {
        long now = DateUtilsKt.toServerTime(new Date()).getTime();
        // Upcoming during the 30 minutes (1800000 ms) before the start, with the start included.
        // For a 20:00 start, 19:40 gives true, 19:20 gives false, and 20:05 gives false because
        // the start has passed. At exactly 20:00, both this and isLive are true.
        return this.startAt.getTime() - 1800000 <= now && this.startAt.getTime() >= now;
    }

    @Override
    public String toString() {
        StringBuilder builder = GeneralUtils.newStringBuilderWithString("LiveEvent(titleTexts=");
        builder.append(this.titleTexts);
        builder.append(", actionTexts=");
        builder.append(this.actionTexts);
        builder.append(", coverImageUrl=");
        builder.append(this.coverImageUrl);
        builder.append(", startAt=");
        builder.append(this.startAt);
        builder.append(", endAt=");
        builder.append(this.endAt);
        builder.append(", streamInfo=");
        builder.append(this.streamInfo);
        builder.append(", id=");
        return GeneralUtils.appendTwoStringsAndBuild(builder, this.id, ")");
    }

    public LiveEvent(RealmLiveEvent realmLiveEvent) {
        // Builds from a stored record, parsing the two text maps from JSON strings. A missing
        // stream info fails in requireStreamInfo before the main constructor runs.
        this(Companion.parseStringMap(realmLiveEvent.getRealmId()), Companion.parseStringMap(realmLiveEvent.getHostName()), realmLiveEvent.getStreamUrl(), realmLiveEvent.getStartTime(), realmLiveEvent.getEndTime(), new StreamInfo(Companion.requireStreamInfo(realmLiveEvent.getStreamInfo())), realmLiveEvent.getId());
    }

    public static final class Companion {

        public Companion(DefaultConstructorMarker marker) {
        }

        /**
         * Parses a JSON object of string values into a Map. A null result, as Gson gives for a
         * null json string, fails the non-null check with an exception and is never returned.
         */
        private final Map<String, String> parseStringMap(String json) {
            Object fromJson = new Gson().fromJson(json, new TypeToken<Map<String, ? extends String>>() {
            }.getType());
            Intrinsics.checkNotNullExpressionValue(fromJson, "Gson().fromJson(\n       \u2026ing>>() {}.type\n        )");
            return (Map) fromJson;
        }

        // Fails like an uninitialized property access when the stored stream info is missing.
        private final RealmStreamInfo requireStreamInfo(RealmStreamInfo realmStreamInfo) {
            if (realmStreamInfo == null) {
                Intrinsics.throwUninitializedPropertyAccessException("streamInfo");
                throw null;
            }
            return realmStreamInfo;
        }
    }

    public static final Parcelable.Creator<LiveEvent> CREATOR = new Creator();

    public static final class Creator implements Parcelable.Creator<LiveEvent> {

        @Override
        public LiveEvent createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "in");
            // Reads back exactly what writeToParcel wrote: a count and that many key and value
            // pairs for titles, then a count and pairs for actions. After those come the cover
            // URL, both dates, the stream info and the id.
            int titleCount = parcel.readInt();
            LinkedHashMap titleTexts = new LinkedHashMap(titleCount);
            while (titleCount != 0) {
                titleTexts.put(parcel.readString(), parcel.readString());
                titleCount--;
            }
            int actionCount = parcel.readInt();
            LinkedHashMap actionTexts = new LinkedHashMap(actionCount);
            // With one action entry, the loop reads a key, stores it with the next string and
            // drops the count to zero. The next pass reads the cover URL and returns.
            while (true) {
                // The string read after the last action entry is the cover image URL.
                String nextString = parcel.readString();
                if (actionCount == 0) {
                    return new LiveEvent(titleTexts, actionTexts, nextString, (Date) parcel.readSerializable(), (Date) parcel.readSerializable(), StreamInfo.CREATOR.createFromParcel(parcel), parcel.readString());
                }
                actionTexts.put(nextString, parcel.readString());
                actionCount--;
            }
        }

        @Override
        public LiveEvent[] newArray(int size) {
            return new LiveEvent[size];
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        Map<String, String> titleTexts = this.titleTexts;
        parcel.writeInt(titleTexts.size());
        for (Map.Entry entry : titleTexts.entrySet()) {
            parcel.writeString((String) entry.getKey());
            parcel.writeString((String) entry.getValue());
        }
        Map<String, String> actionTexts = this.actionTexts;
        parcel.writeInt(actionTexts.size());
        for (Map.Entry entry : actionTexts.entrySet()) {
            parcel.writeString((String) entry.getKey());
            parcel.writeString((String) entry.getValue());
        }
        parcel.writeString(this.coverImageUrl);
        parcel.writeSerializable(this.startAt);
        parcel.writeSerializable(this.endAt);
        // StreamInfo writes only its id, so startedAt is not carried through a parcel and comes
        // back null.
        this.streamInfo.writeToParcel(parcel, 0);
        parcel.writeString(this.id);
    }
}
