package com.ralviza.houseparty.core.sync.viewmodels.game_models;

import android.os.Parcel;
import android.os.Parcelable;

import com.ralviza.houseparty.core.sync.realm.RealmQuickDrawLocalizedPrompt;
import com.ralviza.houseparty.core.sync.realm.RealmQuickDrawPrompt;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * A deck's prompts in one language, under the deck name in that language; Parcelable.
 */
public final class QuickDrawLocalizedPrompt implements Parcelable {
    public static final Parcelable.Creator<QuickDrawLocalizedPrompt> CREATOR = new Creator();

    private final String name;

    private final List<QuickDrawPromptModel> prompts;

    public QuickDrawLocalizedPrompt(final String name, final List<QuickDrawPromptModel> prompts) {
        Intrinsics.checkNotNullParameter(prompts, "prompts");
        this.name = name;
        this.prompts = prompts;
    }

    public QuickDrawLocalizedPrompt(final RealmQuickDrawLocalizedPrompt realmObject) {
        this(realmObject.getName(), new ArrayList<QuickDrawPromptModel>());
        for (Object prompt : realmObject.getPrompts()) {
            this.prompts.add(new QuickDrawPromptModel((RealmQuickDrawPrompt) prompt));
        }
    }

    public final String getName() {
        return this.name;
    }

    public final List<QuickDrawPromptModel> getPrompts() {
        return this.prompts;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        parcel.writeString(this.name);
        parcel.writeInt(this.prompts.size());
        for (QuickDrawPromptModel prompt : this.prompts) {
            prompt.writeToParcel(parcel, 0);
        }
    }

    public static final class Creator implements Parcelable.Creator {
        @Override
        public Object createFromParcel(Parcel in) {
            Intrinsics.checkNotNullParameter(in, "in");
            String name = in.readString();
            int size = in.readInt();
            List<QuickDrawPromptModel> prompts = new ArrayList<>(size);
            for (int i = 0; i < size; i++) {
                prompts.add(QuickDrawPromptModel.CREATOR.createFromParcel(in));
            }
            return new QuickDrawLocalizedPrompt(name, prompts);
        }

        @Override
        public Object[] newArray(int size) {
            return new QuickDrawLocalizedPrompt[size];
        }
    }
}
