/*
 * A Realm transaction that stores one finished heads-up game as a new stats row and keeps the
 * table bounded. It reads the current maximum id, counts the rows that the id-column filter
 * selects for that maximum, and creates a row with the next id. It fills that row from the game
 * and the player list, then, once the count reaches 100, deletes the rows the same filter selects
 * for the new id minus 100. It returns the new row.
 */
package unnamed;

import com.ralviza.houseparty.core.sync.realm.RealmQueries;

import io.realm.Realm;
import io.realm.RealmModel;

import kotlin.jvm.internal.Intrinsics;

import com.google.protobuf.Timestamp;
import com.ralviza.houseparty.core.sync.realm.RealmHeadsUpStats;

import io.realm.RealmQuery;

import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import party.stella.proto.client.Client;

public final class HeadsUpStatsTransaction extends RealmTransaction {
    public final Client.HeadsUpGame game;
    public final List<String> players;

    public HeadsUpStatsTransaction(Client.HeadsUpGame headsUpGame, List<String> list) {
        Intrinsics.checkNotNullParameter(headsUpGame, "game");
        Intrinsics.checkNotNullParameter(list, "players");
        this.game = headsUpGame;
        this.players = list;
    }

    @Override
    public Object execute(Realm realm) {
        Intrinsics.checkNotNullParameter(realm, "realm");
        Realm realm2 = new RealmQueries(realm).realm;
        RealmQuery query = GeneralUtils.newRealmQuery(realm2, realm2, RealmHeadsUpStats.class);
        ObjectProperty idColumn = RealmHeadsUpStatsColumns.idColumn;
        Number findMax = (Number) idColumn.findMax(query);
        // An empty table gives no maximum, so i stays -1 and the first row gets id 0.
        int i = -1;
        if (findMax != null) {
            i = findMax.intValue();
        }
        Realm realm3 = new RealmQueries(realm).realm;
        RealmQuery asRealmQuery = GeneralUtils.newRealmQuery(realm3, realm3, RealmHeadsUpStats.class);
        idColumn.apply(asRealmQuery, i);
        // The size is taken before the new row is inserted, so it does not include that row.
        int size = asRealmQuery.findAll().size();
        Class statsClass = RealmHeadsUpStats.class;
        i++;
        // Example: a maximum of 149 gives the new row id 150, and the cleanup below filters with
        // 50.
        RealmModel createObject = realm.createObject(statsClass, i);
        Intrinsics.checkNotNullExpressionValue(createObject, "realm.createObject(Realm\u2026sUpStats::class.java, id)");
        RealmHeadsUpStats stats = (RealmHeadsUpStats) createObject;
        RealmHeadsUpStats.Companion companion = RealmHeadsUpStats.Companion;
        Client.HeadsUpGame game = this.game;
        List<String> players = this.players;
        Objects.requireNonNull(companion);
        Intrinsics.checkNotNullParameter(stats, "realmHeadsUpStats");
        Intrinsics.checkNotNullParameter(game, "game");
        Intrinsics.checkNotNullParameter(players, "players");
        Integer id = stats.getId();
        int correctAnswers = 0;
        Object[] formatArgs = new Object[0];
        String tag = ModelMapper.TAG;
        // A null id is only logged; mapping goes on with the row as created.
        if (id == null) {
            ViewExtensions.logError(ModelMapper.TAG,
                    new NullPointerException(String.format("Do Not use map() to construct objects. Use realm.getOrCreate()",
                    formatArgs)));
        }
        String guesserId = game.getGuesserId();
        Intrinsics.checkNotNullExpressionValue(guesserId, "game.guesserId");
        stats.setGuesserId(guesserId);
        Client.HeadsUpGame.Deck deck = game.getDeck();
        Intrinsics.checkNotNullExpressionValue(deck, "game.deck");
        String deckId = deck.getId();
        Intrinsics.checkNotNullExpressionValue(deckId, "game.deck.id");
        stats.setDeckId(deckId);
        List<Boolean> answersList = game.getAnswersList();
        Intrinsics.checkNotNullExpressionValue(answersList, "game.answersList");
        if (!answersList.isEmpty()) {
            Iterator<Boolean> iterator = answersList.iterator();
            while (iterator.hasNext()) {
                // Counts only entries equal to TRUE; if the count wraps past Integer.MAX_VALUE it
                // turns negative and throws an overflow error.
                if (Intrinsics.areEqual(iterator.next(), Boolean.TRUE) && ++correctAnswers < 0) {
                    ListUtils2.throwCountOverflow();
                    throw null;
                }
            }
        }
        stats.setCorrectAnswers(correctAnswers);
        // Example: 5 answers out of 10 cards records 6 cards played, while 10 answers out of 10
        // records 10.
        stats.setCardsPlayed(game.getAnswersCount() < game.getCardsCount() ? game.getAnswersCount() + 1 : game.getAnswersCount());
        Date date;
        // Without an end time on the game, the current time is used as the play time.
        if (game.hasEndsAt()) {
            TimestampConverter.Companion converter = TimestampConverter.Companion;
            Timestamp endsAt = game.getEndsAt();
            Intrinsics.checkNotNullExpressionValue(endsAt, "game.endsAt");
            date = converter.toDate(endsAt);
        } else {
            date = new Date();
        }
        stats.setPlayedAt(date);
        // Clearing first makes the stored list exactly equal to the given players.
        stats.getPlayers().clear();
        stats.getPlayers().addAll(players);
        // Keep only the most recent 100 entries
        if (size >= 100) {
            Realm realm4 = new RealmQueries(realm).realm;
            RealmQuery asRealmQuery2 = GeneralUtils.newRealmQuery(realm4, realm4, RealmHeadsUpStats.class);
            RealmHeadsUpStatsColumns.idColumn.apply(asRealmQuery2, i - 100);
            asRealmQuery2.findAll().deleteAllFromRealm();
        }
        return stats;
    }
}
