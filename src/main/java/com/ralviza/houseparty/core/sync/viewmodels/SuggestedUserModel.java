/*
 * Pairs a public user model with a date to form a suggested-user entry keyed by that user's id,
 * plus a mutable position. It is built either from a RealmPublicUser through a ModelFactory or
 * from an existing PublicUserModel, and is parcelled as id, nested user, then date in
 * milliseconds.
 */
package com.ralviza.houseparty.core.sync.viewmodels;

import android.os.Parcel;
import android.os.Parcelable;

import com.ralviza.houseparty.core.sync.realm.RealmPublicUser;

import java.util.Arrays;
import java.util.Date;

import unnamed.IdentifiedBase;
import unnamed.ModelFactory;

public class SuggestedUserModel extends IdentifiedBase implements Parcelable
{
  public final  String     id;
  public final  PublicUserModel publicUser;
  public final  Date             date;

  /**
   * Not final and not part of equals, hashCode or the parcel, so it can change without affecting
   * identity and is not carried across a parcel.
   */
  public int position;

  public SuggestedUserModel( final ModelFactory modelFactory, final RealmPublicUser publicUser, final Date date )
  {
    this.publicUser = modelFactory.buildUserModel( publicUser );
    // The id is read from the model the factory built, so the factory must return a non-null
    // model.
    this.id = this.publicUser.id;
    this.date = date;
  }

  public SuggestedUserModel( final PublicUserModel publicUser, final Date date )
  {
    this.id = publicUser.id;
    this.publicUser = publicUser;
    this.date = date;
  }

  @Override
  public boolean equals( final Object o )
  {
    if ( this == o )
    {
      return true;
    }
    if ( !( o instanceof SuggestedUserModel ) )
    {
      return false;
    }

    final SuggestedUserModel that = (SuggestedUserModel) o;

    // The cached hash gives a quick rejection before the field-by-field comparison.
    if ( this.hashCode() != o.hashCode() )
    {
      return false;
    }

    if ( this.id != null ? !this.id.equals( that.id ) : that.id != null )
    {
      return false;
    }

    if ( this.publicUser != null ? !this.publicUser.equals( that.publicUser ) : that.publicUser != null )
    {
      return false;
    }
    return this.date != null ? this.date.equals( that.date ) : that.date == null;

  }

  @Override
  public String getId()
  {
    return this.id;
  }

  @Override
  public int hashCode()
  {
    // A value of -1 in the inherited hashCodeValue marks a hash not yet computed; the three fields
    // used are final, so it is computed once.
    if ( this.hashCodeValue == -1 )
    {
      this.hashCodeValue = Arrays.hashCode( new Object[]{this.id, this.publicUser, this.date} );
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
    dest.writeParcelable( this.publicUser, flags );
    // A null date is written as 0, which the Parcel constructor reads back as a Date of 0
    // milliseconds.
    dest.writeLong( this.date != null ? this.date.getTime() : 0 );
  }

  private SuggestedUserModel( final Parcel in )
  {
    this.id = in.readString();
    this.publicUser = in.readParcelable( PublicUserModel.class.getClassLoader() );
    this.date = new Date( in.readLong() );
  }

  public static final Parcelable.Creator<SuggestedUserModel> CREATOR = new Parcelable.Creator<SuggestedUserModel>()
  {
    @Override
    public SuggestedUserModel createFromParcel( final Parcel source )
    {
      return new SuggestedUserModel( source );
    }

    @Override
    public SuggestedUserModel[] newArray( final int size )
    {
      return new SuggestedUserModel[size];
    }
  };
}
