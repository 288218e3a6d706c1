/*
 * Immutable model that pairs a language code with a list of fact strings and an id, with id
 * exposed through getId. The constructor checks all three arguments for null. The Parcel round
 * trip writes the string, the list and the string in that order, and the Creator reads them back
 * in the same order. Values rebuilt from a parcel pass through the same constructor checks.
 */
package com.ralviza.houseparty.core.sync.viewmodels.fun_facts;

import kotlin.jvm.internal.DefaultConstructorMarker;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import unnamed.GeneralUtils;
import unnamed.IdentifiedBase;
import unnamed.RuntimeChecks;

public final class FunFactModel extends IdentifiedBase implements Parcelable {
    public static final Companion Companion = new Companion(null);
    public static final Parcelable.Creator<FunFactModel> CREATOR = new Creator();

    public final String languageCode;
    public final List<String> factList;
    public final String id;

    /**
     * A parcel read goes through this constructor too. If a null comes out of the parcel, it meets
     * the same non-null checks as direct callers.
     */
    public FunFactModel(final String languageCode, final List<String> factList, final String id) {
        RuntimeChecks.checkParameterNotNull(languageCode, "languageCode");
        RuntimeChecks.checkParameterNotNull(factList, "factList");
        RuntimeChecks.checkParameterNotNull(id, "id");
        this.languageCode = languageCode;
        this.factList = factList;
        this.id = id;
    }

    @Override  // java.lang.Object
    public boolean equals(Object object) {
        // Identity short-circuits to true. A different type returns false before any field is
        // compared.
        if (this != object) {
            if (object instanceof FunFactModel) {
                FunFactModel other = (FunFactModel) object;
                // Equality needs all three fields to match, including the order of the fact list.
                if (RuntimeChecks.areEqual(this.languageCode, other.languageCode) && RuntimeChecks.areEqual(this.factList, other.factList) && RuntimeChecks.areEqual(this.id, other.id)) {
                    return true;
                }
                return false;
            }
            return false;
        }
        return true;
    }

    @Override
    public String getId() {
        return this.id;
    }

    @Override  // java.lang.Object
    public int hashCode() {
        String code = this.languageCode;
        // Combines the fields as code*31*31 + facts*31 + id. The null branches contribute 0.
        int hashCode = (code != null ? code.hashCode() : 0) * 31;
        List<String> facts = this.factList;
        hashCode = (hashCode + (facts != null ? facts.hashCode() : 0)) * 31;
        String idValue = this.id;
        return hashCode + (idValue != null ? idValue.hashCode() : 0);
    }

    @Override
    public String toString() {
        StringBuilder builder = GeneralUtils.newBuilder("FunFactModel(languageCode=");
        builder.append(this.languageCode);
        builder.append(", factList=");
        builder.append(this.factList);
        builder.append(", id=");
        return GeneralUtils.appendToString(builder, this.id, ")");
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        RuntimeChecks.checkParameterNotNull(parcel, "parcel");
        parcel.writeString(this.languageCode);
        // writeStringList encodes the list's size followed by its elements. createStringArrayList
        // on the read side rebuilds a new ArrayList from them.
        parcel.writeStringList(this.factList);
        parcel.writeString(this.id);
    }

    public static final class Creator implements Parcelable.Creator {
        @Override
        public Object createFromParcel(Parcel in) {
            RuntimeChecks.checkParameterNotNull(in, "in");
            // The arguments are read left to right: language code, fact list, then id. This
            // matches the write order.
            return new FunFactModel(in.readString(), in.createStringArrayList(), in.readString());
        }

        @Override
        public Object[] newArray(int size) {
            return new FunFactModel[size];
        }
    }

    public static final class Companion {
        /**
         * The marker parameter is unused, and the Companion holds nothing.
         */
        public Companion(final DefaultConstructorMarker marker) {
        }
    }
}
