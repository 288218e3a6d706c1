/*
 * Exposes marketing campaigns stored in Realm as MarketingCampaignModel objects, refreshed when
 * the stored campaigns or the campaign preferences change. onRealmReady queries every campaign,
 * keeps the live results, and listens both to them and to the SharedPreferences of
 * marketingCampaignData before filling the list. Both listeners lead to refreshCampaigns. onStop
 * detaches both and, like refreshCampaigns, needs onRealmReady to have stored realmResults first.
 * isInternalLink separately decides whether a link counts as internal, using deep-link parsing and
 * the client configuration's host whitelist.
 */
package com.ralviza.houseparty.core.sync.features;

import java.util.Collections;

import java.util.Arrays;

import android.content.SharedPreferences;
import android.net.Uri;

import com.ralviza.houseparty.core.sync.realm.DataStore;
import com.ralviza.houseparty.core.sync.realm.FeatureDispatcher;
import com.ralviza.houseparty.core.sync.realm.RealmMarketingCampaign;
import com.ralviza.houseparty.core.sync.viewmodels.marketingCampaign.MarketingCampaignModel;

import io.realm.RealmQuery;
import io.realm.internal.OsResults;

import java.util.ArrayList;
import java.util.List;

import unnamed.ClientConfigurationModel;
import unnamed.DeepLinkNavigation;
import unnamed.EmptyCollectionChangeSet;
import unnamed.FeatureRunnable;
import unnamed.GeneralUtils;
import unnamed.HPClientConfigurationRealmSync;
import kotlin.jvm.internal.Intrinsics;
import unnamed.MarketingCampaignData;
import unnamed.ModelBinder;
import unnamed.ObservableList;
import io.realm.Realm;
import io.realm.RealmResults;
import io.realm.RealmChangeListener;

public final class HPMarketingCampaigns extends ObservableList<MarketingCampaignModel> {
    public final HPClientConfigurationRealmSync clientConfig;

    public final MarketingCampaignData marketingCampaignData;
    /**
     * Rebuilds the whole list on any change to realmResults.
     */
    public final RealmChangeListener<RealmResults<RealmMarketingCampaign>> realmResultsListener;

    public final SharedPreferences.OnSharedPreferenceChangeListener preferenceListener;
    public RealmResults<RealmMarketingCampaign> realmResults;

