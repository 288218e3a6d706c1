/*
 * Hides a dialog's image progress bar once an image has finished loading, reading the bar through
 * the host dialog's binding.
 */
package unnamed;

import android.view.View;
import kotlin.jvm.internal.Intrinsics;

import android.widget.ProgressBar;

public final class ImageLoadedHandler implements ImageLoader2.ImageLoadListener {
    public final MarketingCampaignDialog host;

    @Override
    public final void onImageLoaded() {
        ProgressBar progressBar = host.binding.imageProgressBar;
        // Throws if the binding field is null, naming the expression in the message.
        Intrinsics.checkNotNullExpressionValue(progressBar, "binding.imageProgressBar");
        // The spinner is removed from the layout once the image has loaded.
        progressBar.setVisibility(View.GONE);
    }

    public ImageLoadedHandler(MarketingCampaignDialog host) {
        this.host = host;
    }
}
