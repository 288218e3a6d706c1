package unnamed;

/**
 * The accessors that RealmMarketingCampaign implements.
 */
public interface RealmModelMarker {
    String getActionUrl();
    RealmMarketingCampaignActivity getActivity();
    String getCampaignId();
    long getExpiresAt();
    String getId();
    RealmMarketingCampaignInterstitial getInterstitial();
    long getMaxVersion();
    long getMinVersion();
    Class<RealmMarketingCampaign> modelClass();
    String primaryKeyName();
}
