/*
 * Holds a user's Sidekick presence as an immutable value: an id plus an optional playing status
 * and an optional streaming status, either of which may be null. Instances cross Android component
 * boundaries as Parcelables, so writeToParcel and CREATOR must agree on one field order: id first,
 * then a 1/0 presence flag before each nested model. Equality and hashing cover all three fields,
 * so two presences with the same id but different statuses are unequal.
 */
package com.ralviza.houseparty.core.sync.viewmodels;

import android.annotation.SuppressLint;
import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.GeneralUtils;
import unnamed.IdentifiedBase;
import kotlin.jvm.internal.Intrinsics;

@SuppressLint("ParcelCreator")
public final class SidekickPresenceModel extends IdentifiedBase implements Parcelable {
  /** Static data */
  public static final Companion Companion = new Companion(null);
  /**
   * Reads fields in the exact order writeToParcel wrote them; a flag of 0 means the nested model
   * was null and nothing else was written for it, so skipping or reordering a read would shift
   * every later field.
   */
  public static final Parcelable.Creator<SidekickPresenceModel> CREATOR = new Creator<SidekickPresenceModel>() {
    @Override
    public SidekickPresenceModel createFromParcel(final Parcel in) {
      Intrinsics.checkNotNullParameter(in, "in");
      final String id = in.readString();
      final SidekickPlayingStatusModel playingStatusModel = in.readInt() != 0 ? SidekickPlayingStatusModel.CREATOR.createFromParcel(in) : null;
      final SidekickStreamingStatusModel streamingStatusModel = in.readInt() != 0 ? SidekickStreamingStatusModel.CREATOR.createFromParcel(in) : null;

      return new SidekickPresenceModel(id, playingStatusModel, streamingStatusModel);
    }

    @Override
    public SidekickPresenceModel[] newArray(final int i) {
      return new SidekickPresenceModel[i];
    }
  };

  public final String id;
  public final SidekickPlayingStatusModel playingStatusModel;
  public final SidekickStreamingStatusModel streamingStatusModel;

  /** Class methods */
  public SidekickPresenceModel(final String id, final SidekickPlayingStatusModel playingStatusModel, final SidekickStreamingStatusModel streamingStatusModel) {
    super();
    // Only the id is required; a null id raises an exception here, while either status model may
    // be null.
    Intrinsics.checkNotNullParameter(id, "id");
    this.id = id;
    this.playingStatusModel = playingStatusModel;
    this.streamingStatusModel = streamingStatusModel;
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

  /** Object */
  @Override
  public boolean equals(final Object other) {
    if (this != other) {
      if (other instanceof SidekickPresenceModel) {
        final SidekickPresenceModel sidekickPresenceModel = (SidekickPresenceModel) other;
        return Intrinsics.areEqual(this.id, sidekickPresenceModel.id) && Intrinsics.areEqual(this.playingStatusModel, sidekickPresenceModel.playingStatusModel) && Intrinsics.areEqual(this.streamingStatusModel, sidekickPresenceModel.streamingStatusModel);
      }
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Folds the three field hashes with multiplier 31, a null status contributing 0; for example
    // an id hash h with both statuses null gives (h*31+0)*31+0 = 961h.
    return (((this.id != null ? this.id.hashCode() : 0) * 31 + (this.playingStatusModel != null ? this.playingStatusModel.hashCode() : 0)) * 31) + (this.streamingStatusModel != null ? this.streamingStatusModel.hashCode() : 0);
  }

  @Override
  public String toString() {
    return GeneralUtils.newStringBuilderWithString("SidekickPresenceModel(id=").append(this.id).append(", playingStatusModel=").append(this.playingStatusModel).append(", streamingStatusModel=").append(this.streamingStatusModel).append(")").toString();
  }

  /** Parcelable */
  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(final Parcel parcel, final int i2) {
    Intrinsics.checkNotNullParameter(parcel, "parcel");
    parcel.writeString(this.id);

    // The int flag written before each nested model is what lets createFromParcel tell a null
    // model from a present one; the nested write passes 0 instead of the caller's flags.
    if (this.playingStatusModel != null) {
      parcel.writeInt(1);
      this.playingStatusModel.writeToParcel(parcel, 0);
    } else {
      parcel.writeInt(0);
    }

    if (this.streamingStatusModel != null) {
      parcel.writeInt(1);
      this.streamingStatusModel.writeToParcel(parcel, 0);
    } else {
      parcel.writeInt(0);
    }
  }
}
