/*
 * Describes a user's most recent interaction: its type, time and an optional unread-note text.
 * fromPublicUser derives it from a RealmPublicUser, falling back to a LAST_SEEN entry built from
 * presence data when no interaction is recorded, and isActiveSince decides whether the interaction
 * still counts relative to a given date. Instances are built through the mutable Builder and
 * parcelled as type value, time in milliseconds, then note.
 */
package com.ralviza.houseparty.core.sync.viewmodels;

import android.os.Parcel;
import android.os.Parcelable;

import com.ralviza.houseparty.core.sync.realm.RealmInteraction;
import com.ralviza.houseparty.core.sync.realm.RealmNote;
import com.ralviza.houseparty.core.sync.realm.RealmPublicUser;

import java.util.Arrays;
import java.util.Date;
import java.util.HashSet;
import java.util.Set;

import unnamed.DateFormats;
import unnamed.IdentifiedBase;
import unnamed.InteractionType;

public class UserInteractionModel extends IdentifiedBase implements Parcelable
{
  /**
   * Only these four types can ever be active; isActiveSince returns false for any other type,
   * LAST_SEEN included.
   */
  public static final Set<InteractionType> interactionTypes = new HashSet<>();

  static
  {
    UserInteractionModel.interactionTypes.add( InteractionType.RECEIVED_NOTE );
    UserInteractionModel.interactionTypes.add( InteractionType.GREETED );
    UserInteractionModel.interactionTypes.add( InteractionType.INVITED );
    UserInteractionModel.interactionTypes.add( InteractionType.RECEIVED_CALL );
  }

  public final  InteractionType type;
  public final  Date            time;
  public final  String          note;

  public UserInteractionModel( final Builder builder )
  {
    this.type = builder.type;
    this.time = builder.time;
    this.note = builder.note;
  }

  public static UserInteractionModel createLastSeen()
  {
    final Builder builderWithConflict = new Builder();
    builderWithConflict.type = InteractionType.LAST_SEEN;
    // DateFormats' invalid-date marker stands in as the time because there is no real last-seen
    // moment.
    builderWithConflict.time = DateFormats.getInvalidDate();
    builderWithConflict.note = null;

    return new UserInteractionModel( builderWithConflict );
  }

  public static UserInteractionModel fromPublicUser( final RealmPublicUser publicUser )
  {
    final Builder builder = new Builder();

    // A user without relationship info is handled the same as one with no recorded interaction.
    final RealmInteraction interaction = publicUser.getRelationshipInfo() != null ? publicUser.getRelationshipInfo().getLastInteraction() : null;

    if ( interaction != null )
    {
      builder.type = InteractionType.from( interaction.getInteractionTypeValue() );
      builder.time = interaction.getCreatedAt();
    }
    else
    {
      builder.type = InteractionType.LAST_SEEN;
      // With no presence record the time falls back to the invalid-date marker, as in
      // createLastSeen.
      builder.time = publicUser.getUserPresence() != null ? publicUser.getUserPresence().getLastSeen() : DateFormats.getInvalidDate();
    }

    final RealmNote note = publicUser.getLastUnreadNote();
    // The note is taken from the last unread note whichever branch set the type.
    builder.note = note != null ? note.getContent() : null;
    return new UserInteractionModel( builder );
  }

  @Override
  public boolean equals( final Object o )
  {
    if ( this == o )
    {
      return true;
    }

    if ( !( o instanceof UserInteractionModel ) )
    {
      return false;
    }

    final UserInteractionModel that = (UserInteractionModel) o;

    if ( this.hashCode() != o.hashCode() )
    {
      return false;
    }

    if ( this.type != that.type )
    {
      return false;
    }

    if ( this.time != null ? !this.time.equals( that.time ) : that.time != null )
    {
      return false;
    }

    return this.note != null ? this.note.equals( that.note ) : that.note == null;

  }

  @Override
  public String getId()
  {
    // Every instance reports the same id, so equality relies on type, time and note instead.
    return "-1";
  }

  public long getTime()
  {
    // time must be non-null when this is called.
    return this.time.getTime();
  }

  public boolean isActiveSince( final Date sent )
  {
    if ( !UserInteractionModel.interactionTypes.contains( this.type ) )
    {
      return false;
    }

    boolean active = true;

    // With a null sent date only the type and note checks apply. Example: a GREETED interaction at
    // 10:05 with sent at 10:00 is active; at 09:55, or at exactly 10:00, it is not, because after
    // is strict.
    if ( sent != null )
    {
      if ( this.time == null || !this.time.after( sent ) )
      {
        active = false;
      }
    }

    if ( this.type == InteractionType.RECEIVED_NOTE )
    {
      // A received note counts only when its text is present.
      active &= this.note != null;
    }

    return active;
  }

  @Override
  public int hashCode()
  {
    if ( this.hashCodeValue == -1 )
    {
      this.hashCodeValue = Arrays.hashCode( new Object[]{this.type, this.time, this.note} );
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
    // type and time must be non-null to be written; the reader restores them in this same order.
    dest.writeInt( this.type.getValue() );
    dest.writeLong( this.time.getTime() );
    dest.writeString( this.note );
  }

  public static final Creator<UserInteractionModel> CREATOR = new Creator<UserInteractionModel>()
  {
    @Override
    public UserInteractionModel createFromParcel( final Parcel source )
    {
      final Builder builderWithConflict = new Builder();
      builderWithConflict.type = InteractionType.from( source.readInt() );
      builderWithConflict.time = new Date( source.readLong() );
      builderWithConflict.note = source.readString();

      return new UserInteractionModel( builderWithConflict );
    }

    @Override
    public UserInteractionModel[] newArray( final int size )
    {
      return new UserInteractionModel[size];
    }
  };

  public static final class Builder
  {
    public InteractionType type;
    public Date            time;
    public String          note;
  }
}
