package com.ralviza.houseparty.core.sync.features;

import com.ralviza.houseparty.core.sync.realm.FeatureDispatcher;
import com.ralviza.houseparty.core.sync.realm.RealmQueries;
import com.ralviza.houseparty.core.sync.realm.RealmTriviaDeck;
import com.ralviza.houseparty.core.sync.viewmodels.game_models.TriviaDeckModel;
import com.ralviza.houseparty.core.sync.viewmodels.game_models.TriviaLocalizedDeck;

import io.realm.Realm;
import io.realm.RealmChangeListener;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import kotlin.Unit;

import unnamed.EventSource;
import unnamed.FeatureHost;
import unnamed.ObservableList;
import unnamed.ViewExtensions;

/**
 * The trivia decks in their sort order, read again whenever the stored decks or the settings
 * change; each deck shows and plays its localized deck in the device's language, picked as
 * TriviaDeckFeature2 picks it.
 */
public final class HPTriviaDecks extends ObservableList<TriviaDeckModel> {
    public final EventSource<Unit> settingsSignal;
    public RealmResults<RealmTriviaDeck> realmResults;
    public final RealmChangeListener<RealmResults<RealmTriviaDeck>> resultsListener = results -> setItems(toDeckModels(results), true);

    public HPTriviaDecks(FeatureDispatcher dispatcher, FeatureHost host, EventSource<Unit> settingsSignal) {
        super(dispatcher, host);
        this.settingsSignal = settingsSignal;
        initialize();
    }

    public static List<TriviaDeckModel> toDeckModels(RealmResults<RealmTriviaDeck> results) {
        List<TriviaDeckModel> decks = new ArrayList<>(results.size());
        for (RealmTriviaDeck deck : results) {
            TriviaDeckModel model = new TriviaDeckModel(deck);
            Set<String> languages = new HashSet<>();
            for (TriviaLocalizedDeck localized : model.getLocalizedDecks()) {
                languages.add(localized.language);
            }
            String language = ViewExtensions.selectLanguage(Locale.getDefault(), languages, null, 2);
            for (TriviaLocalizedDeck localized : model.getLocalizedDecks()) {
                if (localized.language.equals(language)) {
                    model.localizedDeck = localized;
                }
            }
            decks.add(model);
        }
        return decks;
    }

    @Override
    public List<TriviaDeckModel> loadFromRealm(Realm realm) {
        return toDeckModels(new RealmQueries(realm).queryTriviaDecks());
    }

    @Override
    public void onRealmReady(Realm realm) {
        realmResults = new RealmQueries(realm).queryTriviaDecks();
        realmResults.addChangeListener(resultsListener);
        settingsSignal.observe(this, unit -> {
            setItems(toDeckModels(realmResults), true);
            return Unit.INSTANCE;
        });
        setItems(toDeckModels(realmResults), true);
    }

    @Override
    public void onStop() {
        if (realmResults != null) {
            realmResults.removeChangeListener(resultsListener);
        }
        release();
    }
}
