/*
 * Holds one Sidekick streaming status as an immutable value: user id, optional client type, stream
 * id, screenshot URL and creation time. The user id doubles as the identity returned by getId. It
 * is parcelled in a fixed field order, with the client type sent by enum name behind a 1/0 flag
 * and the date as a Serializable. Equality and hashing cover the five data fields but not the
 * derived id.
 */
package com.ralviza.houseparty.core.sync.viewmodels;

import android.annotation.SuppressLint;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;

import party.stella.proto.api.Common;

import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.GeneralUtils;
import unnamed.IdentifiedBase;
import kotlin.jvm.internal.Intrinsics;

/**
 * Streaming status
 */
@SuppressLint("ParcelCreator")
public final class SidekickStreamingStatusModel extends IdentifiedBase implements Parcelable {
  /** Static data */
  public static final Companion Companion = new Companion(null);
  public static final Parcelable.Creator<SidekickStreamingStatusModel> CREATOR = new Creator<SidekickStreamingStatusModel>() {
    @Override
    public SidekickStreamingStatusModel createFromParcel(final Parcel in) {
      Intrinsics.checkNotNullParameter(in, "in");
      final String userId = in.readString();
      // valueOf needs the name written by writeToParcel to match a constant exactly; a name with
      // no matching constant throws IllegalArgumentException.
      final Common.SidekickClientType clientType = in.readInt() != 0 ? Common.SidekickClientType.valueOf(in.readString()) : null;
      final String streamId = in.readString();
      final String screenShotUrl = in.readString();
      // The date comes back through Java serialization, and the cast assumes the written value was
      // a Date.
      final Date createdAt = (Date) in.readSerializable();
      return new SidekickStreamingStatusModel(userId, clientType, streamId, screenShotUrl, createdAt);
    }

    @Override
    public SidekickStreamingStatusModel[] newArray(final int i) {
      return new SidekickStreamingStatusModel[i];
    }
  };

  public final String userId;
  public final Common.SidekickClientType clientType;
  public final String streamId;
  public final String screenShotUrl;
  public final Date createdAt;
  /**
   * Copied from userId in the constructor, so getId returns the user id.
   */
  public final String id;

  /** Class Methods */
  public SidekickStreamingStatusModel() {
    // Defaults are empty strings, no client type and the current time.
    this("", null, "", "", new Date());
  }

  public SidekickStreamingStatusModel(final String userId, final Common.SidekickClientType clientType, final String streamId, final String screenShotUrl, final Date createdAt) {
    super();
    // userId, streamId, screenShotUrl and createdAt must be non-null; clientType alone may be
    // null.
    Intrinsics.checkNotNullParameter(userId, "userId");
    Intrinsics.checkNotNullParameter(streamId, "streamId");
    Intrinsics.checkNotNullParameter(screenShotUrl, "screenShotUrl");
    Intrinsics.checkNotNullParameter(createdAt, "createdAt");
    this.userId = userId;
    this.clientType = clientType;
    this.streamId = streamId;
    this.screenShotUrl = screenShotUrl;
    this.createdAt = createdAt;
    this.id = this.userId;
  }

  @Override
  public String getId() {
    return this.id;
  }

  /** Companion */
  public static final class Companion {
    public Companion(final DefaultConstructorMarker marker) {
    }
  }

  /** Parcelable */
  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public boolean equals(final Object other) {
    if (this != other) {
      if (other instanceof SidekickStreamingStatusModel) {
        final SidekickStreamingStatusModel streamingStatusModel = (SidekickStreamingStatusModel) other;
        return Intrinsics.areEqual(this.userId, streamingStatusModel.userId) && Intrinsics.areEqual(this.clientType, streamingStatusModel.clientType) && Intrinsics.areEqual(this.streamId, streamingStatusModel.streamId) && Intrinsics.areEqual(this.screenShotUrl, streamingStatusModel.screenShotUrl) && Intrinsics.areEqual(this.createdAt, streamingStatusModel.createdAt);
      }
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Folds the five field hashes with multiplier 31, a null field contributing 0; id is left out
    // because the constructor always sets it equal to userId.
    return (((((((((this.userId != null ? this.userId.hashCode() : 0) * 31 + (this.clientType != null ? this.clientType.hashCode() : 0)) * 31) + (this.streamId != null ? this.streamId.hashCode() : 0)) * 31) + (this.screenShotUrl != null ? this.screenShotUrl.hashCode() : 0)) * 31) + (this.createdAt != null ? this.createdAt.hashCode() : 0)));
  }

  @Override
  public String toString() {
    return GeneralUtils.appendDateAndBuild(GeneralUtils.newStringBuilderWithString("SidekickStreamingStatusModel(userId=").append(this.userId).append(", clientType=").append(this.clientType).append(", streamId=").append(this.streamId).append(", screenShotUrl=").append(this.screenShotUrl).append(", createdAt="), this.createdAt, ")");
  }

  /** Implementations */
  @Override
  public void writeToParcel(final Parcel parcel, final int i2) {
    Intrinsics.checkNotNullParameter(parcel, "parcel");
    parcel.writeString(this.userId);
    // The flag before the name matches the readInt check in createFromParcel; name() is written
    // rather than the ordinal, so the reader resolves it with valueOf.
    if (this.clientType != null) {
      parcel.writeInt(1);
      parcel.writeString(this.clientType.name());
    } else {
      parcel.writeInt(0);
    }
    parcel.writeString(this.streamId);
    parcel.writeString(this.screenShotUrl);
    parcel.writeSerializable(this.createdAt);
  }
}
