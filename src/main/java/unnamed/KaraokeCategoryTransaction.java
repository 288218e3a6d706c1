/*
 * A Realm transaction for a list of karaoke categories. When the list is not empty it first calls
 * realm.E with RealmKaraokeCategoryModel, then syncs each category through a
 * KaraokeCategoryMapper. It always returns Unit.
 */
package unnamed;

import kotlin.Unit;

import io.realm.Realm;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

import com.ralviza.houseparty.core.sync.realm.game.karaoke.RealmKaraokeCategoryModel;

import java.util.List;

import party.stella.proto.api.Karaoke;

public final class KaraokeCategoryTransaction extends RealmTransaction {
    /**
     * The companion has no members.
     */
    public static final Companion Companion = new Companion(null);
    public final List<Karaoke.KaraokeCategory> karaokeCategories;

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }
    }

    public KaraokeCategoryTransaction(List<Karaoke.KaraokeCategory> list) {
        super();
        Intrinsics.checkNotNullParameter(list, "karaokeCategoryList");
        this.karaokeCategories = list;
    }

    @Override
    public Object execute(Realm realm) {
        Intrinsics.checkNotNullParameter(realm, "realm");
        // For an empty list, realm.E is skipped and the loop does nothing, so nothing is written.
        if (!this.karaokeCategories.isEmpty()) {
            realm.E(RealmKaraokeCategoryModel.class);
        }
        for (Karaoke.KaraokeCategory karaokeCategory : this.karaokeCategories) {
            // Categories are synced one at a time in list order, with no callback.
            syncObjects(realm, new KaraokeCategoryMapper(karaokeCategory), null);
        }
        return Unit.INSTANCE;
    }
}
