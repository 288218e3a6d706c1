/*
 * Holds eight attestation fields as public finals: a nonce, a millisecond timestamp, a package
 * name, a list of certificate digests, an APK digest, two integrity flags and an advice string.
 * The constructor accepts nulls for every reference field, so equals, hashCode and toString all
 * allow null. writeToParcel and Creator.createFromParcel must keep the same field order, because a
 * Parcel stores values by position and not by name. Changing one method without the other shifts
 * every later value.
 */
package com.ralviza.houseparty.core.sync.security;

import kotlin.jvm.internal.DefaultConstructorMarker;

import android.annotation.SuppressLint;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import unnamed.GeneralUtils;
import unnamed.RuntimeChecks;

@SuppressLint("ParcelCreator")
public final class SafetyNetResponse implements Parcelable {
    public static final Companion Companion = new Companion(null);
    /**
     * Android's Parcel machinery reads this static field by name to rebuild instances. Creator is
     * raw-typed, so createFromParcel returns Object and the generic field declaration supplies the
     * element type.
     */
    public static final Parcelable.Creator<SafetyNetResponse> CREATOR = new Creator();
    /**
     * Resolves to "SafetyNetResponse" at class load.
     */
    public static final String TAG = SafetyNetResponse.class.getSimpleName();

    /**
     * May be null. writeStringList encodes a null list as a missing list, and
     * createStringArrayList reads that back as null, so a null list survives a parcel round trip.
     */
    public final List<String> apkCertificateDigestSha256;
    public final String apkDigestSha256;
    public final String apkPackageName;
    public final String advice;
    public final boolean isBasicIntegrity;
    public final boolean isCtsProfileMatch;
    public final String nonce;
    public final long timestampMs;

    /**
     * Unlike the other models here, this constructor runs no null checks, so any string or the
     * list may be null.
     */
    public SafetyNetResponse(final String nonce, final long timestampMs, final String apkPackageName, final List<String> apkCertificateDigestSha256, final String apkDigestSha256, final boolean isCtsProfileMatch, final boolean isBasicIntegrity, final String advice) {
        this.nonce = nonce;
        this.timestampMs = timestampMs;
        this.apkPackageName = apkPackageName;
        this.apkCertificateDigestSha256 = apkCertificateDigestSha256;
        this.apkDigestSha256 = apkDigestSha256;
        this.isCtsProfileMatch = isCtsProfileMatch;
        this.isBasicIntegrity = isBasicIntegrity;
        this.advice = advice;
    }

    @Override
    public int describeContents() {
        // No field holds a file descriptor, so no content flags are reported.
        return 0;
    }

    @Override  // java.lang.Object
    public boolean equals(Object object) {
        // The identity check returns true straight away and skips the field-by-field comparison.
        if (this != object) {
            if (object instanceof SafetyNetResponse) {
                SafetyNetResponse other = (SafetyNetResponse) object;
                // All eight fields must match. The two booleans and the long are primitives and
                // use ==, while the reference fields go through areEqual.
                if (RuntimeChecks.areEqual(this.nonce, other.nonce) && this.timestampMs == other.timestampMs && RuntimeChecks.areEqual(this.apkPackageName, other.apkPackageName) && RuntimeChecks.areEqual(this.apkCertificateDigestSha256, other.apkCertificateDigestSha256) && RuntimeChecks.areEqual(this.apkDigestSha256, other.apkDigestSha256) && this.isCtsProfileMatch == other.isCtsProfileMatch && this.isBasicIntegrity == other.isBasicIntegrity && RuntimeChecks.areEqual(this.advice, other.advice)) {
                    return true;
                }
                return false;
            }
            return false;
        }
        return true;
    }

    @Override  // java.lang.Object
    public int hashCode() {
        String nonceValue = this.nonce;
        // Uses the usual 31-multiplier combination, and a null field adds 0. Long.hashCode folds
        // the 64-bit timestamp into an int as value ^ (value >>> 32).
        int hashCode = ((nonceValue != null ? nonceValue.hashCode() : 0) * 31 + Long.hashCode(this.timestampMs)) * 31;
        String packageName = this.apkPackageName;
        hashCode = (hashCode + (packageName != null ? packageName.hashCode() : 0)) * 31;
        List<String> certificateDigests = this.apkCertificateDigestSha256;
        hashCode = (hashCode + (certificateDigests != null ? certificateDigests.hashCode() : 0)) * 31;
        String apkDigest = this.apkDigestSha256;
        hashCode = (hashCode + (apkDigest != null ? apkDigest.hashCode() : 0)) * 31;
        // A boolean adds 1 when true and 0 when false, so the two flags still change the hash.
        hashCode = (hashCode + (this.isCtsProfileMatch ? 1 : 0)) * 31;
        hashCode = (hashCode + (this.isBasicIntegrity ? 1 : 0)) * 31;
        String adviceValue = this.advice;
        return hashCode + (adviceValue != null ? adviceValue.hashCode() : 0);
    }

    @Override
    public String toString() {
        StringBuilder builder = GeneralUtils.newBuilder("SafetyNetResponse(nonce=");
        builder.append(this.nonce);
        builder.append(", timestampMs=");
        builder.append(this.timestampMs);
        builder.append(", apkPackageName=");
        builder.append(this.apkPackageName);
        builder.append(", apkCertificateDigestSha256=");
        builder.append(this.apkCertificateDigestSha256);
        builder.append(", apkDigestSha256=");
        builder.append(this.apkDigestSha256);
        builder.append(", isCtsProfileMatch=");
        builder.append(this.isCtsProfileMatch);
        builder.append(", isBasicIntegrity=");
        builder.append(this.isBasicIntegrity);
        builder.append(", advice=");
        return GeneralUtils.appendToString(builder, this.advice, ")");
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // The parcel is checked before any write, so a null parcel is rejected before anything is
        // written.
        RuntimeChecks.checkParameterNotNull(parcel, "parcel");
        // The write order is string, long, string, string list, string, int, int, string.
        // createFromParcel reads in exactly this sequence.
        parcel.writeString(this.nonce);
        parcel.writeLong(this.timestampMs);
        parcel.writeString(this.apkPackageName);
        parcel.writeStringList(this.apkCertificateDigestSha256);
        parcel.writeString(this.apkDigestSha256);
        // Each boolean is stored as an int, 1 or 0. The reader treats any non-zero int as true.
        parcel.writeInt(this.isCtsProfileMatch ? 1 : 0);
        parcel.writeInt(this.isBasicIntegrity ? 1 : 0);
        parcel.writeString(this.advice);
    }

    public static final class Creator implements Parcelable.Creator {
        @Override
        public Object createFromParcel(Parcel in) {
            RuntimeChecks.checkParameterNotNull(in, "in");
            // Java evaluates constructor arguments left to right, so the inline reads happen in
            // the same order the values were written.
            return new SafetyNetResponse(in.readString(), in.readLong(), in.readString(), in.createStringArrayList(), in.readString(), in.readInt() != 0, in.readInt() != 0, in.readString());
        }

        @Override
        public Object[] newArray(int size) {
            return new SafetyNetResponse[size];
        }
    }

    public static final class Companion {
        /**
         * The marker argument is ignored, and the Companion instance holds no state.
         */
        public Companion(final DefaultConstructorMarker marker) {
        }
    }
}
