/*
 * Immutable description of a campaign activity card: icon and action URLs, a background colour, a
 * text colour scheme, a dismiss-on-action flag, three string-to-string text maps for title, body
 * and action, and an id. Gson fills the fields through their SerializedName keys. The nested
 * Creator and writeToParcel move the same data through an Android Parcel and must handle the
 * fields in the same order. A second constructor takes a bit mask that swaps selected arguments
 * for defaults, and the no-argument constructor uses it to build an all-default instance with a
 * random UUID id.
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

public final class MarketingCampaignActivityModel extends IdentifiedBase implements Parcelable {
    /**
     * Android uses this static field to rebuild instances that writeToParcel wrote.
     */
    public static final Parcelable.Creator<MarketingCampaignActivityModel> CREATOR = new Creator();

    /**
     * Gson binds each annotated field below from the JSON key in its SerializedName, not from the
     * Java field name.
     */
    @SerializedName("action_url")
    private final String actionUrl;

    @SerializedName("background_color")
    private final String backgroundColor;

    @SerializedName("dismiss_on_action")
    private final boolean dismissOnAction;

    @SerializedName("icon_url")
    private final String iconUrl;

    @SerializedName("localized_action_text")
    private final Map<String, String> localizedActionText;

    @SerializedName("localized_body_text")
    private final Map<String, String> localizedBodyText;

    @SerializedName("localized_title_text")
    private final Map<String, String> localizedTitleText;

    @SerializedName("text_color_scheme")
    private final String textColorScheme;
    /**
     * Unlike the other fields it is public and has no SerializedName, so Gson uses the field name
     * id as its key.
     */
    public final String id;

    public static final class Creator implements Parcelable.Creator<MarketingCampaignActivityModel> {
        /**
         * Reads the fields in exactly the order writeToParcel writes them: five scalars, then
         * three maps, each as a count followed by key/value pairs, then the id. Any change on one
         * side must be mirrored on the other.
         */
        public final MarketingCampaignActivityModel createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "in");
            String iconUrl = parcel.readString();
            String actionUrl = parcel.readString();
            String backgroundColor = parcel.readString();
            // writeToParcel stores the flag as 1 or 0, and any non-zero int reads back as true.
            boolean dismissOnAction = parcel.readInt() != 0;
            String textColorScheme = parcel.readString();
            int titleCount = parcel.readInt();
            // The count serves as both the initial capacity and the number of pairs to read, and a
            // negative count makes the LinkedHashMap constructor throw. LinkedHashMap keeps the
            // pairs in the order they were written.
            LinkedHashMap localizedTitleText = new LinkedHashMap(titleCount);
            while (titleCount != 0) {
                localizedTitleText.put(parcel.readString(), parcel.readString());
                titleCount--;
            }
            int bodyCount = parcel.readInt();
            LinkedHashMap localizedBodyText = new LinkedHashMap(bodyCount);
            while (bodyCount != 0) {
                localizedBodyText.put(parcel.readString(), parcel.readString());
                bodyCount--;
            }
            int actionCount = parcel.readInt();
            LinkedHashMap localizedActionText = new LinkedHashMap(actionCount);
            // The string is read before the count is checked, so the last read always lands on the
            // id. With actionCount 1 the loop reads key, value, then id; with 0 the first string
            // read is the id.
            while (true) {
                // Once all entries are read, the next string is the id.
                String nextString = parcel.readString();
                if (actionCount == 0) {
                    // Null strings read back from the parcel make the main constructor throw,
                    // because it rejects null for every String and Map argument.
                    return new MarketingCampaignActivityModel(iconUrl, actionUrl, backgroundColor, dismissOnAction, textColorScheme, localizedTitleText, localizedBodyText, localizedActionText, nextString);
                }
                localizedActionText.put(nextString, parcel.readString());
                actionCount--;
            }
        }

        public final MarketingCampaignActivityModel[] newArray(int size) {
            return new MarketingCampaignActivityModel[size];
        }
    }

    /**
     * Every reference argument is checked for null, and a null one throws before any field is
     * assigned; the maps are stored as given.
     */
    public MarketingCampaignActivityModel(String iconUrl, String actionUrl, String backgroundColor, boolean dismissOnAction, String textColorScheme, Map<String, String> localizedTitleText, Map<String, String> localizedBodyText, Map<String, String> localizedActionText, String id) {
        Intrinsics.checkNotNullParameter(iconUrl, "iconUrl");
        Intrinsics.checkNotNullParameter(actionUrl, "actionUrl");
        Intrinsics.checkNotNullParameter(backgroundColor, "backgroundColor");
        Intrinsics.checkNotNullParameter(textColorScheme, "textColorScheme");
        Intrinsics.checkNotNullParameter(localizedTitleText, "localizedTitleText");
        Intrinsics.checkNotNullParameter(localizedBodyText, "localizedBodyText");
        Intrinsics.checkNotNullParameter(localizedActionText, "localizedActionText");
        Intrinsics.checkNotNullParameter(id, "id");
        this.iconUrl = iconUrl;
        this.actionUrl = actionUrl;
        this.backgroundColor = backgroundColor;
        this.dismissOnAction = dismissOnAction;
        this.textColorScheme = textColorScheme;
        this.localizedTitleText = localizedTitleText;
        this.localizedBodyText = localizedBodyText;
        this.localizedActionText = localizedActionText;
        this.id = id;
    }

    /**
     * Each set bit of defaultsMask replaces one argument with a default: 1 gives icon URL "", 2
     * gives action URL "", 4 gives background "0x000000", 8 gives dismissOnAction true and 16
     * gives scheme "light". Bits 32, 64 and 128 give empty title, body and action maps, and 256
     * gives a random UUID id.
     */
    public MarketingCampaignActivityModel(String iconUrl, String actionUrl, String backgroundColor, boolean dismissOnAction, String textColorScheme, Map localizedTitleText, Map localizedBodyText, Map localizedActionText, String id, int defaultsMask) {
        iconUrl = (defaultsMask & 1) != 0 ? "" : iconUrl;
        actionUrl = (defaultsMask & 2) != 0 ? "" : actionUrl;
        backgroundColor = (defaultsMask & 4) != 0 ? "0x000000" : backgroundColor;
        dismissOnAction = (defaultsMask & 8) != 0 ? true : dismissOnAction;
        textColorScheme = (defaultsMask & 16) != 0 ? "light" : textColorScheme;
        if ((defaultsMask & 32) != 0) {
            Map titleDefault = MapsKt.emptyMap();
            // The string is only the label used in the error if the value were null.
            Intrinsics.checkNotNullExpressionValue(titleDefault, "ImmutableMap.of()");
            localizedTitleText = titleDefault;
        }
        if ((defaultsMask & 64) != 0) {
            Map bodyDefault = MapsKt.emptyMap();
            Intrinsics.checkNotNullExpressionValue(bodyDefault, "ImmutableMap.of()");
            localizedBodyText = bodyDefault;
        }
        if ((defaultsMask & 128) != 0) {
            Map actionDefault = MapsKt.emptyMap();
            Intrinsics.checkNotNullExpressionValue(actionDefault, "ImmutableMap.of()");
            localizedActionText = actionDefault;
        }
        // When bit 256 is clear the supplied id is kept, and the check below requires it to be
        // non-null.
        id = (defaultsMask & 256) != 0 ? GeneralUtils.randomUuidChecked("UUID.randomUUID().toString()") : id;
        // Arguments whose bit is clear keep the caller's value, so a null passed without its
        // default bit still throws here.
        Intrinsics.checkNotNullParameter(iconUrl, "iconUrl");
        Intrinsics.checkNotNullParameter(actionUrl, "actionUrl");
        Intrinsics.checkNotNullParameter(backgroundColor, "backgroundColor");
        Intrinsics.checkNotNullParameter(textColorScheme, "textColorScheme");
        Intrinsics.checkNotNullParameter(localizedTitleText, "localizedTitleText");
        Intrinsics.checkNotNullParameter(localizedBodyText, "localizedBodyText");
        Intrinsics.checkNotNullParameter(localizedActionText, "localizedActionText");
        Intrinsics.checkNotNullParameter(id, "id");
        this.iconUrl = iconUrl;
        this.actionUrl = actionUrl;
        this.backgroundColor = backgroundColor;
        this.dismissOnAction = dismissOnAction;
        this.textColorScheme = textColorScheme;
        this.localizedTitleText = localizedTitleText;
        this.localizedBodyText = localizedBodyText;
        this.localizedActionText = localizedActionText;
        this.id = id;
    }

    public final String getActionUrl() {
        return this.actionUrl;
    }

    public final String getBackgroundColor() {
        return this.backgroundColor;
    }

    public final boolean getDismissOnAction() {
        return this.dismissOnAction;
    }

    public final String getIconUrl() {
        return this.iconUrl;
    }

    /**
     * The id comes from the caller, from the parcel, or from a fresh UUID when the defaults mask
     * sets bit 256.
     */
    @Override
    public String getId() {
        return this.id;
    }

    public final Map<String, String> getLocalizedActionText() {
        return this.localizedActionText;
    }

    public final Map<String, String> getLocalizedBodyText() {
        return this.localizedBodyText;
    }

    public final Map<String, String> getLocalizedTitleText() {
        return this.localizedTitleText;
    }

    public final String getTextColorScheme() {
        return this.textColorScheme;
    }

    /**
     * All nine fields take part, including the id, so two otherwise identical models with
     * different random ids are unequal.
     */
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof MarketingCampaignActivityModel) {
                MarketingCampaignActivityModel marketingCampaignActivityModel = (MarketingCampaignActivityModel) obj;
                if (!Intrinsics.areEqual(this.iconUrl, marketingCampaignActivityModel.iconUrl) || !Intrinsics.areEqual(this.actionUrl, marketingCampaignActivityModel.actionUrl) || !Intrinsics.areEqual(this.backgroundColor, marketingCampaignActivityModel.backgroundColor) || this.dismissOnAction != marketingCampaignActivityModel.dismissOnAction || !Intrinsics.areEqual(this.textColorScheme, marketingCampaignActivityModel.textColorScheme) || !Intrinsics.areEqual(this.localizedTitleText, marketingCampaignActivityModel.localizedTitleText) || !Intrinsics.areEqual(this.localizedBodyText, marketingCampaignActivityModel.localizedBodyText) || !Intrinsics.areEqual(this.localizedActionText, marketingCampaignActivityModel.localizedActionText) || !Intrinsics.areEqual(this.id, marketingCampaignActivityModel.id)) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }

    /**
     * Chains the fields with multiplier 31 in the same order as the constructor parameters. The
     * flag adds 1 or 0 rather than Boolean.hashCode, so dismissOnAction true adds 1 before that
     * step is multiplied by 31. A null field adds 0.
     */
    public int hashCode() {
        String iconUrl = this.iconUrl;
        int idHash = 0;
        int withIconUrl = (iconUrl != null ? iconUrl.hashCode() : 0) * 31;
        String actionUrl = this.actionUrl;
        int withActionUrl = (withIconUrl + (actionUrl != null ? actionUrl.hashCode() : 0)) * 31;
        String backgroundColor = this.backgroundColor;
        int withBackground = (withActionUrl + (backgroundColor != null ? backgroundColor.hashCode() : 0)) * 31;
        boolean dismissOnAction = this.dismissOnAction;
        int dismissHash = 0;
        if (dismissOnAction) {
            dismissHash = 1;
        }
        int withDismiss = (withBackground + dismissHash) * 31;
        String textColorScheme = this.textColorScheme;
        int withTextColorScheme = (withDismiss + (textColorScheme != null ? textColorScheme.hashCode() : 0)) * 31;
        Map<String, String> localizedTitleText = this.localizedTitleText;
        int withTitleText = (withTextColorScheme + (localizedTitleText != null ? localizedTitleText.hashCode() : 0)) * 31;
        Map<String, String> localizedBodyText = this.localizedBodyText;
        int withBodyText = (withTitleText + (localizedBodyText != null ? localizedBodyText.hashCode() : 0)) * 31;
        Map<String, String> localizedActionText = this.localizedActionText;
        int withActionText = (withBodyText + (localizedActionText != null ? localizedActionText.hashCode() : 0)) * 31;
        String id = this.id;
        if (id != null) {
            idHash = id.hashCode();
        }
        return withActionText + idHash;
    }

    /**
     * No file descriptors are written, so no content flags are reported.
     */
    public int describeContents() {
        return 0;
    }

    /**
     * Renders every field, including the three maps through their own toString, as
     * MarketingCampaignActivityModel(iconUrl=..., ..., id=...).
     */
    public String toString() {
        StringBuilder newStringBuilderWithString = GeneralUtils.newStringBuilderWithString("MarketingCampaignActivityModel(iconUrl=");
        newStringBuilderWithString.append(this.iconUrl);
        newStringBuilderWithString.append(", actionUrl=");
        newStringBuilderWithString.append(this.actionUrl);
        newStringBuilderWithString.append(", backgroundColor=");
        newStringBuilderWithString.append(this.backgroundColor);
        newStringBuilderWithString.append(", dismissOnAction=");
        newStringBuilderWithString.append(this.dismissOnAction);
        newStringBuilderWithString.append(", textColorScheme=");
        newStringBuilderWithString.append(this.textColorScheme);
        newStringBuilderWithString.append(", localizedTitleText=");
        newStringBuilderWithString.append(this.localizedTitleText);
        newStringBuilderWithString.append(", localizedBodyText=");
        newStringBuilderWithString.append(this.localizedBodyText);
        newStringBuilderWithString.append(", localizedActionText=");
        newStringBuilderWithString.append(this.localizedActionText);
        newStringBuilderWithString.append(", id=");
        return GeneralUtils.appendTwoStringsAndBuild(newStringBuilderWithString, this.id, ")");
    }

    /**
     * Writes in the order createFromParcel reads. Each map writes its size first, then each
     * entry's key and value in iteration order.
     */
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        parcel.writeString(this.iconUrl);
        parcel.writeString(this.actionUrl);
        parcel.writeString(this.backgroundColor);
        parcel.writeInt(this.dismissOnAction ? 1 : 0);
        parcel.writeString(this.textColorScheme);
        Map<String, String> localizedTitleText = this.localizedTitleText;
        parcel.writeInt(localizedTitleText.size());
        for (Map.Entry<String, String> titleEntry : localizedTitleText.entrySet()) {
            parcel.writeString(titleEntry.getKey());
            parcel.writeString(titleEntry.getValue());
        }
        Map<String, String> localizedBodyText = this.localizedBodyText;
        parcel.writeInt(localizedBodyText.size());
        for (Map.Entry<String, String> bodyEntry : localizedBodyText.entrySet()) {
            parcel.writeString(bodyEntry.getKey());
            parcel.writeString(bodyEntry.getValue());
        }
        Map<String, String> localizedActionText = this.localizedActionText;
        parcel.writeInt(localizedActionText.size());
        for (Map.Entry<String, String> entry3 : localizedActionText.entrySet()) {
            parcel.writeString(entry3.getKey());
            parcel.writeString(entry3.getValue());
        }
        // The id goes last, because the reader takes the string after the final action-map entry
        // as the id.
        parcel.writeString(this.id);
    }

    /**
     * 511 sets all nine bits (1 + 2 + ... + 256), so every field takes its default and each call
     * gets a new random UUID id.
     */
    public MarketingCampaignActivityModel() {
        this(null, null, null, false, null, null, null, null, null, 511);
    }
}
