/*
 * Copies one user's streaming status from a protobuf UserPresence message into the Realm record
 * that findOrCreate returns for that user id, then returns that record. The constructor only
 * stores the id and the message. All the reading and writing happens in execute against the Realm
 * it is given.
 */
package unnamed;

import io.realm.Realm;

import kotlin.jvm.internal.Intrinsics;

import com.google.protobuf.StringValue;
import com.google.protobuf.Timestamp;
import com.ralviza.houseparty.core.sync.realm.RealmStreamingStatus;

import java.util.Date;
import java.util.Objects;

import party.stella.proto.api.UserPresence;

public final class StreamingStatusWriter extends RealmWriteOperation {

    public final String userId;
    public final UserPresence.StreamingStatus streamingStatus;

    public StreamingStatusWriter(String userId, UserPresence.StreamingStatus streamingStatus) {
        Intrinsics.checkNotNullParameter(userId, "userId");
        Intrinsics.checkNotNullParameter(streamingStatus, "streamingStatus");
        this.userId = userId;
        this.streamingStatus = streamingStatus;
    }

    @Override
    public Object execute(Realm realm) {
        Intrinsics.checkNotNullParameter(realm, "realm");
        // This only checks that the companion is non-null. The key used below is read from the
        // static keyDescription.
        Objects.requireNonNull(RealmStreamingStatus.Companion);
        StoredObject storedObject = findOrCreate(RealmStreamingStatus.keyDescription, this.userId);
        Intrinsics.checkNotNullExpressionValue(storedObject, "findOrCreate(RealmStream\u2026atus.PRIMARY_KEY, userId)");
        RealmStreamingStatus realmStreamingStatus = (RealmStreamingStatus) storedObject;
        UserPresence.StreamingStatus model = this.streamingStatus;
        Intrinsics.checkNotNullParameter(realmStreamingStatus, "realmObject");
        Intrinsics.checkNotNullParameter(model, "model");
        // The client type is stored as its enum ordinal, so reordering that enum's constants
        // changes what the numbers already stored mean.
        realmStreamingStatus.realmSet$sidekickClientTypeOrdinal(model.getSidekickClientType().ordinal());
        String streamId = model.getStreamId();
        Intrinsics.checkNotNullExpressionValue(streamId, "model.streamId");
        Intrinsics.checkNotNullParameter(streamId, "<set-?>");
        realmStreamingStatus.realmSet$streamId(streamId);
        StringValue screenshotUrl = model.getScreenshotUrl();
        Intrinsics.checkNotNullExpressionValue(screenshotUrl, "model.screenshotUrl");
        // Only the wrapped string is kept. Protobuf getters return a default instance rather than
        // null for an unset field, so an absent URL is stored as the wrapper's default value.
        String value = screenshotUrl.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "model.screenshotUrl.value");
        Intrinsics.checkNotNullParameter(value, "<set-?>");
        realmStreamingStatus.realmSet$screenshotUrl(value);
        Date date;
        // When the message carries no createdAt, the time at which execute runs is stored instead.
        // Running the same message twice then stores two different dates.
        if (model.hasCreatedAt()) {
            DateFormats.Companion companion = DateFormats.Companion;
            Timestamp createdAt = model.getCreatedAt();
            Intrinsics.checkNotNullExpressionValue(createdAt, "model.createdAt");
            date = companion.fromTimestamp(createdAt);
        } else {
            date = new Date();
        }
        Intrinsics.checkNotNullParameter(date, "<set-?>");
        realmStreamingStatus.realmSet$createdAt(date);
        // Returns the same object that was just written to, typed as Object.
        return realmStreamingStatus;
    }
}
