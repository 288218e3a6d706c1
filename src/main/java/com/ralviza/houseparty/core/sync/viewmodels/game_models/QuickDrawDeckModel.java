/*
 * Quick Draw deck model. Gson fills it from JSON through the SerializedName keys, and it can cross
 * a Parcel. Each deck has an id, required free and paid prompt lists, and optional colors, image
 * URL and a map from key to localized prompt. writeToParcel lays out a fixed sequence that
 * Creator.createFromParcel reads back field by field, so the two must change together.
 */
package com.ralviza.houseparty.core.sync.viewmodels.game_models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import unnamed.IdentifiedBase;
import unnamed.RuntimeChecks;

public final class QuickDrawDeckModel extends IdentifiedBase implements Parcelable {
    /**
     * Android locates this static Creator by name when unparcelling a deck.
     */
    public static final Parcelable.Creator<QuickDrawDeckModel> CREATOR = new Creator();

    @SerializedName("colors")
    private final List<String> colors;

    @SerializedName("id")
    private final String id;

    @SerializedName("image_url")
    private final String imageUrl;

    /**
     * May be null. The parcel format uses a presence flag so that null can be told apart from an
     * empty map.
     */
    @SerializedName("localized_decks")
    private final Map<String, QuickDrawLocalizedPrompt> localizedPromptMap;

    /**
     * Public and mutable. It is not set by the constructor and is not written to the parcel, so a
     * deck rebuilt from a parcel has it null.
     */
    public QuickDrawLocalizedPrompt localizedPrompt;

    @SerializedName("prompts_free")
    private final List<QuickDrawPromptModel> promptFree;

    @SerializedName("prompts_paid")
    private final List<QuickDrawPromptModel> promptPaid;

    /**
     * Only the id and the two prompt lists are null-checked. Colors, the image URL and the map may
     * be null.
     */
    public QuickDrawDeckModel(final String id, final List<QuickDrawPromptModel> promptFree, final List<QuickDrawPromptModel> promptPaid, final List<String> colors, final String imageUrl, final Map<String, QuickDrawLocalizedPrompt> localizedPromptMap) {
        RuntimeChecks.checkParameterNotNull(id, "id");
        RuntimeChecks.checkParameterNotNull(promptFree, "promptFree");
        RuntimeChecks.checkParameterNotNull(promptPaid, "promptPaid");
        this.id = id;
        this.promptFree = promptFree;
        this.promptPaid = promptPaid;
        this.colors = colors;
        this.imageUrl = imageUrl;
        this.localizedPromptMap = localizedPromptMap;
    }

    public final List<String> getColors() {
        return this.colors;
    }

    @Override
    public String getId() {
        return this.id;
    }

    public final String getImageUrl() {
        return this.imageUrl;
    }

    public final Map<String, QuickDrawLocalizedPrompt> getLocalizedPromptMap() {
        return this.localizedPromptMap;
    }

    public final List<QuickDrawPromptModel> getPromptFree() {
        return this.promptFree;
    }

    public final List<QuickDrawPromptModel> getPromptPaid() {
        return this.promptPaid;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        RuntimeChecks.checkParameterNotNull(parcel, "parcel");
        // Parcel layout: id; free count, then each free prompt; paid count, then each paid prompt;
        // colors list; image URL; map flag; and, when the flag is 1, the map size and key/value
        // pairs.
        parcel.writeString(this.id);
        List<QuickDrawPromptModel> freePrompts = this.promptFree;
        // The count is written before the items so the reader knows how many prompts to read. The
        // items have no per-item null markers, so every list element must be non-null.
        parcel.writeInt(freePrompts.size());
        Iterator<QuickDrawPromptModel> items = freePrompts.iterator();
        while (items.hasNext()) {
            items.next().writeToParcel(parcel, 0);
        }
        List<QuickDrawPromptModel> paidPrompts = this.promptPaid;
        parcel.writeInt(paidPrompts.size());
        Iterator<QuickDrawPromptModel> items2 = paidPrompts.iterator();
        while (items2.hasNext()) {
            items2.next().writeToParcel(parcel, 0);
        }
        // writeStringList accepts a null list, and createStringArrayList reads it back as null.
        parcel.writeStringList(this.colors);
        parcel.writeString(this.imageUrl);
        Map<String, QuickDrawLocalizedPrompt> promptMap = this.localizedPromptMap;
        // A flag of 1 means the map follows and a flag of 0 means it was null. For example, a null
        // map writes just 0, and an empty map writes 1 then 0.
        if (promptMap != null) {
            parcel.writeInt(1);
            parcel.writeInt(promptMap.size());
            Set<Map.Entry<String, QuickDrawLocalizedPrompt>> entries = promptMap.entrySet();
            Iterator<Map.Entry<String, QuickDrawLocalizedPrompt>> items3 = entries.iterator();
            while (items3.hasNext()) {
                Map.Entry<String, QuickDrawLocalizedPrompt> entry = items3.next();
                parcel.writeString(entry.getKey());
                // Each value writes itself inline with no null marker, so map values must be
                // non-null.
                entry.getValue().writeToParcel(parcel, 0);
            }
        } else {
            parcel.writeInt(0);
        }
    }

    public static final class Creator implements Parcelable.Creator {
        @Override
        public Object createFromParcel(Parcel in) {
            RuntimeChecks.checkParameterNotNull(in, "in");
            String id = in.readString();
            int freeCount = in.readInt();
            ArrayList<QuickDrawPromptModel> freePrompts = new ArrayList<>(freeCount);
            // Reads exactly freeCount prompts by counting down. A count of 0 leaves the list
            // empty.
            while (freeCount != 0) {
                freePrompts.add(QuickDrawPromptModel.CREATOR.createFromParcel(in));
                freeCount--;
            }
            int paidCount = in.readInt();
            ArrayList<QuickDrawPromptModel> paidPrompts = new ArrayList<>(paidCount);
            while (paidCount != 0) {
                paidPrompts.add(QuickDrawPromptModel.CREATOR.createFromParcel(in));
                paidCount--;
            }
            List<String> colors = in.createStringArrayList();
            String imageUrl = in.readString();
            int hasPromptMap = in.readInt();
            Map<String, QuickDrawLocalizedPrompt> promptMap = null;
            if (hasPromptMap != 0) {
                int mapSize = in.readInt();
                // LinkedHashMap keeps the entries in the order they were written, which is the
                // source map's iteration order.
                promptMap = new LinkedHashMap<>(mapSize);
                while (mapSize != 0) {
                    // The key is read before the value, which matches the writer's key-then-value
                    // order.
                    promptMap.put(in.readString(), QuickDrawLocalizedPrompt.CREATOR.createFromParcel(in));
                    mapSize--;
                }
            }

            return new QuickDrawDeckModel(id, freePrompts, paidPrompts, colors, imageUrl, promptMap);
        }

        @Override
        public Object[] newArray(int size) {
            return new QuickDrawDeckModel[size];
        }
    }
}
