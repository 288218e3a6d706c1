/*
 * View binding for the marketing interstitial dialog layout. inflate() builds the layout without a
 * parent and looks up the campaign image, campaign video, dismiss image and progress bar by id,
 * then wraps them together with the root. Each of the four views is required. If any lookup fails,
 * inflation stops with a NullPointerException that names the missing view's resource.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.herzick.houseparty.R;
import com.ralviza.houseparty.ui.marketing_campaigns.UrlExoPlayerView;

public final class MarketingInterstitialDialogBinding implements ViewBinding {
    @NonNull
    public final AppCompatImageView campaignImageView;
    @NonNull
    public final UrlExoPlayerView campaignVideoView;
    @NonNull
    public final AppCompatImageView dismissImageView;
    @NonNull
    public final ProgressBar imageProgressBar;
    @NonNull
    public final ConstraintLayout rootView;

    public MarketingInterstitialDialogBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView campaignImageView, @NonNull UrlExoPlayerView campaignVideoView, @NonNull AppCompatImageView dismissImageView, @NonNull ProgressBar imageProgressBar) {
        this.rootView = rootView;
        this.campaignImageView = campaignImageView;
        this.campaignVideoView = campaignVideoView;
        this.dismissImageView = dismissImageView;
        this.imageProgressBar = imageProgressBar;
    }

    @NonNull
    public static MarketingInterstitialDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflated with no parent and without attaching, so the caller must add getRoot() to its
        // own container.
        View root = inflater.inflate(R.layout.marketing_campaign_interstitial_dialog_fragment, null, false);
        // id always holds the view currently being looked up, so a failure names the first missing
        // view; for example, if the video view is absent, the nesting falls through with id still
        // set to campaign_video_view.
        int id = R.id.campaign_image_view;
        AppCompatImageView campaignImageView = (AppCompatImageView) root.findViewById(R.id.campaign_image_view);
        if (campaignImageView != null) {
            id = R.id.campaign_video_view;
            UrlExoPlayerView campaignVideoView = (UrlExoPlayerView) root.findViewById(R.id.campaign_video_view);
            if (campaignVideoView != null) {
                id = R.id.dismiss_image_view;
                AppCompatImageView dismissImageView = (AppCompatImageView) root.findViewById(R.id.dismiss_image_view);
                if (dismissImageView != null) {
                    id = R.id.image_progress_bar;
                    ProgressBar imageProgressBar = (ProgressBar) root.findViewById(R.id.image_progress_bar);
                    if (imageProgressBar != null) {
                        // The root is cast to ConstraintLayout, so a layout with a different root
                        // type fails here with a ClassCastException.
                        return new MarketingInterstitialDialogBinding((ConstraintLayout) root, campaignImageView, campaignVideoView, dismissImageView, imageProgressBar);
                    }
                }
            }
        }
        // getResourceName turns the numeric id into its full resource name for the error message.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public View getRoot() {
        return this.rootView;
    }
}
