/*
 * Rebuilds a Scope from a Parcel by reading tagged fields up to the end offset given by the
 * header, picking out a version and a scope URI.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Scope;

public final class ScopeCreator implements Parcelable.Creator {
               @Override
               public final Object[] newArray(int size) {
                   return new Scope[size];
               }

               @Override
               public final Object createFromParcel(Parcel parcel) {
                   int end = ParcelUtils.readHeader(parcel);
                   // These defaults stand when a field is absent: version stays 0 and scopeUri
                   // stays null.
                   int version = 0;
                   String scopeUri = null;
                   while (parcel.dataPosition() < end) {
                       int readInt = parcel.readInt();
                       // the low 16 bits hold the field id
                       switch (65535 & readInt) {
                           case 1:
                               version = ParcelUtils.readInt(parcel, readInt);
                               break;
                           case 2:
                               scopeUri = ParcelUtils.readString(parcel, readInt);
                               break;
                           default:
                               // Fields with any other id are skipped, so they don't stop the
                               // read.
                               ParcelUtils.skipField(parcel, readInt);
                               break;
                       }
                   }
                   // The end offset from the header is passed on so the final read position can be
                   // checked against it.
                   ParcelUtils.ensureAtEnd(parcel, end);
                   return new Scope(version, scopeUri);
               }
           }
