/*
 * Keeps an observable list of Quick Draw deck models from Realm, each paired with the localized
 * prompt that fits the device language, and filtered by a client configuration flag. onRealmReady
 * queries all decks sorted by rank, keeps the live results, registers resultsListener and
 * subscribes LocaleChangeHandler to deviceLocaleFeatureSignal. A data change calls refreshDecks
 * directly, while a real language change posts refreshDecks through featureDispatcher. Both paths
 * rebuild the list through toDeckModels and pass it to setItems. currentLocale is the shared state
 * that lets the handler ignore signals that leave the language unchanged.
 */
package com.ralviza.houseparty.core.sync.features.games;

import io.realm.RealmChangeListener;

import com.ralviza.houseparty.core.sync.realm.FeatureDispatcher;
import com.ralviza.houseparty.core.sync.realm.RealmQuickDrawDeck;
import com.ralviza.houseparty.core.sync.realm.RealmQuickDrawLocalizedPrompt;
import com.ralviza.houseparty.core.sync.realm.RealmQuickDrawPrompt;
import com.ralviza.houseparty.core.sync.viewmodels.game_models.QuickDrawDeckModel;
import com.ralviza.houseparty.core.sync.viewmodels.game_models.QuickDrawLocalizedPrompt;
import com.ralviza.houseparty.core.sync.viewmodels.game_models.QuickDrawPromptModel;

import io.realm.RealmQuery;
import io.realm.internal.OsResults;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import io.realm.RealmResults;
import unnamed.SortOrder;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import unnamed.LogUtils;
import unnamed.CollectionUtils;
import unnamed.ObservableList;
import unnamed.EventSource;
import unnamed.ViewExtensions;
import com.ralviza.houseparty.core.sync.realm.RealmQueries;
import io.realm.Realm;
import unnamed.Function1;
import unnamed.HPClientConfigurationRealmSync;
import io.realm.RealmList;
import unnamed.FeatureHost;
import unnamed.CollectionUtils2;

public final class HpQuickDrawDecks extends ObservableList<QuickDrawDeckModel> {
    /**
     * Observed from onRealmReady; each emission is handled by LocaleChangeHandler.
     */
    public final EventSource<Unit> deviceLocaleFeatureSignal;

