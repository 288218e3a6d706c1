/*
 * Prices paid decks through Play billing. Whenever the in-app product list or the client
 * configuration changes, the SKUs of non-free decks are queried and the priced products are
 * written into the feature list. The enableClientPayments flag gates all pricing and restore work,
 * and purchases reported to the purchase listener are forwarded to the sync manager for
 * validation.
 */
package unnamed;

import android.app.Activity;

import androidx.recyclerview.widget.DiffUtil;

import com.ralviza.houseparty.core.sync.commands.SyncError;
import com.ralviza.houseparty.core.sync.features.HPPurchases;

import java.util.ArrayList;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;

public final class StorePurchaseManager implements ProductCache {
    public final SyncManager syncManager;

    public final String logTag = StorePurchaseManager.class.getSimpleName();
    public final ObservableList.DiffResultListener productsListener;
    public final Observable.Observer2<ClientConfigurationModel> configListener;
    public final PurchaseListener purchaseListener;
    /**
     * Billing wrapper built in the constructor and used both for SKU price queries and for
     * restoring purchases.
     */
    public final BillingClientWrapper purchaseFlow;

    public StorePurchaseManager(Activity activity, SyncManager syncManager) {
        this.syncManager = syncManager;
        // Created first because the PlayBillingManager built below receives it.
        this.purchaseListener = new PurchaseListener() {
            @Override
            public void purchaseProduct(final DeckSource playStoreProduct, final String purchaseToken, final SyncCallback3<ValidationResults.ValidationResult> callback) {
                syncManager.validatePurchase(playStoreProduct, purchaseToken, callback);
            }
        };
        this.productsListener = new ObservableList.DiffResultListener() {
            @Override
            public final void onDiffResult(final DiffUtil.DiffResult diffResult) {
                // A null diff result triggers no refresh; otherwise pricing is recomputed from the
                // full current product list, not just the changed rows.
                if (diffResult != null) {
                    refreshStorePricing(StorePurchaseManager.this, ListUtils2.toList(syncManager.getFeatures().getInAppProducts()));
                }
            }
        };
        this.configListener = new Observable.Observer2() {
            @Override
            public void onChanged(final Object obj) {
                // refreshStorePricing rereads the payments flag from the feature store, so a
                // configuration change can switch repricing on or off.
                ClientConfigurationModel clientConfigurationModel = (ClientConfigurationModel) obj;
                refreshStorePricing(StorePurchaseManager.this, ListUtils2.toList(syncManager.getFeatures().getInAppProducts()));
            }
        };
        SyncManager callbackTrackingClient = syncManager;
        HPPurchases purchases = callbackTrackingClient.getFeatures().getPurchases();
        PurchaseListener purchaseListener = this.purchaseListener;
        this.purchaseFlow = new PlayBillingManager(activity, purchases, purchaseListener, this);

        // Registered only after purchaseFlow is assigned, since any refresh these listeners
        // trigger calls purchaseFlow.querySkuDetails.
        callbackTrackingClient.getFeatures().getInAppProducts().addListener(this.productsListener, true);
        callbackTrackingClient.getFeatures().clientConfiguration.addObserver(this.configListener, false);
    }

