/*
 * Hides the interstitial fragment's image progress bar once the image loader reports that the
 * image has loaded.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;
import android.widget.ProgressBar;

public final class ProgressHidingCallback implements ImageLoader2.ImageLoadListener {
    public final MarketingCampaignInterstitialFragment host;

    public ProgressHidingCallback(MarketingCampaignInterstitialFragment marketingCampaignInterstitialFragment) {
        this.host = marketingCampaignInterstitialFragment;
    }

    @Override
    public final void onImageLoaded() {
        // The binding is fetched through the host fragment on each call, so the bar that gets
        // hidden belongs to whatever binding the fragment holds at that moment.
        ProgressBar progressBar = MarketingCampaignInterstitialFragment.requireBinding(this.host).imageProgressBar;
        Intrinsics.checkNotNullExpressionValue(progressBar, "binding.imageProgressBar");
        progressBar.setVisibility(View.GONE);
    }
}