    @Override
    public void onStop() {
        // Removes the Realm change listener before release(), and throws if onRealmReady never set
        // realmResults.
        RealmResults<RealmQuickDrawDeck> realmResults = this.realmResults;
        if (realmResults != null) {
            realmResults.removeChangeListener(this.resultsListener);
            release();
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("realmResults");
        throw null;
    }

    /**
     * Shared by resultsListener and the task posted from LocaleChangeHandler. It re-reads the live
     * results, so Locale.getDefault() is consulted again and each deck's localized prompt is
     * chosen afresh; it throws if realmResults is unset.
     */
    public static final void refreshDecks(HpQuickDrawDecks decks) {
        RealmResults<RealmQuickDrawDeck> realmResults = decks.realmResults;
        if (realmResults != null) {
            decks.setItems(decks.toDeckModels(realmResults), true);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("realmResults");
            throw null;
        }
    }

    @Override
    public void onRealmReady(Realm realm) {
        if (realm != null) {
            Realm queryRealm = new RealmQueries(realm).realm;
            RealmQuery newRealmQuery = LogUtils.newRealmQuery(queryRealm, queryRealm, RealmQuickDrawDeck.class);
            // Realm's single-field sort is ascending, so decks come in rising rank order before
            // the filter below drops any.
            newRealmQuery.sort("rank");
            RealmResults results = newRealmQuery.findAll();
            Intrinsics.checkNotNullExpressionValue(results, "RealmQueries.with(featur\u2026readRealm).quickDrawDecks");
            // Assigned before the Realm listener and the locale observer are attached, since both
            // paths end in refreshDecks, which reads this field.
            this.realmResults = results;
            results.addChangeListener(this.resultsListener);
            // The locale subscription is made only here, so lists returned by loadFromRealm never
            // react to a language change.
            this.deviceLocaleFeatureSignal.observe(this, new LocaleChangeHandler());
            return;
        }
        throw new IllegalStateException("Attempting realm query with uninitialized realm.");
    }

    @Override
    public List<QuickDrawDeckModel> loadFromRealm(Realm realm) {
        // Runs the same rank-sorted query as onRealmReady and converts it once without a listener;
        // a null realm throws IllegalStateException.
        if (realm != null) {
            Realm queryRealm = new RealmQueries(realm).realm;
            RealmQuery newRealmQuery = LogUtils.newRealmQuery(queryRealm, queryRealm, RealmQuickDrawDeck.class);
            newRealmQuery.sort("rank");
            RealmResults results = newRealmQuery.findAll();
            Intrinsics.checkNotNullExpressionValue(results, "new RealmQueries(uiThreadRealm).quickDrawDecks");
            return toDeckModels(results);
        }
        throw new IllegalStateException("Attempting realm query with uninitialized realm.");
    }

    /**
     * Copies each deck into a model, picks its localized prompt, then filters the whole list in
     * place according to the configuration flag. Unloaded or empty results return the new mutable
     * empty list and skip the filter entirely.
     */
    public final List<QuickDrawDeckModel> toDeckModels(RealmResults<RealmQuickDrawDeck> realmResults) {
        ArrayList arrayList = new ArrayList();
        if (!realmResults.isLoaded() || realmResults.isEmpty()) {
            return arrayList;
        }
        OsResults.a it = realmResults.new a();
        while (it.hasNext()) {
            RealmQuickDrawDeck realmQuickDrawDeck = (RealmQuickDrawDeck) it.next();
            Intrinsics.checkNotNullExpressionValue(realmQuickDrawDeck, "it");
            RealmList localizedPrompts = realmQuickDrawDeck.getLocalizedPrompts();
            ArrayList languages = new ArrayList(CollectionUtils2.collectionSizeOrDefault(localizedPrompts, 10));
            for (RealmQuickDrawLocalizedPrompt realmLocalizedPrompt : (RealmList<RealmQuickDrawLocalizedPrompt>) localizedPrompts) {
                languages.add(realmLocalizedPrompt.getLanguageCode());
            }
            // The deck's language codes, collected as a set, are the candidates matched against
            // the device locale.
            Set availableLanguages = CollectionUtils.toSet(languages);
            Locale locale = Locale.getDefault();
            Intrinsics.checkNotNullExpressionValue(locale, "Locale.getDefault()");
            QuickDrawLocalizedPrompt localizedPrompt = null;
            // Worked out per deck from the current default locale, so a language change only shows
            // once toDeckModels runs again; the result is used only as a map key below.
            String language = CollectionUtils2.bestLanguageMatch(locale, availableLanguages, null, 2);
            Intrinsics.checkNotNullParameter(realmQuickDrawDeck, "realmObject");
            String id = realmQuickDrawDeck.getId();
            // Prompts from getPromptsFree fill promptModels, which is the model's second
            // constructor argument.
            Iterable prompts = CollectionUtils.toList(realmQuickDrawDeck.getPromptsFree());
            ArrayList<QuickDrawPromptModel> promptModels = new ArrayList<>(CollectionUtils2.collectionSizeOrDefault(prompts, 10));
            for (RealmQuickDrawPrompt realmPrompt : (Iterable<RealmQuickDrawPrompt>) prompts) {
                Intrinsics.checkNotNullExpressionValue(realmPrompt, "it");
                promptModels.add(new QuickDrawPromptModel(realmPrompt));
            }
            // Prompts from getPromptsPaid fill promptFreeModels, which is the model's third
            // constructor argument.
            Iterable promptFree = CollectionUtils.toList(realmQuickDrawDeck.getPromptsPaid());
            ArrayList<QuickDrawPromptModel> promptFreeModels = new ArrayList<>(CollectionUtils2.collectionSizeOrDefault(promptFree, 10));
            for (RealmQuickDrawPrompt realmPrompt : (Iterable<RealmQuickDrawPrompt>) promptFree) {
                Intrinsics.checkNotNullExpressionValue(realmPrompt, "it");
                promptFreeModels.add(new QuickDrawPromptModel(realmPrompt));
            }
            List tags = CollectionUtils.toList(realmQuickDrawDeck.getColors());
            String name = realmQuickDrawDeck.getImageUrl();
            RealmList deckLocalizedPrompts = realmQuickDrawDeck.getLocalizedPrompts();
            // Keyed by language code; if two localized prompts share a code, the later one
            // replaces the earlier value and the key keeps its first position.
            Map<String, QuickDrawLocalizedPrompt> promptsByLanguage = new LinkedHashMap<>();
            for (RealmQuickDrawLocalizedPrompt realmLocalizedPrompt : (RealmList<RealmQuickDrawLocalizedPrompt>) deckLocalizedPrompts) {
                promptsByLanguage.put(realmLocalizedPrompt.getLanguageCode(), new QuickDrawLocalizedPrompt(realmLocalizedPrompt));
            }
            QuickDrawDeckModel quickDrawDeckModel = new QuickDrawDeckModel(id, promptModels, promptFreeModels, tags, name, promptsByLanguage);
            // Prefer the best matching device language, otherwise fall back to English
            Map<String, QuickDrawLocalizedPrompt> localizedPromptMap = quickDrawDeckModel.getLocalizedPromptMap();
            QuickDrawLocalizedPrompt matchingPrompt;
            // Example: the matched language is "fr" but the map holds only "en" and "de", so this
            // lookup misses and the "en" entry is used; with no "en" entry either, localizedPrompt
            // stays null. A null map is also handled.
            if (localizedPromptMap != null && (matchingPrompt = localizedPromptMap.get(language)) != null) {
                localizedPrompt = matchingPrompt;
            } else {
                Map<String, QuickDrawLocalizedPrompt> fallbackPromptMap = quickDrawDeckModel.getLocalizedPromptMap();
                if (fallbackPromptMap != null) {
                    localizedPrompt = fallbackPromptMap.get("en");
                }
            }
            // Set on the model after construction; it is null when neither lookup found a prompt.
            quickDrawDeckModel.localizedPrompt = localizedPrompt;
            arrayList.add(quickDrawDeckModel);
        }
        // The client configuration decides which kind of deck is dropped
        if (!this.hpClientConfiguration.getConfiguration().enableQuickDrawDecks || arrayList.size() <= 1) {
            QuickDrawDeckPredicate promptFreePredicate = QuickDrawDeckPredicate.PROMPT_FREE;
            Intrinsics.checkNotNullParameter(arrayList, "$this$removeAll");
            Intrinsics.checkNotNullParameter(promptFreePredicate, "predicate");
            // Called as removeAll: drops, in place, the decks PROMPT_FREE matches, those whose
            // getPromptFree() is null or empty.
            CollectionUtils.filterInPlace(arrayList, promptFreePredicate, true);
        } else {
            QuickDrawDeckPredicate hasPrompts = QuickDrawDeckPredicate.HAS_PROMPTS;
            Intrinsics.checkNotNullParameter(arrayList, "$this$removeAll");
            Intrinsics.checkNotNullParameter(hasPrompts, "predicate");
            // Called as removeAll: drops the decks HAS_PROMPTS matches, those with a non-empty
            // getPromptFree().
            CollectionUtils.filterInPlace(arrayList, hasPrompts, true);
        }
        return arrayList;
    }

    /**
     * Last language tag seen, compared on each signal so that only a real change causes a reload.
     */
    public String currentLocale;
    /**
     * Kept from the constructor so LocaleChangeHandler can post the reload.
     */
    public final FeatureDispatcher featureDispatcher;
    /**
     * Read on every toDeckModels call, so a configuration change takes effect at the next rebuild.
     */
    public final HPClientConfigurationRealmSync hpClientConfiguration;
    /**
     * Calls refreshDecks on each Realm change, ignoring the results passed in.
     */
    public final RealmChangeListener<RealmResults<RealmQuickDrawDeck>> resultsListener;
    /**
     * Set in onRealmReady; refreshDecks, onStop and the listener throw while it is still null.
     */
    public RealmResults<RealmQuickDrawDeck> realmResults;

    /* Reloads the decks when the device language changes. */
    private final class LocaleChangeHandler extends Lambda<Unit> implements Function1<Unit, Unit> {
        @Override
        public Unit invoke(Unit obj) {
            Intrinsics.checkNotNullParameter(obj, "it");
            HpQuickDrawDecks decks = HpQuickDrawDecks.this;
            Locale locale = Locale.getDefault();
            Intrinsics.checkNotNullExpressionValue(locale, "Locale.getDefault()");
            String language = ViewExtensions.toLanguageTag(locale);
            // Only a tag that differs from currentLocale updates the field and schedules a reload;
            // repeated signals with the same tag do nothing.
            if (!Intrinsics.areEqual(decks.currentLocale, language)) {
                decks.currentLocale = language;
                // The rebuild is posted through featureDispatcher to the feature thread rather
                // than run inline on the signal's call.
                decks.featureDispatcher.postToFeatureThread(() -> refreshDecks(decks));
            }
            return Unit.INSTANCE;
        }

        LocaleChangeHandler() {
            // Arity 1 matches the single Unit argument that invoke takes.
            super(1);
        }
    }

    public HpQuickDrawDecks(FeatureDispatcher featureDispatcher, FeatureHost modelComponent, EventSource<Unit> deviceLocaleFeatureSignal, HPClientConfigurationRealmSync hpClientConfiguration) {
        super(featureDispatcher, modelComponent);
        Intrinsics.checkNotNullParameter(featureDispatcher, "featureDispatcher");
        Intrinsics.checkNotNullParameter(deviceLocaleFeatureSignal, "deviceLocaleFeatureSignal");
        Intrinsics.checkNotNullParameter(hpClientConfiguration, "hpClientConfiguration");
        // Assigned in the constructor body, before initialize() runs at the end.
        this.resultsListener = new RealmChangeListener<RealmResults<RealmQuickDrawDeck>>() {
            @Override
            public void onChange(RealmResults<RealmQuickDrawDeck> obj) {
                HpQuickDrawDecks.refreshDecks(HpQuickDrawDecks.this);
            }
        };
        this.featureDispatcher = featureDispatcher;
        this.deviceLocaleFeatureSignal = deviceLocaleFeatureSignal;
        this.hpClientConfiguration = hpClientConfiguration;
        Locale locale = Locale.getDefault();
        Intrinsics.checkNotNullExpressionValue(locale, "Locale.getDefault()");
        // Starting from the tag in effect at construction means a first signal reporting the same
        // language causes no reload.
        this.currentLocale = ViewExtensions.toLanguageTag(locale);
        initialize();
    }
}
