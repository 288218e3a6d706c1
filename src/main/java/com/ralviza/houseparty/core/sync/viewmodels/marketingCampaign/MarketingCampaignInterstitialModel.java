/*
 * Immutable description of a campaign interstitial: an optional action URL, a string-to-string map
 * of image URLs, and an id. Gson fills the two annotated fields from JSON. The Creator and
 * writeToParcel round-trip the object through an Android Parcel as the action URL, then a map
 * count with its key/value pairs, then the id. The no-argument constructor gives an empty URL, an
 * empty map and a random UUID id.
 */
package com.ralviza.houseparty.core.sync.viewmodels.marketingCampaign;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.LinkedHashMap;
import java.util.Map;

import unnamed.GeneralUtils;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;
import unnamed.IdentifiedBase;

public final class MarketingCampaignInterstitialModel extends IdentifiedBase implements Parcelable {
    public static final Parcelable.Creator<MarketingCampaignInterstitialModel> CREATOR = new Creator();

    /**
     * Neither constructor checks this field for null, so it may hold null; hashCode and toString
     * accept that.
     */
    @SerializedName("action_url")
    private final String actionUrl;

    @SerializedName("localized_image_url")
    private final Map<String, String> localizedImageUrls;
    public final String id;

    public static final class Creator implements Parcelable.Creator<MarketingCampaignInterstitialModel> {
        /**
         * Reads the action URL, then a count and that many key/value pairs, then the id, matching
         * writeToParcel step for step.
         */
        public final MarketingCampaignInterstitialModel createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "in");
            String actionUrl = parcel.readString();
            int readInt = parcel.readInt();
            // A negative count makes the LinkedHashMap constructor throw IllegalArgumentException
            // before any pair is read.
            LinkedHashMap linkedHashMap = new LinkedHashMap(readInt);
            while (readInt != 0) {
                linkedHashMap.put(parcel.readString(), parcel.readString());
                readInt--;
            }
            // The id is read after the loop, so it is the string written after the last map entry;
            // a null id throws in the constructor.
            return new MarketingCampaignInterstitialModel(actionUrl, linkedHashMap, parcel.readString());
        }

        public final MarketingCampaignInterstitialModel[] newArray(int i) {
            return new MarketingCampaignInterstitialModel[i];
        }
    }

    /**
     * Only the map and the id are checked; actionUrl is stored even when it is null.
     */
    public MarketingCampaignInterstitialModel(String actionUrl, Map<String, String> localizedImageUrls, String id) {
        Intrinsics.checkNotNullParameter(localizedImageUrls, "localizedImageUrls");
        Intrinsics.checkNotNullParameter(id, "id");
        this.actionUrl = actionUrl;
        this.localizedImageUrls = localizedImageUrls;
        this.id = id;
    }

    /**
     * Default-argument variant: bit 1 gives an empty action URL, bit 2 an empty map, bit 4 a
     * random UUID id. Without bit 4 the given id is used and checked.
     */
    public MarketingCampaignInterstitialModel(String actionUrl, Map localizedImageUrls, String id, int i) {
        String resolvedActionUrl;
        Map resolvedImageUrls;
        String resolvedId;
        if ((i & 1) != 0) {
            resolvedActionUrl = "";
        } else {
            resolvedActionUrl = actionUrl;
        }
        if ((i & 2) != 0) {
            Map emptyMap = MapsKt.emptyMap();
            Intrinsics.checkNotNullExpressionValue(emptyMap, "ImmutableMap.of()");
            resolvedImageUrls = emptyMap;
        } else {
            resolvedImageUrls = localizedImageUrls;
        }
        if ((i & 4) != 0) {
            resolvedId = GeneralUtils.randomUuidChecked("UUID.randomUUID().toString()");
        } else {
            resolvedId = id;
        }
        // When bits 2 and 4 are clear, a null map or id from the caller throws here.
        Intrinsics.checkNotNullParameter(resolvedImageUrls, "localizedImageUrls");
        Intrinsics.checkNotNullParameter(resolvedId, "id");
        this.actionUrl = resolvedActionUrl;
        this.localizedImageUrls = resolvedImageUrls;
        this.id = resolvedId;
    }

    public final String getActionUrl() {
        return this.actionUrl;
    }

    @Override
    public String getId() {
        return this.id;
    }

    public final Map<String, String> getLocalizedImageUrls() {
        return this.localizedImageUrls;
    }

    /**
     * Compares all three fields including the id, so instances given freshly generated ids are
     * never equal to each other.
     */
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof MarketingCampaignInterstitialModel) {
                MarketingCampaignInterstitialModel marketingCampaignInterstitialModel = (MarketingCampaignInterstitialModel) obj;
                if (!Intrinsics.areEqual(this.actionUrl, marketingCampaignInterstitialModel.actionUrl) || !Intrinsics.areEqual(this.localizedImageUrls, marketingCampaignInterstitialModel.localizedImageUrls) || !Intrinsics.areEqual(this.id, marketingCampaignInterstitialModel.id)) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }

    /**
     * Computes 31 * (31 * hash(actionUrl) + hash(map)) + hash(id), using 0 for any null field.
     */
    public int hashCode() {
        String actionUrl = this.actionUrl;
        int i = 0;
        int hashCode = (actionUrl != null ? actionUrl.hashCode() : 0) * 31;
        Map<String, String> localizedImageUrls = this.localizedImageUrls;
        int hashCode2 = (hashCode + (localizedImageUrls != null ? localizedImageUrls.hashCode() : 0)) * 31;
        String id = this.id;
        if (id != null) {
            i = id.hashCode();
        }
        return hashCode2 + i;
    }

    public int describeContents() {
        return 0;
    }

    public String toString() {
        StringBuilder newStringBuilderWithString = GeneralUtils.newStringBuilderWithString("MarketingCampaignInterstitialModel(actionUrl=");
        newStringBuilderWithString.append(this.actionUrl);
        newStringBuilderWithString.append(", localizedImageUrls=");
        newStringBuilderWithString.append(this.localizedImageUrls);
        newStringBuilderWithString.append(", id=");
        return GeneralUtils.appendTwoStringsAndBuild(newStringBuilderWithString, this.id, ")");
    }

    /**
     * Writes the map size before its entries, which is the order createFromParcel depends on.
     */
    public void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        parcel.writeString(this.actionUrl);
        Map<String, String> localizedImageUrls = this.localizedImageUrls;
        parcel.writeInt(localizedImageUrls.size());
        for (Map.Entry<String, String> entry : localizedImageUrls.entrySet()) {
            parcel.writeString(entry.getKey());
            parcel.writeString(entry.getValue());
        }
        parcel.writeString(this.id);
    }

    /**
     * 7 sets bits 1, 2 and 4, so every argument is replaced by its default.
     */
    public MarketingCampaignInterstitialModel() {
        this(null, null, null, 7);
    }
}
