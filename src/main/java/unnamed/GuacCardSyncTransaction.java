/*
 * Writes one card model into the Realm store as a RealmTransaction. execute finds or creates the
 * stored card keyed by the deck id joined directly to the card name. It then copies the model's
 * name and description onto that object and returns it.
 */
package unnamed;

import io.realm.Realm;

import kotlin.jvm.internal.Intrinsics;

import com.ralviza.houseparty.core.sync.realm.RealmApplesGuacCard;
import com.ralviza.houseparty.core.sync.viewmodels.game_models.ApplesGuacCardModel;

import java.util.Objects;

public final class GuacCardSyncTransaction extends RealmTransaction {
    public final ApplesGuacCardModel guacCard;
    public final String deckId;

    /**
     * Both arguments are checked for null before anything is stored.
     */
    public GuacCardSyncTransaction(ApplesGuacCardModel applesGuacCardModel, String str) {
        Intrinsics.checkNotNullParameter(applesGuacCardModel, "guacCard");
        Intrinsics.checkNotNullParameter(str, "deckId");
        this.guacCard = applesGuacCardModel;
        this.deckId = str;
    }

    @Override
    public Object execute(Realm realm) {
        Intrinsics.checkNotNullParameter(realm, "realm");
        Objects.requireNonNull(RealmApplesGuacCard.Companion);
        // The key has no separator: deck "d1" and card "Red" give "d1Red". The same card name in
        // another deck therefore gets its own row.
        io.realm.RealmObject c = findOrCreate(RealmApplesGuacCard.keyDescription, this.deckId + this.guacCard.name);
        Intrinsics.checkNotNullExpressionValue(c, "findOrCreate<RealmApples\u2026+ guacCard.name\n        )");
        RealmApplesGuacCard realmApplesGuacCard = (RealmApplesGuacCard) c;
        ApplesGuacCardModel applesGuacCardModel = this.guacCard;
        Intrinsics.checkNotNullParameter(realmApplesGuacCard, "realmObject");
        Intrinsics.checkNotNullParameter(applesGuacCardModel, "model");
        String str = applesGuacCardModel.name;
        // A null name fails before any field is set. A null description fails after the name has
        // already been written.
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        realmApplesGuacCard.realmSet$name(str);
        String str2 = applesGuacCardModel.description;
        Intrinsics.checkNotNullParameter(str2, "<set-?>");
        realmApplesGuacCard.realmSet$description(str2);
        return realmApplesGuacCard;
    }
}
