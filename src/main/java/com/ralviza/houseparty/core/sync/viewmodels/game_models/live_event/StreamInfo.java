/*
 * Identifies the stream behind a live event by its id, read from the JSON key stream_id. Equality,
 * hashing, toString and parceling all use the id alone. startedAt is transient, so Gson skips it,
 * and it is never written to a parcel, so it is lost whenever the object is serialized.
 */
package com.ralviza.houseparty.core.sync.viewmodels.game_models.live_event;

import io.realm.Realm;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;

import com.google.gson.annotations.SerializedName;
import com.ralviza.houseparty.core.sync.realm.RealmStreamInfo;

import kotlin.jvm.internal.Intrinsics;
import unnamed.GeneralUtils;
import unnamed.IdentifiedBase;

public final class StreamInfo extends IdentifiedBase implements Parcelable {

    @SerializedName("stream_id")
    private final String id;

    /** When the stream started; set only for a stream being played (LiveEventVideoView.play). */
    public transient Date startedAt;

    public StreamInfo(String id) {
        Intrinsics.checkNotNullParameter(id, "id");
        this.id = id;
    }

    /**
     * Attaches a start time to a stream. Because equals ignores startedAt, two instances with the
     * same id and different times are equal.
     */
    public StreamInfo(String id, Date startedAt) {
        this(id);
        this.startedAt = startedAt;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof StreamInfo) && Intrinsics.areEqual(this.id, ((StreamInfo) obj).id);
        }
        return true;
    }

    @Override
    public String getId() {
        return this.id;
    }

    @Override
    public int hashCode() {
        String id = this.id;
        // Matches equals by hashing the id alone, so objects that are equal by id always hash
        // alike.
        if (id != null) {
            return id.hashCode();
        }
        return 0;
    }

    @Override
    public String toString() {
        return GeneralUtils.appendTwoStringsAndBuild(GeneralUtils.newStringBuilderWithString("StreamInfo(id="), this.id, ")");
    }

    public static final Parcelable.Creator<StreamInfo> CREATOR = new Creator();

    public static final class Creator implements Parcelable.Creator<StreamInfo> {

        @Override
        public StreamInfo createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "in");
            return new StreamInfo(parcel.readString());
        }

        @Override
        public StreamInfo[] newArray(int size) {
            return new StreamInfo[size];
        }
    }

    /**
     * Builds from the stored record's identifier; a null identifier throws through the parameter
     * check, labelled as id.
     */
    public StreamInfo(RealmStreamInfo realmStreamInfo) {
        Intrinsics.checkNotNullParameter(realmStreamInfo, "realmModel");
        String id = realmStreamInfo.getIdentifier();
        Intrinsics.checkNotNullParameter(id, "id");
        this.id = id;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        parcel.writeString(this.id);
    }
}
