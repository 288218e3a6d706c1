/*
 * Lifecycle-bound controller that requests a marketing campaign fetch whenever the client
 * configuration changes and has campaigns enabled. The observer is registered in onStarted and
 * removed in onStopped, so fetches are triggered only between those calls. getCampaign and
 * getImageUrl build a fresh MarketingCampaignReader over the same sync manager on each call.
 */
package com.ralviza.houseparty.ui.activity;

import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import org.jetbrains.annotations.NotNull;

import com.ralviza.houseparty.core.sync.viewmodels.marketingCampaign.MarketingCampaignModel;
import com.ralviza.houseparty.ui.main.BaseUIController;

import unnamed.ClientConfigurationModel;
import unnamed.HousePartyApi;
import unnamed.HPClientConfigurationRealmSync;
import unnamed.MarketingCampaignReader;
import unnamed.Observable;

public final class MarketingCampaignController extends BaseUIController {
    public final HousePartyApi syncManager;
    public final HPClientConfigurationRealmSync clientConfiguration;

    public MarketingCampaignController(HousePartyApi argSyncManager, @NotNull LifecycleOwner argLifecycleOwner) {
        super(argLifecycleOwner);

        syncManager = argSyncManager;
        // The configuration store is captured once here and used for both registration and
        // removal, so the same instance receives both calls.
        clientConfiguration = argSyncManager.getFeatures().clientConfiguration;
    }

    public final Observable.Observer2<ClientConfigurationModel> campaignObserver = new Observable.Observer2<ClientConfigurationModel>() {
        @Override
        public void onChanged(@Nullable final ClientConfigurationModel t) {
            // Reads the enable flag from the store's current data rather than from the value
            // passed to the observer.
            if (((ClientConfigurationModel) clientConfiguration.getData()).enableMarketingCampaigns) {
                syncManager.fetchMarketingCampaigns(null);
            }
        }
    };

    /** The campaign whose interstitial is due now, or null. */
    public final MarketingCampaignModel getCampaign() {
        return new MarketingCampaignReader(syncManager).getCampaign();
    }

    /** The due interstitial's image or video URL for the device locale, or null. */
    public final String getImageUrl() {
        return new MarketingCampaignReader(syncManager).getLocalizedMediaUrl();
    }

    @Override
    public void onStarted() {
        clientConfiguration.addObserver(campaignObserver, true);
    }

    @Override
    public void onStopped() {
        clientConfiguration.removeObserver(campaignObserver);
    }
}
