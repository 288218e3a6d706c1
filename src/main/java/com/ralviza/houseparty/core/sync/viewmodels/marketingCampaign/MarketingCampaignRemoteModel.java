/*
 * Holds one marketing campaign as read from remote JSON (Gson maps the snake_case keys onto the
 * annotated fields) and lets it pass between Android components as a Parcelable. The constructor
 * rejects a null campaign id or id, while the version maps, activity and interstitial may be null.
 * equals, hashCode and toString all cover the same seven fields. writeToParcel and the nested
 * Creator share one field order and one null-flag scheme, so any change to one must be mirrored in
 * the other.
 */
package com.ralviza.houseparty.core.sync.viewmodels.marketingCampaign;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.LinkedHashMap;
import java.util.Map;

import unnamed.GeneralUtils;
import unnamed.IdentifiedBase;
import kotlin.jvm.internal.Intrinsics;

/**
 * Marketing campaign data received from the remote endpoints.
 */
public final class MarketingCampaignRemoteModel extends IdentifiedBase implements Parcelable {
    /**
     * Android looks up this static field by name to rebuild instances; it is assigned in the
     * static initializer at the end of the class.
     */
    public static final Parcelable.Creator<MarketingCampaignRemoteModel> CREATOR;
    public final String id;
    @SerializedName("campaign_id") private final String campaignId;
    @SerializedName("expires_at") private final long expiresAt;
    @SerializedName("min_version") private final Map<String, Long> minVersions;
    @SerializedName("max_version") private final Map<String, Long> maxVersions;
    /**
     * Unlike the other fields these two are public and mutable, yet they take part in equals and
     * hashCode, so changing them after the object is stored as a hash key changes its hash.
     */
    public MarketingCampaignActivityModel activity;
    public MarketingCampaignInterstitialModel interstitial;

    public MarketingCampaignRemoteModel(
            String campaignId,
            long expiresAt,
            Map<String, Long> minVersions,
            Map<String, Long> maxVersions,
            MarketingCampaignActivityModel activity,
            MarketingCampaignInterstitialModel interstitial,
            String id) {
        // Both checks throw before any field is assigned if the value is null; the other reference
        // arguments are stored as given, nulls included.
        Intrinsics.checkNotNullParameter(campaignId, "campaignId");
        Intrinsics.checkNotNullParameter(id, "id");
        this.campaignId = campaignId;
        this.expiresAt = expiresAt;
        this.minVersions = minVersions;
        this.maxVersions = maxVersions;
        this.activity = activity;
        this.interstitial = interstitial;
        this.id = id;
    }

    @Override public String getId() {
        return this.id;
    }

    public final String getCampaignId() {
        return this.campaignId;
    }

    public final long getExpiresAt() {
        return this.expiresAt;
    }

    public final Map<String, Long> getMinVersions() {
        return this.minVersions;
    }

    public final Map<String, Long> getMaxVersions() {
        return this.maxVersions;
    }

