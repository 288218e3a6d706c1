/*
 * Upserts one chip card in Realm inside a RealmTransaction. The primary key is the deck id joined
 * with the card name. The model's name and description are copied onto the stored
 * RealmApplesChipCard, which is returned.
 */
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
        Intrinsics.checkNotNullParameter(chipCard, "chipCard");
        Intrinsics.checkNotNullParameter(deckId, "deckId");
        this.chipCard = chipCard;
        this.deckId = deckId;
    }

    @Override
    public Object execute(Realm realm) {
        Intrinsics.checkNotNullParameter(realm, "realm");
        Objects.requireNonNull(RealmApplesChipCard.Companion);
        // Prefixing the deck id keeps the same card name in different decks on separate keys; e.g.
        // deck "d1" and card "Ace" give key "d1Ace".
        String key = this.deckId + this.chipCard.name;
        RealmObject realmObject = findOrCreate(RealmApplesChipCard.keyDescription, key);
        Intrinsics.checkNotNullExpressionValue(realmObject, "findOrCreate<RealmApples\u2026, deckId + chipCard.name)");
        // The cast requires keyDescription to describe RealmApplesChipCard objects, or a
        // ClassCastException follows.
        RealmApplesChipCard realmApplesChipCard = (RealmApplesChipCard) realmObject;
        ApplesChipCardModel applesChipCardModel = this.chipCard;
        Intrinsics.checkNotNullParameter(realmApplesChipCard, "realmObject");
        Intrinsics.checkNotNullParameter(applesChipCardModel, "model");
        String name = applesChipCardModel.name;
        // Kotlin null checks on the model's values mean a null name or description throws before
        // the stored object is changed.
        Intrinsics.checkNotNullParameter(name, "<set-?>");
        realmApplesChipCard.setName(name);
        String description = applesChipCardModel.description;
        Intrinsics.checkNotNullParameter(description, "<set-?>");
        realmApplesChipCard.setDescription(description);
        return realmApplesChipCard;
    }
}
