/*
 * Holds a user's presence: id, last-seen time, room status, room or just-left details and Sidekick
 * presence. Builder.fromRealm fills a Builder from a RealmUserPresence, mapping the Sidekick
 * playing and streaming records into Sidekick models and attaching an InRoomModel or JustLeftModel
 * according to the presence type; build then freezes the values. getState reduces the status to a
 * PresenceModel, checking a just-left expiry against the current time, and isStreamingFortnite
 * reads the nested streaming status. The parcel carries id, time, status and only the detail model
 * matching the status.
 */
package com.ralviza.houseparty.core.sync.viewmodels;

import android.os.Parcel;
import android.os.Parcelable;

import com.ralviza.houseparty.core.sync.realm.RealmPlayingStatus;
import com.ralviza.houseparty.core.sync.realm.RealmSidekickPresence;
import com.ralviza.houseparty.core.sync.realm.RealmStreamingStatus;
import com.ralviza.houseparty.core.sync.realm.RealmUserPresence;

import java.util.Arrays;
import java.util.Date;

import party.stella.proto.api.Common;

import unnamed.IdentifiedBase;
import kotlin.jvm.internal.Intrinsics;
import unnamed.PresenceModel;
import unnamed.RoomType;

public class UserPresenceModel extends IdentifiedBase implements Parcelable
{
  public final  String    id;
  public final  Date      time;
  public final  RoomType  status;
  public final  InRoomModel     inRoom;
  public final  JustLeftModel   justLeft;
  public final  SidekickPresenceModel sidekickPresence;

  /**
   * A null status counts as OFFLINE, and LOCKED_ROOM and ROOM both map to ONLINE.
   */
  public PresenceModel getState()
  {
    if ( this.status == null )
    {
      return PresenceModel.OFFLINE;
    }

    switch ( this.status )
    {
      case OFFLINE:
        return PresenceModel.OFFLINE;
      case LOCKED_ROOM:
        return PresenceModel.ONLINE;
      case ROOM:
        return PresenceModel.ONLINE;
      case JUST_LEFT:
        // Just-left holds only until its expiration, after which the user counts as offline;
        // justLeft must be non-null for this status, which fromRealm and createFromParcel set up.
        return this.justLeft.expiration.after( new Date() ) ? PresenceModel.JUST_LEFT : PresenceModel.OFFLINE;
      case AROUND:
        return PresenceModel.AROUND;
    }

    // Reached only when a non-null status matches none of the cases above.
    return PresenceModel.OFFLINE;
  }

  /**
   * Private, so instances come only from Builder.build, which the parcel reader also uses.
   */
  private UserPresenceModel( final Builder builder )
  {
    this.id = builder.userId;
    this.time = builder.time;
    this.status = builder.status;
    this.inRoom = builder.inRoom;
    this.justLeft = builder.justLeft;
    this.sidekickPresence = builder.sidekickPresence;
  }

  /**
   * False unless a Sidekick presence exists with a streaming status whose client type is
   * SidekickFortnite.
   */
  public boolean isStreamingFortnite() {
    boolean isStreamingFortnite = false;
    if (this.sidekickPresence != null) {
      final SidekickStreamingStatusModel sidekickStreamingStatusModel = this.sidekickPresence.streamingStatusModel;
      if (sidekickStreamingStatusModel != null) {
        isStreamingFortnite = sidekickStreamingStatusModel.clientType == Common.SidekickClientType.SidekickFortnite;
      }
    }
    return isStreamingFortnite;
  }

  @Override
  public boolean equals( final Object o )
  {
    if ( this == o )
    {
      return true;
    }

    // An exact class check rather than instanceof, so a subclass instance never equals a
    // UserPresenceModel.
    if ( o == null || UserPresenceModel.class != o.getClass() )
    {
      return false;
    }

    final UserPresenceModel that = (UserPresenceModel) o;

    // The cached hash gives a quick rejection before the field-by-field comparison.
    if ( this.hashCode() != o.hashCode() )
    {
      return false;
    }

    if ( this.id != null ? !this.id.equals( that.id ) : that.id != null )
    {
      return false;
    }

    if ( this.time != null ? !this.time.equals( that.time ) : that.time != null )
    {
      return false;
    }

    if ( this.status != that.status )
    {
      return false;
    }

    if ( this.inRoom != null ? !this.inRoom.equals( that.inRoom ) : that.inRoom != null )
    {
      return false;
    }

    if ( this.sidekickPresence != null ? !this.sidekickPresence.equals( that.sidekickPresence ) : that.sidekickPresence != null )
    {
      return false;
    }

    return this.justLeft != null ? this.justLeft.equals( that.justLeft ) : that.justLeft == null;

  }

  @Override
  public String getId()
  {
    return this.id;
  }

  @Override
  public int hashCode()
  {
    if ( this.hashCodeValue == -1 )
    {
      // Computed once while the inherited hashCodeValue still holds -1, over all six fields.
      this.hashCodeValue = Arrays.hashCode( new Object[]{this.id, this.time, this.status, this.inRoom, this.justLeft, this.sidekickPresence} );
    }
    return this.hashCodeValue;
  }

  @Override
  public int describeContents()
  {
    return 0;
  }

