/*
 * Parcelable value describing how a room indicator is filled: a color int, or an image name, plus
 * a FillType telling which applies. Instances cross process or bundle boundaries through CREATOR
 * and the Parcel constructor.
 */
package com.ralviza.houseparty.ui.house;

import android.os.Parcel;
import android.os.Parcelable;

public class RoomIndicator
        implements Parcelable
{
    // Constants

    public static final Creator<RoomIndicator> CREATOR = new Creator<RoomIndicator>()
    {
        @Override
        public RoomIndicator createFromParcel(Parcel in)
        {
            return new RoomIndicator(in);
        }

        @Override
        public RoomIndicator[] newArray(int size)
        {
            return new RoomIndicator[size];
        }
    };

    // Types

    public enum FillType
    {

        COLOR,
        IMAGE
    }

    // Properties

    public int color;
    public String imageName;
    public FillType fillType;

    // Lifecycle

    public RoomIndicator (int color)
    {
        // The color constructor leaves imageName null; Parcel.writeString accepts null.
        this.color = color;
        this.fillType = FillType.COLOR;
    }

    // Parcelable

    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        // The order written here (color, imageName, fillType name) must match the order read by
        // the Parcel constructor.
        dest.writeInt(color);
        dest.writeString(imageName);
        dest.writeString(fillType.name());
    }

    // Parcelable

    public RoomIndicator (Parcel in)
    {
        color = in.readInt();
        imageName = in.readString();
        // fillType is stored by name, so reordering enum constants is harmless but renaming one
        // breaks existing parcels, because valueOf throws on an unknown name.
        fillType = FillType.valueOf(in.readString());
    }
}