    @Override public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof MarketingCampaignRemoteModel) {
            MarketingCampaignRemoteModel marketingCampaignResponseModel = (MarketingCampaignRemoteModel) other;
            // A match needs all seven fields equal; areEqual treats two nulls as equal, so two
            // models with null maps can still match.
            if (Intrinsics.areEqual(this.campaignId, marketingCampaignResponseModel.campaignId)) {
                if ((this.expiresAt == marketingCampaignResponseModel.expiresAt) && Intrinsics.areEqual(this.minVersions, marketingCampaignResponseModel.minVersions)
                        && Intrinsics.areEqual(this.maxVersions, marketingCampaignResponseModel.maxVersions) && Intrinsics.areEqual(this.activity, marketingCampaignResponseModel.activity)
                        && Intrinsics.areEqual(this.interstitial, marketingCampaignResponseModel.interstitial) && Intrinsics.areEqual(this.id, marketingCampaignResponseModel.id)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        String campaignId = this.campaignId;
        // Folds the fields with multiplier 31 in the same order equals compares them, using 0 for
        // each null; the primitive expiresAt goes through Long.hashCode, which mixes its upper and
        // lower 32 bits.
        int hashCode = (((campaignId != null ? campaignId.hashCode() : 0) * 31) + Long.hashCode(this.expiresAt)) * 31;
        Map<String, Long> minVersions = this.minVersions;
        hashCode = (hashCode + (minVersions != null ? minVersions.hashCode() : 0)) * 31;
        Map<String, Long> maxVersions = this.maxVersions;
        hashCode = (hashCode + (maxVersions != null ? maxVersions.hashCode() : 0)) * 31;
        MarketingCampaignActivityModel activityModel = this.activity;
        hashCode = (hashCode + (activityModel != null ? activityModel.hashCode() : 0)) * 31;
        MarketingCampaignInterstitialModel interstitialModel = this.interstitial;
        hashCode = (hashCode + (interstitialModel != null ? interstitialModel.hashCode() : 0)) * 31;
        String id = this.id;
        return hashCode + (id != null ? id.hashCode() : 0);
    }

    @Override public String toString() {
        StringBuilder outline63 = GeneralUtils.newStringBuilderWithString("MarketingCampaignRemoteModel(campaignId=");
        outline63.append(this.campaignId);
        outline63.append(", expiresAt=");
        outline63.append(this.expiresAt);
        outline63.append(", minVersions=");
        outline63.append(this.minVersions);
        outline63.append(", maxVersions=");
        outline63.append(this.maxVersions);
        outline63.append(", activity=");
        outline63.append(this.activity);
        outline63.append(", interstitial=");
        outline63.append(this.interstitial);
        outline63.append(", id=");
        return GeneralUtils.appendTwoStringsAndBuild(outline63, this.id, ")");
    }

    @Override public int describeContents() {
        return 0;
    }

    /**
     * The flags argument is not used, and nested models always receive 0.
     */
    @Override public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // campaignId and id are written without a presence flag because the constructor already
        // requires them to be non-null.
        parcel.writeString(this.campaignId);
        parcel.writeLong(this.expiresAt);
        Map<String, Long> minVersions = this.minVersions;
        // Each nullable value is preceded by an int flag, 1 if present and 0 if null; a map also
        // writes its size and then its key/value pairs, so {k=5} becomes 1, 1, "k", 5 and a null
        // map becomes a single 0.
        if (minVersions != null) {
            parcel.writeInt(1);
            parcel.writeInt(minVersions.size());
            for (Map.Entry<String, Long> minEntry : minVersions.entrySet()) {
                parcel.writeString(minEntry.getKey());
                // Values are unboxed here, so a map holding a null value cannot be written.
                parcel.writeLong(minEntry.getValue().longValue());
            }
        } else {
            parcel.writeInt(0);
        }
        Map<String, Long> maxVersions = this.maxVersions;
        if (maxVersions != null) {
            parcel.writeInt(1);
            parcel.writeInt(maxVersions.size());
            for (Map.Entry<String, Long> maxEntry : maxVersions.entrySet()) {
                parcel.writeString(maxEntry.getKey());
                parcel.writeLong(maxEntry.getValue().longValue());
            }
        } else {
            parcel.writeInt(0);
        }
        // The nested model's own data follows its flag directly, so its reader must consume
        // exactly what its writer produced for the id read at the end to line up.
        MarketingCampaignActivityModel marketingCampaignActivityModel = this.activity;
        if (marketingCampaignActivityModel != null) {
            parcel.writeInt(1);
            marketingCampaignActivityModel.writeToParcel(parcel, 0);
        } else {
            parcel.writeInt(0);
        }
        MarketingCampaignInterstitialModel marketingCampaignInterstitialModel = this.interstitial;
        if (marketingCampaignInterstitialModel != null) {
            parcel.writeInt(1);
            marketingCampaignInterstitialModel.writeToParcel(parcel, 0);
        } else {
            parcel.writeInt(0);
        }
        parcel.writeString(this.id);
    }

    public static final class Creator implements Parcelable.Creator {
        @Override public Object[] newArray(int size) {
            return new MarketingCampaignRemoteModel[size];
        }

        @Override public Object createFromParcel(Parcel parcel) {
            // Reads must follow the exact order of writeToParcel; skipping or reordering one read
            // shifts every later value.
            Intrinsics.checkNotNullParameter(parcel, "in");
            String campaignId = parcel.readString();
            long expiresAt = parcel.readLong();
            Map<String, Long> minVersions;
            if (parcel.readInt() != 0) {
                int minCount = parcel.readInt();
                // LinkedHashMap keeps the pairs in the order they were written, which is the
                // source map's iteration order; a count of 0 gives an empty map, distinct from the
                // null produced by flag 0.
                minVersions = new LinkedHashMap<>(minCount);
                int minRemaining = minCount;
                while (minRemaining != 0) {
                    minRemaining--;
                    minVersions.put(parcel.readString(), Long.valueOf(parcel.readLong()));
                }
            } else {
                minVersions = null;
            }
            Map<String, Long> maxVersions;
            if (parcel.readInt() != 0) {
                int maxCount = parcel.readInt();
                maxVersions = new LinkedHashMap<>(maxCount);
                int maxRemaining = maxCount;
                while (maxRemaining != 0) {
                    maxRemaining--;
                    maxVersions.put(parcel.readString(), Long.valueOf(parcel.readLong()));
                }
            } else {
                maxVersions = null;
            }
            MarketingCampaignActivityModel activity = parcel.readInt() != 0 ? MarketingCampaignActivityModel.CREATOR.createFromParcel(parcel) : null;
            MarketingCampaignInterstitialModel interstitial = parcel.readInt() != 0 ? MarketingCampaignInterstitialModel.CREATOR.createFromParcel(parcel) : null;
            // A null campaign id or id read from the parcel makes the constructor throw.
            String id = parcel.readString();
            return new MarketingCampaignRemoteModel(campaignId, expiresAt, minVersions, maxVersions, activity, interstitial, id);
        }
    }

    static {
        CREATOR = new Creator();
    }
}
