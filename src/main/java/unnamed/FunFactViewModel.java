/*
 * Keeps a FunFactModel for the device language up to date, built from all RealmFunFactModel rows.
 * loadConfiguration opens a live query and attaches resultsListener, so every change calls
 * refreshModel; it also subscribes LocaleListener, which posts refreshModel to the feature thread
 * when the locale tag changes. refreshModel and queryConfiguration both go through toFunFactModel,
 * which picks a language from the subtitles present and returns the first matching fact.
 * refreshModel falls back to an empty model, while queryConfiguration returns toFunFactModel's
 * result as it is. stopListening needs loadConfiguration to have run first, because both it and
 * refreshModel read realmResults.
 */
package unnamed;

import io.realm.RealmChangeListener;

import com.ralviza.houseparty.core.sync.realm.RealmQueries;

import io.realm.RealmResults;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import io.realm.Realm;

import kotlin.jvm.internal.Intrinsics;

import com.ralviza.houseparty.core.sync.realm.FeatureDispatcher;
import com.ralviza.houseparty.core.sync.realm.RealmFunFactModel;
import com.ralviza.houseparty.core.sync.viewmodels.fun_facts.FunFactModel;

import io.realm.RealmQuery;

import java.util.ArrayList;
import java.util.Collections;

import kotlin.collections.CollectionsKt;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.Set;

public final class FunFactViewModel extends Observable implements BoundItemsProvider {
	public final EventSource<Unit> deviceLocaleSignal;
	/**
	 * Starts as the default locale's tag. toFunFactModel overwrites it with the language it
	 * selects, and LocaleListener overwrites it when the locale tag changes.
	 */
	public String languageCode;
	/**
	 * getBoundItems returns this set, and stopListening clears it.
	 */
	public final Set<Object> pendingDisposables = new LinkedHashSet<Object>();
	/**
	 * Only loadConfiguration assigns this; refreshModel and stopListening throw an
	 * uninitialized-property error if it is still null.
	 */
	public RealmResults<RealmFunFactModel> realmResults;
	public final RealmChangeListener<RealmResults<RealmFunFactModel>> resultsListener = new RealmChangeListener<RealmResults<RealmFunFactModel>>() {
		@Override
		public void onChange(RealmResults<RealmFunFactModel> liveResults) {
			// Recomputes and publishes the model on every change to the live results.
			FunFactViewModel.refreshModel(FunFactViewModel.this);
		}
	};

	public FunFactViewModel(FeatureDispatcher featureDispatcher, EventSource<Unit> eventSource) {
		super(featureDispatcher);
		Intrinsics.checkNotNullParameter(featureDispatcher, "featureDispatcher");
		Intrinsics.checkNotNullParameter(eventSource, "deviceLocaleFeatureSignal");
		this.deviceLocaleSignal = eventSource;
		Locale locale = Locale.getDefault();
		Intrinsics.checkNotNullExpressionValue(locale, "Locale.getDefault()");
		this.languageCode = ViewExtensions.toLanguageTag(locale);
		// Runs after languageCode and the locale signal are assigned.
		initializeOnUiThread();
	}

	public static final void refreshModel(FunFactViewModel funFactViewModel) {
		RealmResults<RealmFunFactModel> liveResults = funFactViewModel.realmResults;
		if (liveResults == null) {
			Intrinsics.throwUninitializedPropertyAccessException("realmResults");
			throw null;
		}
		FunFactModel funFactModel = funFactViewModel.toFunFactModel(liveResults);
		// toFunFactModel returns null when the results are invalid or no fact matches. The
		// fallback is an empty fact list in the last stored language, so observers still get a
		// model.
		if (funFactModel == null) {
			FunFactModel.Companion companion = FunFactModel.Companion;
			String fallbackLanguage = funFactViewModel.languageCode;
			List<String> emptyList = Collections.emptyList();
			Objects.requireNonNull(companion);
			Intrinsics.checkNotNullParameter(fallbackLanguage, "languageCode");
			Intrinsics.checkNotNullParameter(emptyList, "factList");
			funFactModel = new FunFactModel(fallbackLanguage, emptyList, fallbackLanguage);
		}
		funFactViewModel.setData(funFactModel);
	}

	@Override
	public Set<Object> getBoundItems() {
		return this.pendingDisposables;
	}

	@Override
	public void stopListening() {
		RealmResults<RealmFunFactModel> liveResults = this.realmResults;
		if (liveResults == null) {
			Intrinsics.throwUninitializedPropertyAccessException("realmResults");
			throw null;
		}
		// Undoes loadConfiguration in the same order it subscribed: first the results listener,
		// then the locale observer, then the signal and the bound items are cleared.
		liveResults.removeChangeListener(this.resultsListener);
		this.deviceLocaleSignal.removeObserver(this);
		this.deviceLocaleSignal.clear();
		this.pendingDisposables.clear();
		clearListeners();
	}

