/*
 * Quick Draw prompt model with prompt text and a category, filled by Gson through its
 * SerializedName keys or copied from a stored realm object. Its id is built from both fields, so
 * it is not a separate value. It can be turned into a protobuf prompt and can cross a Parcel as
 * two strings.
 */
package com.ralviza.houseparty.core.sync.viewmodels.game_models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.ralviza.houseparty.core.sync.realm.RealmQuickDrawPrompt;

import party.stella.proto.client.Client;

import unnamed.IdentifiedBase;
import unnamed.RuntimeChecks;

public final class QuickDrawPromptModel extends IdentifiedBase implements Parcelable {
    /**
     * Android finds this Creator by name, and QuickDrawDeckModel also calls it directly to read
     * prompts inline.
     */
    public static final Parcelable.Creator<QuickDrawPromptModel> CREATOR = new Creator();

    @SerializedName("category")
    private final String category;

    @SerializedName("prompt")
    private final String prompt;

    public QuickDrawPromptModel(final String prompt, final String category) {
        RuntimeChecks.checkParameterNotNull(prompt, "prompt");
        RuntimeChecks.checkParameterNotNull(category, "category");
        this.prompt = prompt;
        this.category = category;
    }

    /**
     * Copies prompt and category from the stored object, and both must be non-null.
     */
    public QuickDrawPromptModel(final RealmQuickDrawPrompt realObject) {
        this(realObject.getPrompt(), realObject.getCategory());
    }

    public final String getCategory() {
        return this.category;
    }

    @Override
    public String getId() {
        // Joins the fields with an underscore, so prompt "cat" with category "animals" gives
        // "cat_animals". Different pairs can produce the same id, for example "a_b"+"c" and
        // "a"+"b_c".
        return this.prompt + '_' + this.category;
    }

    public final String getPrompt() {
        return this.prompt;
    }

    public final Client.QuickDrawGame.Prompt protobuf() {
        // The free flag is always set to true, whether the prompt came from the free list or the
        // paid list.
        Client.QuickDrawGame.Prompt prompt = Client.QuickDrawGame.Prompt.newBuilder().setPrompt(this.prompt).setCategory(this.category).setFree(true).build();
        // Checks that the built message is non-null. The label argument is only the message text
        // used by the check.
        RuntimeChecks.checkExpressionNotNull(prompt, "Client.QuickDrawGame.Pro\u2026rue)\n            .build()");
        return prompt;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        RuntimeChecks.checkParameterNotNull(parcel, "parcel");
        // Writes prompt then category. The Creator reads them back in that order.
        parcel.writeString(this.prompt);
        parcel.writeString(this.category);
    }

    public static final class Creator implements Parcelable.Creator {
        @Override
        public Object createFromParcel(Parcel in) {
            RuntimeChecks.checkParameterNotNull(in, "in");
            // Arguments are read left to right, so the first string becomes the prompt and the
            // second the category.
            return new QuickDrawPromptModel(in.readString(), in.readString());
        }

        @Override
        public Object[] newArray(int size) {
            return new QuickDrawPromptModel[size];
        }
    }
}