    /**
     * Static and given the manager explicitly so both anonymous listeners can call it; it does
     * nothing unless enableClientPayments is on.
     */
    public static final void refreshStorePricing(final StorePurchaseManager storePurchaseManager, final List list) {
        list.size();
        if (((ClientConfigurationModel) storePurchaseManager.syncManager.getFeatures().clientConfiguration.getValue()).enableClientPayments) {

            List<DeckSelection> nonFreeDecks = new ArrayList();
            // Each element must be a HeadsUpDeck or a TriviaDeck; any other type throws
            // NoWhenBranchMatchedException and aborts the refresh.
            for (Object deck : list) {
                DeckSelection deckSelection = (DeckSelection) deck;
                boolean isFree;
                if (deckSelection instanceof DeckSelection.HeadsUpDeck) {
                    isFree = ((DeckSelection.HeadsUpDeck) deckSelection).headsUpDeckModel.free;
                } else if (deckSelection instanceof DeckSelection.TriviaDeck) {
                    isFree = ((DeckSelection.TriviaDeck) deckSelection).triviaDeckModel.free;
                } else throw new NoWhenBranchMatchedException();
                if (!isFree) {
                    nonFreeDecks.add(deckSelection);
                }
            }
            // SKUs of paid decks are flattened in order: a paid trivia deck with skus [a, b] next
            // to a free heads-up deck yields [a, b].
            List<String> skuList = new ArrayList();
            for (DeckSelection deckSelection : nonFreeDecks) {
                List<String> skus;
                if (deckSelection instanceof DeckSelection.HeadsUpDeck) {
                    skus = ((DeckSelection.HeadsUpDeck) deckSelection).headsUpDeckModel.skus;
                } else if (deckSelection instanceof DeckSelection.TriviaDeck) {
                    skus = ((DeckSelection.TriviaDeck) deckSelection).triviaDeckModel.skus;
                } else {
                    throw new NoWhenBranchMatchedException();
                }
                ListUtils2.addAll(skuList, skus);
            }
            skuList = ListUtils2.toList(skuList);
            // With no SKUs, no billing query is made and the feature list keeps its previous
            // items.
            if (skuList.isEmpty()) {
                Logger3.log(storePurchaseManager.logTag, "Skipping refresh store pricing because there are no skus to fetch.");
            }
            else {
                String msg = "fetchProducts skus: " + skuList;
                Logger3.log(storePurchaseManager.logTag, msg);
                storePurchaseManager.purchaseFlow.querySkuDetails(skuList, new SyncCallback3<List<DeckSource>>() {
                    @Override
                    public void onSuccess(List<DeckSource> products) {
                        Logger3.log(storePurchaseManager.logTag, "fetchProducts found " + products.size() + " products");
                        // The priced products back the deck lists and purchase lookups.
                        storePurchaseManager.syncManager.getFeatures().getFeatureList().setItems(products);
                    }

                    @Override
                    public void onError(SyncError error) {
                        // Failures are only logged, so the feature list stays as it was.
                        Logger3.log(storePurchaseManager.logTag, "fetchProducts failed: " + error);
                    }
                });
            }
        }
    }

    @Override
    public void consumePurchase(final String sku, final SyncCallback3<Void> callback) {
        // Delegates consumption of the SKU to the sync manager, passing null as its callback.
        syncManager.consumePurchase(sku, null);
    }

    @Override
    public void removeUnfinishedPurchases(final List<String> skuList, final SyncCallback3<EmptyResult> callback) {
        syncManager.removeUnfinishedPurchases(skuList, null);
        // Counts removals by the number of SKUs passed; for example, three SKUs add 3 to
        // UnfinishedPurchaseRemoved.
        syncManager.getAnalytics().addCounter("UnfinishedPurchaseRemoved", skuList.size(), null, true);
    }

    public final void restorePurchases(final SyncCallback3<Void> callback) {
        // With payments off, a non-null callback gets a SyncError and billing is not touched.
        if (!((ClientConfigurationModel) syncManager.getFeatures().clientConfiguration.getValue()).enableClientPayments) {
            if (callback != null) {
                callback.onError(new SyncError("restorePurchases failed due to client payments FF is off."));
            }
            return;
        }
        // Otherwise restoring is delegated to the billing wrapper's acknowledgePurchase with the
        // same callback.
        purchaseFlow.acknowledgePurchase(callback);
    }

    /**
     * Receives a purchased product and its token; the implementation built in the constructor
     * forwards both to the sync manager for validation.
     */
    public interface PurchaseListener {
        void purchaseProduct(DeckSource deckSource, String purchaseToken, SyncCallback3<ValidationResults.ValidationResult> callback);
    }
}
