/*
 * A Realm transaction that records a list of played words as a new RealmWordRaceStats object.
 * execute creates the object, turns each word into a played-word entry through
 * CollectionHelpers.toPlayedWord, and stamps the creation time. It then appends the entries to the
 * object's played words and returns the object.
 */
package unnamed;

import io.realm.Realm;

import kotlin.jvm.internal.Intrinsics;

import io.realm.BaseRealm;

import com.ralviza.houseparty.core.sync.realm.RealmWordRaceStats;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.UUID;

public final class PlayedWordsSyncTransaction extends RealmTransaction {
    public final List<String> words;

    public PlayedWordsSyncTransaction(List<String> list) {
        Intrinsics.checkParameterIsNotNull(list, "words");
        this.words = list;
        String str = "Syncing played words: " + list;
    }

    @Override
    public Object execute(Realm realm) {
        Intrinsics.checkParameterIsNotNull(realm, "realm");
        // The primary key is the int hash code of a freshly generated random UUID.
        RealmWordRaceStats realmWordRaceStats = realm.createObject(RealmWordRaceStats.class, UUID.randomUUID().hashCode());
        RealmWordRaceStats.Companion companion = RealmWordRaceStats.Companion;
        Intrinsics.checkNotNullExpressionValue(realmWordRaceStats, "realmWordRaceStats");
        List<String> list = this.words;
        ArrayList arrayList = new ArrayList(CollectionHelpers.collectionSizeOrDefault(list, 10));
        Iterator<String> it = list.iterator();
        while (it.hasNext()) {
            // Each word is converted with the arguments false and 1, so every entry in one call is
            // built the same way.
            arrayList.add(CollectionHelpers.toPlayedWord(it.next(), false, 1));
        }
        Objects.requireNonNull(companion);
        Intrinsics.checkParameterIsNotNull(realmWordRaceStats, "realmWordRaceStats");
        Intrinsics.checkParameterIsNotNull(arrayList, "wordsPlayed");
        // The timestamp is taken when execute runs, not when the transaction was constructed.
        realmWordRaceStats.setCreatedAt(new Date());
        // Entries are appended to the object's existing played-words list, after the object has
        // been created in the realm.
        realmWordRaceStats.getWordsPlayed().addAll(arrayList);
        return realmWordRaceStats;
    }
}
