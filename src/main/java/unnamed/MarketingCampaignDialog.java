/*
 * Dialog fragment that shows one marketing campaign as an image or a video, taken from its
 * arguments. onCreate reads the url and mime type. onCreateDialog builds the view binding that
 * onCreateView later returns, and onStart picks the image or video branch by mime type. onPause
 * pauses playback and saves the position, onResume reloads the media, and the video listener is
 * removed on dismiss.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;

import com.herzick.houseparty.R;
import com.ralviza.houseparty.ui.marketing_campaigns.UrlExoPlayerView;

public final class MarketingCampaignDialog extends FacemailDialogFragment {
    /**
     * Built in the static initializer; it has no members.
     */
    public static final Companion Companion;
    private static final String ARG_MIME_TYPE = "mime_type";
    private static final String ARG_OVERRIDE_URL = "override_url";
    public MarketingInterstitialDialogBinding binding;
    /**
     * Stays null when the fragment has no arguments. mimeType starts as "" from the constructor.
     */
    public String mediaUrl;
    public String mimeType;
    
    public void onCreate( Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle value = getArguments();
        
        if (value != null) {
                   
            // Missing keys read as "" rather than null.
            String url_str = value.getString(ARG_OVERRIDE_URL, "");
            String mimetype_str = value.getString(ARG_MIME_TYPE, "");

            mediaUrl = url_str;
            mimeType = mimetype_str;
        }
    
        // The campaigns are synced again while the preview is open.
        this.presenter.fetchMarketingCampaigns(null);
    }

    
    public Dialog onCreateDialog( Bundle savedInstanceState) {
        // Built here because DialogFragment creates the dialog before calling onCreateView, which
        // returns this binding's root.
        MarketingInterstitialDialogBinding inflate = MarketingInterstitialDialogBinding.inflate(LayoutInflater.from(getContext()));
        this.binding = inflate;

        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // Window.FEATURE_NO_TITLE must be requested before any content is set.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        Window window = dialog.getWindow();
        if (window != null) {
            // A transparent window background means only the inflated layout is visible.
            window.setBackgroundDrawableResource(R.color.transparent);
        }
        dialog.setCanceledOnTouchOutside(true);

        return dialog;
    }
    
    public View onCreateView( LayoutInflater inflater,  ViewGroup container,  Bundle savedInstanceState) {
        return binding.rootView;
    }

    public void onDismiss( DialogInterface dialog) {
        binding.campaignVideoView.removeEventListener();
        super.onDismiss(dialog);
    }

    public void onPause() {
        UrlExoPlayerView view = binding.campaignVideoView;
        // Stops playback and stores the current position in the view's pendingSeekPosition;
        // onResume then calls loadMedia on the same view.
        view.player.setPlayWhenReady(false);

        view.pendingSeekPosition = 
            view.player.getCurrentPosition();

        super.onPause();
    }

    public void onResume() {
        super.onResume();

        binding.campaignVideoView.loadMedia();
    }

    public void onStart() {
        super.onStart();

        // Mime types listed in VIDEO_MIME_TYPES use the player, and any other type is loaded as an
        // image. The progress bar is shown in both branches.
        if(UrlExoPlayerView.Companion.getVIDEO_MIME_TYPES().contains(mimeType)){
            binding.imageProgressBar.setVisibility(View.VISIBLE);
            binding.campaignImageView.setVisibility(View.GONE);
            binding.campaignVideoView.setVisibility(View.VISIBLE);

            UrlExoPlayerView view = 
                binding.campaignVideoView;

            VideoPlayerCallback videoPlayerCallback = new VideoPlayerCallback(this);
            // The listener is attached before setUrl, so it is in place when loading starts.
            view.setPlayerListener (videoPlayerCallback);

            binding.campaignVideoView.setUrl(mediaUrl);
        } else {
            binding.campaignImageView.setVisibility(View.VISIBLE);
            binding.campaignVideoView.setVisibility(View.GONE);

            binding.imageProgressBar.setVisibility(View.VISIBLE);
            ImageLoader2 loader = new ImageLoader2(
                binding.campaignImageView
            );
            // The handler is set before load, so it receives the result.
            loader.listener = new ImageLoadedHandler(this);
            loader.load(mediaUrl);
        }
    }

    public void onViewCreated( View view,  Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        ImageView imageView = 
            binding.dismissImageView;

        imageView.setOnClickListener(
            new View.OnClickListener() {
                public final void onClick( View p0) {
                    dismiss();
                }
            }
        );
    }

    public void onDestroyView() {;
        super.onDestroyView();
    }

    /**
     * Gives mimeType a non-null default, so the check in onStart works even without arguments.
     */
    public MarketingCampaignDialog() {
        mimeType = "";
    }

    static{
        Companion = new Companion(null);
    }

    public static final class Companion {

        public Companion( DefaultConstructorMarker marker) {
        }
    }
}