    public HPMarketingCampaigns(HPClientConfigurationRealmSync clientConfiguration, FeatureDispatcher featureDispatcher) {
        super(featureDispatcher, null);
        Intrinsics.checkNotNullParameter(clientConfiguration, "clientConfiguration");
        Intrinsics.checkNotNullParameter(featureDispatcher, "featureDispatcher");
        this.clientConfig = clientConfiguration;
        this.realmResultsListener = new RealmChangeListener<RealmResults<RealmMarketingCampaign>>() {
            @Override
            public void onChange(RealmResults<RealmMarketingCampaign> realmResults) {
                RealmResults<RealmMarketingCampaign> realmResults2 = realmResults;
                HPMarketingCampaigns.this.refreshCampaigns();
            }
        };
        // Preference changes are not handled inline: the refresh is posted to the feature thread
        // and run through a FeatureRunnable bound to this list.
        this.preferenceListener = new SharedPreferences.OnSharedPreferenceChangeListener() {
            @Override
            public final void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String str) {
                featureDispatcher.postToFeatureThread(new Runnable() {
                    @Override
                    public final void run() {
                        new FeatureRunnable(HPMarketingCampaigns.this, new Runnable() {
                            @Override
                            public final void run() {
                                HPMarketingCampaigns.this.refreshCampaigns();
                            }
                        }).run();
                    }
                });
            }
        };
        DataStore dataStore = featureDispatcher.dataStore;
        Intrinsics.checkNotNullExpressionValue(dataStore, "featureDispatcher.dataStore");
        // Every campaign model is built with this object, and its preferences are what
        // preferenceListener watches.
        MarketingCampaignData marketingCampaignData = dataStore.marketingCampaignData;
        Intrinsics.checkNotNullExpressionValue(marketingCampaignData, "featureDispatcher.dataPr\u2026der.marketingCampaignData");
        this.marketingCampaignData = marketingCampaignData;
        initialize();
    }

    /**
     * The result depends on the scheme. A "houseparty" link is internal only when
     * DeepLinkNavigation can parse it, http and https links only when the host is whitelisted, and
     * any other or missing scheme gives false.
     */
    public final boolean isInternalLink(String str) {
        Uri parse = Uri.parse(str);
        Intrinsics.checkNotNullExpressionValue(parse, "uri");
        boolean z = true;
        if (Intrinsics.areEqual(parse.getScheme(), "houseparty")) {
            if (DeepLinkNavigation.Companion.fromUri(parse) == null) {
                z = false;
            }
            return z;
        } else if (!Intrinsics.areEqual(parse.getScheme(), "http") && !Intrinsics.areEqual(parse.getScheme(), "https")) {
            return false;
        } else {
            String str2 = ((ClientConfigurationModel) this.clientConfig.getValue()).marketingCampaignsWhitelistedUrls;
            String host = parse.getHost();
            if (host == null || !(str2 != null ? Arrays.asList(str2.split(",")) : Collections.emptyList()).contains(host)) {
                z = false;
            }
            return z;
        }
    }

    @Override
    public List<MarketingCampaignModel> loadFromRealm(Realm realm) {
        // Runs a separate query on the given realm and converts it once; no listener is attached
        // to these results.
        RealmResults<RealmMarketingCampaign> queryCampaigns = queryCampaigns(realm);
        Intrinsics.checkNotNullExpressionValue(queryCampaigns, "getRealmResults(uiThreadRealm)");
        return toModels(queryCampaigns);
    }

    public final void refreshCampaigns() {
        RealmResults<RealmMarketingCampaign> realmResults = this.realmResults;
        // Fails with an uninitialized-property error when called before onRealmReady has stored
        // realmResults.
        if (realmResults != null) {
            setItems(toModels(realmResults), true);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("realmResults");
            throw null;
        }
    }

    @Override
    public void onStop() {
        RealmResults<RealmMarketingCampaign> realmResults = this.realmResults;
        // Both listeners are removed only when realmResults exists; otherwise onStop throws the
        // same uninitialized-property error.
        if (realmResults != null) {
            realmResults.removeChangeListener(this.realmResultsListener);
            this.marketingCampaignData.preferences.unregisterOnSharedPreferenceChangeListener(this.preferenceListener);
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("realmResults");
        throw null;
    }

    @Override
    public void onRealmReady(Realm realm) {
        RealmResults<RealmMarketingCampaign> queryCampaigns = queryCampaigns(realm);
        Intrinsics.checkNotNullExpressionValue(queryCampaigns, "getRealmResults(featureThreadRealm)");
        // realmResults is stored before refreshCampaigns runs because that method reads the field.
        this.realmResults = queryCampaigns;
        if (queryCampaigns != null) {
            queryCampaigns.addChangeListener(this.realmResultsListener);
            this.marketingCampaignData.preferences.registerOnSharedPreferenceChangeListener(this.preferenceListener);
            refreshCampaigns();
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("realmResults");
        throw null;
    }

    public final List<MarketingCampaignModel> toModels(RealmResults<RealmMarketingCampaign> realmResults) {
        ArrayList arrayList = new ArrayList();
        // Results that are not loaded give an empty list instead of an error.
        if (!realmResults.isLoaded()) {
            return arrayList;
        }
        OsResults.a aVar = realmResults.new a();
        while (aVar.hasNext()) {
            RealmMarketingCampaign realmMarketingCampaign = (RealmMarketingCampaign) aVar.next();
            Intrinsics.checkNotNullExpressionValue(realmMarketingCampaign, "realmMarketingCampaign");
            // Each model wraps one row together with the shared marketingCampaignData.
            arrayList.add(new MarketingCampaignModel(realmMarketingCampaign, this.marketingCampaignData));
        }
        return arrayList;
    }

    public final RealmResults<RealmMarketingCampaign> queryCampaigns(Realm realm) {
        if (realm == null) {
            throw new IllegalStateException("Attempting realm query with uninitialized realm.");
        }
        Realm realm2 = ModelBinder.builderFor(realm).realm;
        // Every campaign row is fetched, with no filter or sort.
        RealmResults<RealmMarketingCampaign> results = new RealmQuery<>(realm2, RealmMarketingCampaign.class).findAll();
        // load() makes sure the results are loaded, so the isLoaded check in toModels passes on
        // the first read.
        results.load();
        return results;
    }
}
