/*
 * Holds an immutable pair of ARGB color ints for a trivia deck and lets the pair pass between
 * Android components as a Parcelable. writeToParcel writes the primary color and then the
 * secondary color, and ParcelCreator reads them back in the same order, so the two methods must
 * stay in step. Equality and hashing both use the two ints.
 */
package com.ralviza.houseparty.games.trivia;

import android.annotation.SuppressLint;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.ColorInt;

import unnamed.GeneralUtils;
import kotlin.jvm.internal.Intrinsics;

@SuppressLint("ParcelCreator")
public final class TriviaDeckColor implements Parcelable {
  public static final Creator<TriviaDeckColor> CREATOR = new ParcelCreator();

  @ColorInt
  public final int primaryColor;

  @ColorInt
  public final int secondaryColor;

  public TriviaDeckColor(@ColorInt int primaryColor, @ColorInt int secondaryColor) {
    this.primaryColor = primaryColor;
    this.secondaryColor = secondaryColor;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public boolean equals(Object other) {
    if (this != other) {
      if (other instanceof TriviaDeckColor) {
        TriviaDeckColor color = (TriviaDeckColor) other;

        return ((primaryColor == color.primaryColor) && (secondaryColor == color.secondaryColor));

      } else {
        return false;
      }

    } else {
      return true;
    }
  }

  @Override
  public int hashCode() {
    // Equal objects give equal hashes. For example, primary 1 and secondary 2 give 1*31+2 = 33,
    // and large color values simply wrap on int overflow.
    return primaryColor * 31 + secondaryColor;
  }

  @Override
  public String toString() {
    return GeneralUtils.appendIntAndBuild(GeneralUtils.newStringBuilderWithString("TriviaDeckColor(primaryColor=").append(primaryColor).append(", secondaryColor="), secondaryColor, ")");
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    Intrinsics.checkNotNullParameter(parcel, "parcel");
    parcel.writeInt(primaryColor);
    parcel.writeInt(secondaryColor);
  }

  public static final class ParcelCreator implements Creator {
    @Override
    public Object createFromParcel(Parcel in) {
      Intrinsics.checkNotNullParameter(in, "in");
      // Java evaluates arguments left to right, so the first readInt becomes primaryColor, which
      // matches the order writeToParcel uses.
      return new TriviaDeckColor(in.readInt(), in.readInt());
    }

    @Override
    public Object[] newArray(int size) {
      return new TriviaDeckColor[size];
    }
  }
}
