package unnamed;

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
import io.realm.internal.OsResults;
import io.realm.internal.Table;
import io.realm.internal.TableQuery;
import io.realm.internal.core.DescriptorOrdering;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.Set;

public final class FunFactViewModel extends Observable implements BoundItemsProvider {
	public final EventSource<Unit> deviceLocaleSignal;
	public String languageCode;
	public final Set<Object> pendingDisposables = new LinkedHashSet<Object>();
	public RealmResults<RealmFunFactModel> realmResults;
	public final ResultCallback<RealmResults<RealmFunFactModel>> resultsListener = new ResultCallback<RealmResults<RealmFunFactModel>>() {
		@Override
		public void onResult(RealmResults<RealmFunFactModel> liveResults) {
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
		initialize();
	}

	public static final void refreshModel(FunFactViewModel funFactViewModel) {
		RealmResults<RealmFunFactModel> liveResults = funFactViewModel.realmResults;
		if (liveResults == null) {
			Intrinsics.throwUninitializedPropertyAccessException("realmResults");
			throw null;
		}
		FunFactModel funFactModel = funFactViewModel.toFunFactModel(liveResults);
		if (funFactModel == null) {
			FunFactModel.Companion companion = FunFactModel.Companion;
			String str = funFactViewModel.languageCode;
			EmptyCollections emptyList = EmptyCollections.EMPTY;
			Objects.requireNonNull(companion);
			Intrinsics.checkNotNullParameter(str, "languageCode");
			Intrinsics.checkNotNullParameter(emptyList, "factList");
			funFactModel = new FunFactModel(str, emptyList, str);
		}
		funFactViewModel.publishModel(funFactModel);
	}

	@Override
	public Set<Object> getDisposables() {
		return this.pendingDisposables;
	}

	@Override
	public void dispose() {
		RealmResults<RealmFunFactModel> liveResults = this.realmResults;
		if (liveResults == null) {
			Intrinsics.throwUninitializedPropertyAccessException("realmResults");
			throw null;
		}
		liveResults.removeChangeListener(this.resultsListener);
		this.deviceLocaleSignal.unsubscribe(this);
		this.deviceLocaleSignal.clear();
		this.pendingDisposables.clear();
		releaseResources();
	}

	@Override
	public void bindRealm(Realm realm) {
		if (realm != null) {
			Realm featureRealm = new RealmQueries(realm).realm;
			featureRealm.b();
			RealmResults<RealmFunFactModel> results = new RealmQuery<>(featureRealm, RealmFunFactModel.class).u();
			Intrinsics.checkNotNullExpressionValue(results, "RealmQueries.with(featureThreadRealm).funFacts");
			this.realmResults = results;
			results.addChangeListener(this.resultsListener);
			this.deviceLocaleSignal.subscribe(this, new LocaleListener());
			return;
		}
		throw new IllegalStateException("Attempting realm query with uninitialized realm.".toString());
	}

	@Override
	public Object queryFunFacts(Realm realm) {
		if (realm != null) {
			Realm uiRealm = new RealmQueries(realm).realm;
			DescriptorOrdering ordering = GeneralUtils.createDescriptorOrdering(uiRealm);
			TableQuery query;
			if (!RealmQuery.x(RealmFunFactModel.class)) {
				query = null;
			} else {
				Table table = uiRealm.n.f(RealmFunFactModel.class).c;
				long nativeWhere = table.nativeWhere(table.e);
				query = new TableQuery(table.f, table, nativeWhere);
			}
			uiRealm.b();
			uiRealm.a();
			OsResults results = OsResults.a(uiRealm.i, query, ordering);
			RealmResults<RealmFunFactModel> liveResults = new RealmResults<>(uiRealm, results, RealmFunFactModel.class);
			liveResults.realm.b();
			// Evaluate the query right away and notify listeners once it is loaded
			OsResults osResults = liveResults.osResults;
			if (!osResults.i) {
				CollectionChangeSet changeSet = GeneralUtils.evaluateQuery(osResults.e, false);
				if (!osResults.i) {
					osResults.i = true;
					GeneralUtils.notifyChangeListeners(changeSet, osResults.k);
				}
			}
			Intrinsics.checkNotNullExpressionValue(liveResults, "RealmQueries.with(uiThreadRealm).funFacts");
			return toFunFactModel(liveResults);
		}
		throw new IllegalStateException("Attempting realm query with uninitialized realm.".toString());
	}

	public final FunFactModel toFunFactModel(RealmResults<RealmFunFactModel> liveResults) {
		if (!liveResults.isValid()) {
			return null;
		}
		int collectionSizeOrDefault = ViewExtensions.collectionSizeOrDefault(liveResults, 10);
		ArrayList arrayList = new ArrayList(collectionSizeOrDefault);
		Iterator<RealmFunFactModel> iterator1 = liveResults.iterator();
		while (iterator1.hasNext()) {
			RealmFunFactModel next = iterator1.next();
			arrayList.add(next.getLanguageCode());
		}
		Set<String> set = ListUtils.toSet(arrayList);
		Locale locale = Locale.getDefault();
		Intrinsics.checkNotNullExpressionValue(locale, "Locale.getDefault()");
		this.languageCode = ViewExtensions.selectLanguage(locale, set, null);
		ArrayList arrayList2 = new ArrayList();
		Iterator<RealmFunFactModel> iterator2 = liveResults.iterator();
		while (iterator2.hasNext()) {
			Object next2 = iterator2.next();
			RealmFunFactModel realmFunFactModel = (RealmFunFactModel) next2;
			if (Intrinsics.areEqual(this.languageCode, realmFunFactModel.getLanguageCode())) {
				arrayList2.add(next2);
			}
		}
		
		int collectionSizeOrDefault2 = ViewExtensions.collectionSizeOrDefault(arrayList2, 10);
		ArrayList arrayList3 = new ArrayList(collectionSizeOrDefault2);
		Iterator<RealmFunFactModel> iterator3 = arrayList2.iterator();
		while (iterator3.hasNext()) {
			RealmFunFactModel next3 = iterator3.next();
			Intrinsics.checkNotNullExpressionValue(next3, "");
			Intrinsics.checkNotNullParameter(next3, "realmFunFactModel");
			String languageCode = next3.getLanguageCode();
			arrayList3.add(new FunFactModel(languageCode, ListUtils.toList(next3.getFactList()), languageCode));
		}
		return (FunFactModel) ListUtils.first((List) arrayList3);
	}

	public final class LocaleListener extends Lambda implements Function1<Unit, Unit> {
		@Override
		public Unit invoke(Unit unit) {
			Intrinsics.checkNotNullParameter(unit, "");
			FunFactViewModel viewModel = FunFactViewModel.this;
			Objects.requireNonNull(viewModel);
			Locale locale = Locale.getDefault();
			Intrinsics.checkNotNullExpressionValue(locale, "Locale.getDefault()");
			String languageCode = ViewExtensions.toLanguageTag(locale);
			if (!Intrinsics.areEqual(viewModel.languageCode, languageCode)) {
				viewModel.languageCode = languageCode;
				viewModel.dispatcher.post(new LocaleRefreshTask(viewModel));
			}
			return Unit.INSTANCE;
		}

		public LocaleListener() {
			super(1);
		}
	}
}
