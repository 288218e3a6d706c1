/*
 * Keeps an observable list of the current user's game entitlements, rebuilt from the game kinds
 * that the client configuration enables. The list is built once when Realm is ready and again each
 * time the purchases list reports a diff through the observer field. onStop clears the items and
 * detaches that observer, so a later onRealmReady has to attach it again before rebuilds resume.
 */
package com.ralviza.houseparty.core.sync.features;

import androidx.recyclerview.widget.DiffUtil;

import com.ralviza.houseparty.core.sync.realm.FeatureDispatcher;
import com.ralviza.houseparty.core.sync.viewmodels.game_models.GameEntitlement;

import java.util.ArrayList;
import java.util.Iterator;

import party.stella.proto.client.Client;

import unnamed.GameCatalogKt;
import unnamed.ClientConfigurationModel;
import kotlin.jvm.internal.Intrinsics;
import unnamed.GameKind;
import unnamed.ObservableList;
import io.realm.Realm;
import unnamed.HPClientConfigurationRealmSync;

public final class HPCurrentUserGameEntitlements extends ObservableList<GameEntitlement> {
    public final HPPurchases purchases;
    public final HPClientConfigurationRealmSync clientConfiguration;
    /**
     * Any diff in purchases leads to a full rebuild, and the diff's contents are ignored; the
     * rebuild itself reads only the configuration, not the purchased products.
     */
    public final ObservableList.DiffResultListener observer = new ObservableList.DiffResultListener() {
        @Override
        public final void onDiffResult(DiffUtil.DiffResult result) {
            refreshEntitlements();
        }
    };

    public HPCurrentUserGameEntitlements(HPPurchases hPPurchases, HPClientConfigurationRealmSync hPClientConfigurationRealmSync, FeatureDispatcher featureDispatcher) {
        super(featureDispatcher, null);
        Intrinsics.checkNotNullParameter(hPPurchases, "purchases");
        Intrinsics.checkNotNullParameter(hPClientConfigurationRealmSync, "clientConfiguration");
        Intrinsics.checkNotNullParameter(featureDispatcher, "featureDispatcher");
        this.purchases = hPPurchases;
        this.clientConfiguration = hPClientConfigurationRealmSync;
        initialize();
    }

    public final void refreshEntitlements() {
        ArrayList arrayList = new ArrayList();
        ClientConfigurationModel value = (ClientConfigurationModel) this.clientConfiguration.getValue();
        // Throws when the configuration has no value yet, so a rebuild needs a loaded
        // configuration.
        Intrinsics.checkNotNullExpressionValue(value, "clientConfiguration.value");
        Iterator it = GameCatalogKt.allEnabledCases(GameKind.Companion, value).iterator();
        while (it.hasNext()) {
            // only the enabled game kind with ordinal 10 grants the Quick Draw Pro entitlement
            if (((GameKind) it.next()).ordinal() == 10) {
                arrayList.add(new GameEntitlement(Client.GameEntitlement.QuickDrawPro, Client.GameEntitlement.QuickDrawPro.toString()));
            }
        }
        // Replaces the whole list in one step; if no qualifying kind is enabled the published list
        // is empty.
        setItems(arrayList, true);
    }

    @Override
    public void onStop() {
        // Items are emptied here, and nothing refills them until onRealmReady runs a rebuild
        // again.
        clearItems();
        this.purchases.removeListener(this.observer);
    }

    @Override
    public void onRealmReady(Realm realm) {
        // The observer is attached before the first build so that purchase changes after this
        // point also lead to a rebuild.
        this.purchases.addListener(this.observer, false);
        refreshEntitlements();
    }
}
