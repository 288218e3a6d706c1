/*
 * Writes one trivia deck model into Realm. execute finds or creates the stored deck by the model
 * id, then overwrites its sort order, tags and scalar fields from the model. It then syncs the
 * localized decks through a nested task whose errors are logged together with the deck id. The
 * deck is returned even when that nested step produces no list.
 */
package unnamed;

import io.realm.Realm;

import kotlin.jvm.internal.Intrinsics;

import com.ralviza.houseparty.core.sync.realm.RealmTriviaDeck;
import com.ralviza.houseparty.core.sync.viewmodels.game_models.TriviaDeckModel;

import java.util.Objects;
import kotlin.jvm.internal.DefaultConstructorMarker;
import io.realm.RealmList;

public final class TriviaDeckSyncTransaction extends RealmTransaction {
    public static final String TAG = "";
    public static final TriviaDeckSyncTransaction.Companion Companion = new TriviaDeckSyncTransaction.Companion(null);
    public final TriviaDeckModel model;
    public final int sortOrder;

    public TriviaDeckSyncTransaction(TriviaDeckModel model, int sortOrder) {
        super();
        Intrinsics.checkNotNullParameter(model, "model");
        this.model = model;
        this.sortOrder = sortOrder;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }
    }

    @Override
    public Object execute(Realm realm) {
        Intrinsics.checkNotNullParameter(realm, "realm");
        Objects.requireNonNull(RealmTriviaDeck.Companion);
        // Looking up by primary key makes repeated syncs of the same id update a single stored
        // deck instead of adding copies.
        RealmTriviaDeck found = (RealmTriviaDeck) findOrCreate(RealmTriviaDeck.PRIMARY_KEY, model.id);
        Intrinsics.checkNotNullExpressionValue(found, "findOrCreate<RealmTrivia…ck.PRIMARY_KEY, model.id)");
        RealmTriviaDeck deck = found;
        TriviaDeckModel model = this.model;
        int sortOrder = this.sortOrder;

        Intrinsics.checkNotNullParameter(deck, "realmObject");
        Intrinsics.checkNotNullParameter(model, "model");
        deck.setSortOrder(sortOrder);
        // A new empty list replaces the stored tags before model.skus are added, so tags missing
        // from the model are dropped rather than merged.
        RealmList tags = new RealmList<>();
        deck.setTags(tags);
        deck.getTags().addAll(model.skus);

        // Model fields go to differently named setters: image path to title, free to active, price
        // in cents to position, and the primary and secondary colors to subtitle and category.
        String imagePath = model.getImagePath();
        Intrinsics.checkNotNullParameter(imagePath, "<set-?>");
        deck.setTitle(imagePath);
        deck.setActive(model.free);
        deck.setPosition(model.getPriceUsdCents());
        String colorPrimary = model.getColorPrimary();
        Intrinsics.checkNotNullParameter(colorPrimary, "<set-?>");
        deck.setSubtitle(colorPrimary);
        String colorSecondary = model.getColorSecondary();
        Intrinsics.checkNotNullParameter(colorSecondary, "<set-?>");
        deck.setCategory(colorSecondary);

        RealmList localizedDecks = (RealmList) runNested(realm, new DeckListTask(this.model.getLocalizedDecks()), e -> Logger3.logError(TAG, "Error syncing the localized decks of " + this.model.id, null, e));
        // A null result from runNested keeps the deck's current localized decks instead of
        // clearing them.
        if (localizedDecks != null) {
            deck.setLocalizedDecks(localizedDecks);
        }
        return deck;
    }
}
