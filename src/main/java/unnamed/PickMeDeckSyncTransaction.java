/*
 * Replaces the stored PickMe decks with those in a PickMeDeckList. execute clears both deck tables
 * when the list has any deck. It then runs a nested PickMeDeckMapper with a
 * RealmPickMeDeckCallback for each deck on the same realm, and returns Unit.
 */
package unnamed;

import kotlin.Unit;

import io.realm.Realm;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

import com.ralviza.houseparty.core.sync.realm.game.pickme.RealmLocalizedPickMeDeck;
import com.ralviza.houseparty.core.sync.realm.game.pickme.RealmPickMeDeck;

import party.stella.proto.content.Content;

public final class PickMeDeckSyncTransaction extends RealmTransaction {
    public static final String EMPTY = "";
    public static final String TAG = PickMeDeckSyncTransaction.class.getSimpleName();

    public static final Companion Companion = new Companion(null);

    public final Content.PickMeDeckList pickMeDeckList;

    public PickMeDeckSyncTransaction(Content.PickMeDeckList pickMeDeckList) {
        Intrinsics.checkNotNullParameter(pickMeDeckList, "pickMeDeckList");
        this.pickMeDeckList = pickMeDeckList;
    }

    @Override
    public Object execute(Realm realm) {
        Intrinsics.checkNotNullParameter(realm, "realm");
        // An empty list leaves the existing decks untouched instead of wiping them; for example, 0
        // decks means nothing is deleted or written.
        if (this.pickMeDeckList.getDecksCount() > 0) {
            // Both the base and the localized tables are cleared, so no stale localized rows
            // remain for decks that were removed.
            realm.delete(RealmPickMeDeck.class);
            realm.delete(RealmLocalizedPickMeDeck.class);
        }
        for (Content.PickMeDeckItem pickMeDeckItem : this.pickMeDeckList.getDecksList()) {
            Intrinsics.checkNotNullExpressionValue(pickMeDeckItem, "pickMeDeck");
            // Each deck is mapped in its own nested run with its own callback.
            runNested(realm, new PickMeDeckMapper(pickMeDeckItem), new RealmPickMeDeckCallback<>(pickMeDeckItem));
        }
        return Unit.INSTANCE;
    }

	public static final class Companion {
		public Companion(DefaultConstructorMarker marker) {
		}
	}

}
