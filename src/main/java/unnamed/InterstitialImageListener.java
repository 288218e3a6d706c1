/*
 * Image-load listener for the marketing interstitial fragment.
 */
package unnamed;

/**
 * Hides the interstitial's spinner once its image has loaded.
 */
public final class InterstitialImageListener implements ImageLoader2.ImageLoadListener {
    public final MarketingCampaignInterstitialFragment fragment;

    public InterstitialImageListener(MarketingCampaignInterstitialFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onImageLoaded() {
        // GONE rather than INVISIBLE, so the spinner also stops taking up layout space.
        MarketingCampaignInterstitialFragment.requireBinding(fragment).imageProgressBar.setVisibility(android.view.View.GONE);
    }
}