	@Override
	public void loadConfiguration(Realm realm) {
		if (realm != null) {
			Realm featureRealm = new RealmQueries(realm).realm;
			// Realm's checkIfValid throws if the realm is closed, before any query runs on it.
			featureRealm.checkIfValid();
			// There is no filter, so the results hold fun facts for every language.
			RealmResults<RealmFunFactModel> results = new RealmQuery<>(featureRealm, RealmFunFactModel.class).findAll();
			Intrinsics.checkNotNullExpressionValue(results, "new RealmQueries(featureThreadRealm).funFacts");
			this.realmResults = results;
			results.addChangeListener(this.resultsListener);
			// LocaleListener posts a refresh only when the locale tag differs from the stored one.
			this.deviceLocaleSignal.observe(this, new LocaleListener());
			return;
		}
		throw new IllegalStateException("Attempting realm query with uninitialized realm.".toString());
	}

	@Override
	public Object queryConfiguration(Realm realm) {
		if (realm != null) {
			Realm uiRealm = new RealmQueries(realm).realm;
			RealmResults<RealmFunFactModel> liveResults = new RealmQueries(uiRealm).queryFunFacts();
			// load forces the query to complete before the results are converted.
			liveResults.load();
			Intrinsics.checkNotNullExpressionValue(liveResults, "new RealmQueries(uiThreadRealm).funFacts");
			// Returns null when there is no match; unlike refreshModel, this path has no empty
			// fallback.
			return toFunFactModel(liveResults);
		}
		throw new IllegalStateException("Attempting realm query with uninitialized realm.".toString());
	}

	public final FunFactModel toFunFactModel(RealmResults<RealmFunFactModel> liveResults) {
		// For invalid results, such as those of a closed realm, it returns null and leaves
		// languageCode untouched.
		if (!liveResults.isValid()) {
			return null;
		}
		// This only sizes the list; the value has no effect on the result.
		int languageCount = ViewExtensions.collectionSizeOrDefault(liveResults, 10);
		ArrayList languages = new ArrayList(languageCount);
		Iterator<RealmFunFactModel> languageIterator = liveResults.iterator();
		while (languageIterator.hasNext()) {
			RealmFunFactModel fact = languageIterator.next();
			languages.add(fact.getSubtitle());
		}
		// Each distinct subtitle counts as one available language.
		Set<String> availableLanguages = CollectionsKt.toSet(languages);
		Locale locale = Locale.getDefault();
		Intrinsics.checkNotNullExpressionValue(locale, "Locale.getDefault()");
		// Every fact below is matched against the language selected here. For example, if the rows
		// carry subtitles "en" and "fr" and the selection yields "fr", only the "fr" rows pass.
		this.languageCode = ViewExtensions.selectLanguage(locale, availableLanguages, null);
		ArrayList matchingFacts = new ArrayList();
		Iterator<RealmFunFactModel> factIterator = liveResults.iterator();
		while (factIterator.hasNext()) {
			Object candidate = factIterator.next();
			RealmFunFactModel candidateFact = (RealmFunFactModel) candidate;
			// areEqual is null-safe, so a null subtitle matches only a null language.
			if (Intrinsics.areEqual(this.languageCode, candidateFact.getSubtitle())) {
				matchingFacts.add(candidate);
			}
		}
		
		int matchingCount = ViewExtensions.collectionSizeOrDefault(matchingFacts, 10);
		ArrayList models = new ArrayList(matchingCount);
		Iterator<RealmFunFactModel> matchingIterator = matchingFacts.iterator();
		while (matchingIterator.hasNext()) {
			RealmFunFactModel matchingFact = matchingIterator.next();
			Intrinsics.checkNotNullExpressionValue(matchingFact, "");
			Intrinsics.checkNotNullParameter(matchingFact, "realmFunFactModel");
			String languageCode = matchingFact.getSubtitle();
			// Each matching row becomes a model whose two language fields are both its subtitle
			// and whose list holds its observed titles.
			models.add(new FunFactModel(languageCode, CollectionsKt.toList(matchingFact.observeTitle()), languageCode));
		}
		// Only the first model is returned, so further rows in the chosen language are dropped; no
		// match returns null.
		return (FunFactModel) CollectionsKt.firstOrNull((List) models);
	}

	public final class LocaleListener extends Lambda<Unit> implements Function1<Unit, Unit> {
		@Override
		public Unit invoke(Unit unit) {
			Intrinsics.checkNotNullParameter(unit, "");
			FunFactViewModel viewModel = FunFactViewModel.this;
			Objects.requireNonNull(viewModel);
			Locale locale = Locale.getDefault();
			Intrinsics.checkNotNullExpressionValue(locale, "Locale.getDefault()");
			String languageCode = ViewExtensions.toLanguageTag(locale);
			// Compares the stored value with the raw default-locale tag; on a difference it stores
			// the new tag and lets the dispatcher run refreshModel on the feature thread.
			if (!Intrinsics.areEqual(viewModel.languageCode, languageCode)) {
				viewModel.languageCode = languageCode;
				viewModel.dispatcher.postToFeatureThread(() -> refreshModel(viewModel));
			}
			return Unit.INSTANCE;
		}

		public LocaleListener() {
			super(1);
		}
	}
}
