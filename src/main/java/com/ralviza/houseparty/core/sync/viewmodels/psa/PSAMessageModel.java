/*
 * Carries one PSA text (language, title, subtitle) plus an id and copies it through a Parcel, with
 * each field a String checked for null in the constructor. equals and hashCode compare all four
 * fields, and the Creator reads them back in the order writeToParcel writes them.
 */
package com.ralviza.houseparty.core.sync.viewmodels.psa;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.GeneralUtils;
import unnamed.IdentifiedBase;
import kotlin.jvm.internal.Intrinsics;

/**
 * PSA message data received from the remote endpoints.
 */
public final class PSAMessageModel extends IdentifiedBase implements Parcelable {
    public static final Parcelable.Creator<PSAMessageModel> CREATOR;
    public final String lang;
    public final String title;
    public final String subtitle;
    public final String id;

    public PSAMessageModel(String lang, String title, String subtitle, String id) {
        // Each check throws if its argument is null, so the constructor never stores a null field.
        Intrinsics.checkNotNullParameter(lang, "lang");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(subtitle, "subtitle");
        Intrinsics.checkNotNullParameter(id, "id");
        this.lang = lang;
        this.title = title;
        this.subtitle = subtitle;
        this.id = id;
    }

    @Override
    public String getId() {
        return this.id;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof PSAMessageModel) {
            PSAMessageModel pSAMessageModel = (PSAMessageModel) other;
            if (Intrinsics.areEqual(this.lang, pSAMessageModel.lang) && Intrinsics.areEqual(this.title, pSAMessageModel.title)
                    && Intrinsics.areEqual(this.subtitle, pSAMessageModel.subtitle) && Intrinsics.areEqual(this.id, pSAMessageModel.id)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        String str = this.lang;
        int i = 0;
        // Folds the four fields with multiplier 31 in the same order equals compares them, with 0
        // standing in for a null field.
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        String str2 = this.title;
        int hashCode2 = (hashCode + (str2 != null ? str2.hashCode() : 0)) * 31;
        String str3 = this.subtitle;
        int hashCode3 = (hashCode2 + (str3 != null ? str3.hashCode() : 0)) * 31;
        String str4 = this.id;
        if (str4 != null) {
            i = str4.hashCode();
        }
        return hashCode3 + i;
    }

    @Override
    public String toString() {
		StringBuilder outline63 = GeneralUtils.newStringBuilderWithString("PSAMessageModel(lang=");
		outline63.append(this.lang);
		outline63.append(", title=");
		outline63.append(this.title);
		outline63.append(", subtitle=");
		outline63.append(this.subtitle);
		outline63.append(", id=");
		return GeneralUtils.appendTwoStringsAndBuild(outline63, this.id, ")");
	}

    @Override 
	public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // The four strings go out without length or null markers; the order lang, title, subtitle,
        // id is what createFromParcel relies on.
        parcel.writeString(this.lang);
        parcel.writeString(this.title);
        parcel.writeString(this.subtitle);
        parcel.writeString(this.id);
    }

    public static final class Creator implements Parcelable.Creator {
        @Override // android.os.Parcelable.Creator
        public Object[] newArray(int i) {
            return new PSAMessageModel[i];
        }

        @Override // android.os.Parcelable.Creator
        public Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "in");
            // Java evaluates the arguments left to right, so the reads land on lang, title,
            // subtitle and id in that order; a null string from the parcel makes the constructor
            // throw.
            return new PSAMessageModel(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString());
        }
    }

    static {
        CREATOR = new Creator();
    }
}
