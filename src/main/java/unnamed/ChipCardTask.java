package unnamed;

import io.realm.Realm;
import io.realm.RealmObject;

import kotlin.jvm.internal.Intrinsics;

import com.ralviza.houseparty.core.sync.realm.RealmApplesChipCard;
import com.ralviza.houseparty.core.sync.viewmodels.game_models.ApplesChipCardModel;

import java.util.Objects;

public final class ChipCardTask extends RealmTransaction {
    public final ApplesChipCardModel chipCard;
    public final String deckId;

    public ChipCardTask(ApplesChipCardModel chipCard, String deckId) {
        Intrinsics.f(chipCard, "chipCard");
        Intrinsics.f(deckId, "deckId");
        this.chipCard = chipCard;
        this.deckId = deckId;
    }

    @Override
    public Object execute(Realm realm) {
        Intrinsics.f(realm, "realm");
        Objects.requireNonNull(RealmApplesChipCard.Companion);
        String key = this.deckId + this.chipCard.name;
        RealmObject realmObject = findOrCreate(RealmApplesChipCard.keyDescription, key);
        Intrinsics.e(realmObject, "findOrCreate<RealmApples\u2026, deckId + chipCard.name)");
        RealmApplesChipCard realmApplesChipCard = (RealmApplesChipCard) realmObject;
        ApplesChipCardModel applesChipCardModel = this.chipCard;
        Intrinsics.f(realmApplesChipCard, "realmObject");
        Intrinsics.f(applesChipCardModel, "model");
        String name = applesChipCardModel.name;
        Intrinsics.f(name, "<set-?>");
        realmApplesChipCard.setName(name);
        String description = applesChipCardModel.description;
        Intrinsics.f(description, "<set-?>");
        realmApplesChipCard.setDescription(description);
        return realmApplesChipCard;
    }
}
