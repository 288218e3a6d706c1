package unnamed;

import android.view.View;

import com.ralviza.houseparty.ui.marketing_campaigns.UrlExoPlayerView;

/** The campaign preview's video: the spinner goes once the video plays or fails. */
public final class VideoPlayerCallback implements UrlExoPlayerView.UrlListener {
    public final MarketingCampaignDialog dialog;

    public VideoPlayerCallback(MarketingCampaignDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onUrlChanged(String url) {
        dialog.binding.imageProgressBar.setVisibility(View.GONE);
    }

    @Override
    public void onError(String url, Exception e) {
        dialog.binding.imageProgressBar.setVisibility(View.GONE);
    }
}
