package unnamed;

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
        NullChecks.checkParameterIsNotNull(list, "words");
        this.words = list;
        String str = "Syncing played words: " + list;
    }

    @Override
    public Object execute(BaseRealm realm) {
        NullChecks.checkParameterIsNotNull(realm, "realm");
        RealmWordRaceStats realmWordRaceStats = realm.createObject(RealmWordRaceStats.class, UUID.randomUUID().hashCode());
        RealmWordRaceStats.Companion companion = RealmWordRaceStats.Companion;
        NullChecks.checkExpressionIsNotNull(realmWordRaceStats, "realmWordRaceStats");
        List<String> list = this.words;
        ArrayList arrayList = new ArrayList(CollectionHelpers.collectionSizeOrDefault(list, 10));
        Iterator<String> it = list.iterator();
        while (it.hasNext()) {
            arrayList.add(CollectionHelpers.toPlayedWord(it.next(), false, 1));
        }
        Objects.requireNonNull(companion);
        NullChecks.checkParameterIsNotNull(realmWordRaceStats, "realmWordRaceStats");
        NullChecks.checkParameterIsNotNull(arrayList, "wordsPlayed");
        realmWordRaceStats.setCreatedAt(new Date());
        realmWordRaceStats.getWordsPlayed().addAll(arrayList);
        return realmWordRaceStats;
    }
}
