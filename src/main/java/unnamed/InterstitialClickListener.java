package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

/**
 * The interstitial's two taps: 0, the campaign image, counts as opened and follows the action
 * URL; 1, the close button, just dismisses (counted as a dismissal).
 */
public final class InterstitialClickListener implements View.OnClickListener {
    public final int which;
    public final MarketingCampaignInterstitialFragment fragment;

    public InterstitialClickListener(int which, MarketingCampaignInterstitialFragment fragment) {
        this.which = which;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        if (which == 0) {
            fragment.opened = true;
            String actionUrl = fragment.marketingCampaignModel.interstitial != null
                    ? fragment.marketingCampaignModel.interstitial.getActionUrl() : null;
            if (!TextUtils.isEmpty(actionUrl)) {
                fragment.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(actionUrl)));
            }
        }
        fragment.dismiss();
    }
}