  @Override
  public void writeToParcel( final Parcel dest, final int flags )
  {
    dest.writeString( this.id );
    // -1 stands for a null time or status, and the reader leaves the Builder field unset when it
    // reads -1.
    dest.writeLong( this.time != null ? this.time.getTime() : -1 );
    dest.writeInt( this.status != null ? this.status.getValue() : -1 );

    // Only the detail model matching the status is written, so the reader must check the same
    // status before reading the next Parcelable.
    if ( this.status == RoomType.ROOM )
    {
      dest.writeParcelable( this.inRoom, flags );
    }
    else if ( this.status == RoomType.JUST_LEFT )
    {
      dest.writeParcelable( this.justLeft, flags );
    }
  }

  public static final Creator<UserPresenceModel> CREATOR = new Creator<UserPresenceModel>()
  {
    @Override
    public UserPresenceModel createFromParcel( final Parcel source )
    {
      final Builder builderWithConflict = new Builder();
      builderWithConflict.userId = source.readString();
      final long time = source.readLong();

      if ( time != -1 )
      {
        builderWithConflict.time = new Date( time );
      }

      final int s = source.readInt();

      if ( s != -1 )
      {
        // RoomType.from maps the written value back to a constant.
        builderWithConflict.status = RoomType.from( s );
      }

      if ( builderWithConflict.status == RoomType.ROOM )
      {
        builderWithConflict.inRoom = source.readParcelable( InRoomModel.class.getClassLoader() );
      }
      if ( builderWithConflict.status == RoomType.JUST_LEFT )
      {
        builderWithConflict.justLeft = source.readParcelable( JustLeftModel.class.getClassLoader() );
      }

      return builderWithConflict.build();
    }

    @Override
    public UserPresenceModel[] newArray( final int size )
    {
      return new UserPresenceModel[size];
    }
  };

  public static final class Builder
  {
    public String userId;
    public RoomType  status;
    public Date      time;
    public InRoomModel inRoom;
    public JustLeftModel justLeft;
    public SidekickPresenceModel sidekickPresence;

    public UserPresenceModel build()
    {
      return new UserPresenceModel( this );
    }

    public Builder fromRealm( final RealmUserPresence presence )
    {
      // time, status and sidekickPresence are set on every call, but inRoom and justLeft are
      // assigned only for their matching status, so on a reused Builder an earlier detail model
      // stays in place.
      this.time = presence.getLastSeen();

      final RealmSidekickPresence realmSidekickPresence = presence.getRealmSidekickPresence();
      SidekickStreamingStatusModel streamingStatusModel = null;
      // When a Sidekick presence exists, its playing and streaming records each become a model, or
      // null when absent.
      if (realmSidekickPresence != null) {
        final RealmSidekickPresence realmPresence = presence.getRealmSidekickPresence();
        Intrinsics.checkNotNullExpressionValue(realmPresence, "realmSidekickPresence");
        final String sidekickId = realmPresence.getId();
        final SidekickPlayingStatusModel playingStatusModel;
        if (realmPresence.getPlayingStatus() != null) {
          final RealmPlayingStatus playingStatus = realmPresence.getPlayingStatus();
          Intrinsics.checkNotNull(playingStatus);
          Intrinsics.checkNotNullExpressionValue(playingStatus, "realmPlayingStatus");
          final String playingId = playingStatus.getId();
          // The stored ordinal is turned back into the protobuf enum through forNumber, which
          // returns null for an unknown number.
          final Common.SidekickClientType playingClientType = Common.SidekickClientType.forNumber(playingStatus.getSidekickClientTypeOrdinal());
          playingStatusModel = new SidekickPlayingStatusModel(playingId, playingClientType);
        } else {
          playingStatusModel = null;
        }
        if (realmPresence.getStreamingStatus() != null) {
          final RealmStreamingStatus streamingStatus = realmPresence.getStreamingStatus();
          Intrinsics.checkNotNull(streamingStatus);
          Intrinsics.checkNotNullExpressionValue(streamingStatus, "realmStreamingStatus");
          // The streaming model's user id comes from the realm record's status id.
          final String userId = streamingStatus.getStatusId();
          final String streamId = streamingStatus.getStreamId();
          final String screenShotUrl = streamingStatus.getScreenShotUrl();
          final Common.SidekickClientType streamingClientType = Common.SidekickClientType.forNumber(streamingStatus.getSidekickClientTypeOrdinal());
          final Date createdAt = streamingStatus.getCreatedAt();
          streamingStatusModel = new SidekickStreamingStatusModel(userId, streamingClientType, streamId, screenShotUrl, createdAt);
        }
        this.sidekickPresence = new SidekickPresenceModel(sidekickId, playingStatusModel, streamingStatusModel);
      } else {
        // Removing presence of Sidekick in case we get a UserPresence without a Sidekick Presence
        if (this.sidekickPresence != null) {
          this.sidekickPresence = new SidekickPresenceModel(this.sidekickPresence.getId(), null, null);
        }
        this.sidekickPresence = null;
      }

      // The presence type must be non-null, because switching on a null enum throws
      // NullPointerException.
      this.status = presence.getPresenceType();

      switch ( this.status )
      {
        case OFFLINE:
          break;
        case LOCKED_ROOM:
          break;
        case ROOM:
          // Room and just-left details are both built from the same realm presence record.
          this.inRoom = new InRoomModel( presence );
          break;
        case JUST_LEFT:
          this.justLeft = new JustLeftModel( presence );
          break;
        case AROUND:
          break;
      }

      return this;
    }
  }
}
