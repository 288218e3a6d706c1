/*
 * Shows a marketing campaign as a title-less, transparent dialog holding a video or an image, and
 * records how the user leaves it. onCreate loads the campaign, its localized media URL, an
 * analytics holder and a MIME type guessed from the URL; a missing campaign or URL is reported and
 * the dialog dismissed with errorDismissed set. The dialog lifecycle then runs in order:
 * onCreateDialog inflates the binding, onCreateView tracks a shown event, onViewCreated wires the
 * clicks, and onStart picks the video or image path. onDismiss stores the open or dismiss time,
 * tracks the tap and tells the hosting activity.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.webkit.MimeTypeMap;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;

import com.herzick.houseparty.R;
import com.ralviza.houseparty.core.sync.viewmodels.marketingCampaign.MarketingCampaignInterstitialModel;
import com.ralviza.houseparty.core.sync.viewmodels.marketingCampaign.MarketingCampaignModel;
import com.ralviza.houseparty.ui.marketing_campaigns.UrlExoPlayerView;

import java.util.Date;
import java.util.Objects;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class MarketingCampaignInterstitialFragment extends FacemailDialogFragment {
    public static final Companion Companion = new Companion(null);
    /**
     * Set in onCreateDialog; every later lifecycle step reads it and throws
     * UninitializedPropertyAccessException while it is still null.
     */
    public MarketingInterstitialDialogBinding binding;
    /**
     * Set by logErrorAndDismiss so that onDismiss skips recording and analytics for a campaign
     * that failed to load.
     */
    public boolean errorDismissed;
    /**
     * Chooses onDismiss's branch: true records an open time and tracks an open tap, false records
     * a dismiss time and tracks a dismiss tap.
     */
    public boolean opened;
    public String localizedMediaUrl;
    public AnalyticsHolder marketingCampaignAnalytics;
    public MarketingCampaignModel marketingCampaignModel;
    /**
     * Despite its name, holds the MIME type guessed from localizedMediaUrl's extension, or null
     * when MimeTypeMap knows no type for that extension.
     */
    public String normalizedMediaUrl;

    /**
     * Throws Kotlin's UninitializedPropertyAccessException when binding is not yet set; the
     * trailing throw null is never reached and only ends the branch for Java's return rules.
     * Static so the anonymous player listener in onStart can reach the binding.
     */
    public static final MarketingInterstitialDialogBinding requireBinding(MarketingCampaignInterstitialFragment marketingCampaignInterstitialFragment) {
        MarketingInterstitialDialogBinding marketingInterstitialDialogBinding = marketingCampaignInterstitialFragment.binding;
        if (marketingInterstitialDialogBinding != null) {
            return marketingInterstitialDialogBinding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    /**
     * errorDismissed is set before dismiss() so that onDismiss, reached through the dismissal,
     * already sees it and records nothing.
     */
    public final void logErrorAndDismiss(String message) {
        Logger3.report("MarketingCampaignInterstitialFragment", message);
        this.errorDismissed = true;
        dismiss();
    }

    /**
     * Returns the activity as a HouseActivityDelegate only while it is neither destroyed nor
     * finishing and this fragment is added; otherwise null, so callers skip the callback for a
     * closing screen. The cast throws if the activity does not implement the interface.
     */
    public final HouseActivityDelegate getListener() {
        Activity activity = getActivity();
        if (activity != null) {
            Intrinsics.checkNotNullExpressionValue(activity, "it");
            if (!activity.isDestroyed() && !activity.isFinishing() && isAdded()) {
                return (HouseActivityDelegate) activity;
            }
            return null;
        }
        return null;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Each stage below runs only if the previous value was found; a missing campaign or media
        // URL reports and dismisses, leaving the later fields unset.
        SyncManager syncManager = this.presenter;
        Intrinsics.checkNotNullExpressionValue(syncManager, "syncManager");
        MarketingCampaignReader marketingCampaignReader = new MarketingCampaignReader(syncManager);
        MarketingCampaignModel campaign = marketingCampaignReader.getCampaign();
        if (campaign != null) {
            this.marketingCampaignModel = campaign;
            String localizedMediaUrl = marketingCampaignReader.getLocalizedMediaUrl();
            if (localizedMediaUrl != null) {
                this.localizedMediaUrl = localizedMediaUrl;
                MarketingCampaignModel marketingCampaignModel = this.marketingCampaignModel;
                if (marketingCampaignModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("marketingCampaignModel");
                    throw null;
                } else if (marketingCampaignModel.interstitial == null) {
                    // Execution continues after this call, so the analytics holder and MIME type
                    // are still set for a campaign without an interstitial.
                    logErrorAndDismiss("Marketing Campaign Interstitial is null");
                }
                // Analytics come from the presenter and are wrapped once; every later shown and
                // tap event goes through this holder's hpAnalytics.
                ActivityAnalytics activityAnalytics = this.presenter.getAnalytics();
                this.marketingCampaignAnalytics = new AnalyticsHolder(activityAnalytics);
                String mediaUrl = this.localizedMediaUrl;
                // Example: a URL ending in .mp4 gives extension mp4 and MIME type video/mp4.
                if (mediaUrl != null) {
                    // The MIME type guessed from the URL's extension is used only for the video
                    // check in onStart. The localized URL is what gets loaded.
                    this.normalizedMediaUrl = MimeTypeMap.getSingleton().getMimeTypeFromExtension(MimeTypeMap.getFileExtensionFromUrl(mediaUrl));
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("localizedMediaUrl");
                    throw null;
                }
            } else {
                logErrorAndDismiss("Marketing Campaign interstitial missing image url");
            }
        } else {
            logErrorAndDismiss("Marketing Campaign is null");
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle bundle) {
        // The binding is inflated here, before super, because the dialog is built before
        // onCreateView, which returns binding.rootView.
        MarketingInterstitialDialogBinding inflate = MarketingInterstitialDialogBinding.inflate(LayoutInflater.from(getContext()));
        Intrinsics.checkNotNullExpressionValue(inflate, "MarketingCampaignInterst…utInflater.from(context))");
        this.binding = inflate;
        // The no-title feature is requested right after the dialog is built, before any content is
        // set, as Window requires.
        Dialog onCreateDialog = super.onCreateDialog(bundle);
        Intrinsics.checkNotNullExpressionValue(onCreateDialog, "super.onCreateDialog(savedInstanceState)");
        // The transparent background lets the layout draw
        // its own frame.
        onCreateDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        Window window = onCreateDialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawableResource(R.color.transparent);
        }
        // A tap outside the dialog cancels it, which reaches onDismiss like any other dismissal.
        onCreateDialog.setCanceledOnTouchOutside(true);
        return onCreateDialog;
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // Requires onCreate to have set both the analytics holder and the model; otherwise it
        // throws. A shown event with placement popup is tracked each time the view is created.
        AnalyticsHolder analyticsHolder = this.marketingCampaignAnalytics;
        if (analyticsHolder != null) {
            MarketingCampaignModel marketingCampaignModel = this.marketingCampaignModel;
            if (marketingCampaignModel != null) {
                String campaignId = marketingCampaignModel.campaignId;
                Intrinsics.checkNotNullParameter(campaignId, "campaignId");
                ((HPAnalytics) analyticsHolder.hpAnalytics).trackCampaignShown(campaignId, "popup");
                MarketingInterstitialDialogBinding marketingInterstitialDialogBinding = this.binding;
                if (marketingInterstitialDialogBinding != null) {
                    return marketingInterstitialDialogBinding.rootView;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("marketingCampaignModel");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("marketingCampaignAnalytics");
        throw null;
    }

    /**
     * Only calls super; binding is not cleared, so onDismiss can still reach the video view after
     * the view is destroyed.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        Intrinsics.checkNotNullParameter(dialogInterface, "dialog");
        MarketingInterstitialDialogBinding marketingInterstitialDialogBinding = this.binding;
        if (marketingInterstitialDialogBinding != null) {
            // The video view's event listener is removed first, on every dismissal, including
            // error ones.
            marketingInterstitialDialogBinding.campaignVideoView.removeEventListener();
            // Error dismissals skip all recording and tracking and go straight to super.onDismiss.
            if (!this.errorDismissed) {
                // One timestamp serves as either the open time or the dismiss time passed to
                // recordCampaign.
                Date date = new Date();
                if (this.opened) {
                    SyncManager syncManager = this.presenter;
                    MarketingCampaignModel marketingCampaignModel = this.marketingCampaignModel;
                    if (marketingCampaignModel != null) {
                        String campaignId = marketingCampaignModel.campaignId;
                        // Records the open time in the second argument and null for the dismiss
                        // time.
                        new MarketingCampaignReader(syncManager).recordCampaign(campaignId, date, null);
                        MarketingCampaignInterstitialModel marketingCampaignInterstitialModel = marketingCampaignModel.interstitial;
                        if (marketingCampaignInterstitialModel != null) {
                            AnalyticsHolder analyticsHolder = this.marketingCampaignAnalytics;
                            if (analyticsHolder != null) {
                                String tapUrl = marketingCampaignInterstitialModel.getActionUrl();
                                Intrinsics.checkNotNullParameter(campaignId, "campaignId");
                                ((HPAnalytics) analyticsHolder.hpAnalytics).trackCampaignTap(campaignId, "open", "popup", tapUrl);
                                String actionUrl = marketingCampaignInterstitialModel.getActionUrl();
                                // The hosting activity is told only when there is no action URL;
                                // with a non-empty URL no listener call is made here.
                                if (actionUrl == null || actionUrl.length() == 0) {
                                    HouseActivityDelegate listener = getListener();
                                    if (listener != null) {
                                        listener.onInterstitialDismissed(true);
                                    }
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("marketingCampaignAnalytics");
                                throw null;
                            }
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("marketingCampaignModel");
                        throw null;
                    }
                } else {
                    // Not opened: tracks a dismiss tap when an interstitial exists, then records
                    // the dismiss time in the third argument and always notifies the listener.
                    // Example: a dismissal without an open gives trackCampaignTap(id, "dismiss",
                    // "popup", url), recordCampaign(id, null, now) and
                    // onInterstitialDismissed(true).
                    MarketingCampaignModel campaignModel = this.marketingCampaignModel;
                    if (campaignModel != null) {
                        MarketingCampaignInterstitialModel interstitial = campaignModel.interstitial;
                        if (interstitial != null) {
                            AnalyticsHolder analyticsHolder = this.marketingCampaignAnalytics;
                            if (analyticsHolder != null) {
                                String campaignId = campaignModel.campaignId;
                                String actionUrl = interstitial.getActionUrl();
                                Intrinsics.checkNotNullParameter(campaignId, "campaignId");
                                ((HPAnalytics) analyticsHolder.hpAnalytics).trackCampaignTap(campaignId, "dismiss", "popup", actionUrl);
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("marketingCampaignAnalytics");
                                throw null;
                            }
                        }
                        // Runs even when the interstitial is null, so the dismissal is still
                        // recorded.
                        SyncManager syncManager = this.presenter;
                        String campaignId = campaignModel.campaignId;
                        new MarketingCampaignReader(syncManager).recordCampaign(campaignId, null, date);
                        HouseActivityDelegate listener2 = getListener();
                        if (listener2 != null) {
                            listener2.onInterstitialDismissed(true);
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("marketingCampaignModel");
                        throw null;
                    }
                }
            }
            // super.onDismiss runs on every path that reaches here, error or not.
            super.onDismiss(dialogInterface);
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    @Override
    public void onPause() {
        MarketingInterstitialDialogBinding marketingInterstitialDialogBinding = this.binding;
        if (marketingInterstitialDialogBinding != null) {
            // Pauses playback and stores the current position in pendingSeekPosition; this happens
            // for image campaigns too, since the video view is always in the binding.
            UrlExoPlayerView urlExoPlayerView = marketingInterstitialDialogBinding.campaignVideoView;
            urlExoPlayerView.player.setPlayWhenReady(false);
            urlExoPlayerView.pendingSeekPosition = urlExoPlayerView.player.getCurrentPosition();
            super.onPause();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        MarketingInterstitialDialogBinding marketingInterstitialDialogBinding = this.binding;
        if (marketingInterstitialDialogBinding != null) {
            // loadMedia runs on every resume regardless of media type; on first show it follows
            // any setUrl call made in onStart.
            marketingInterstitialDialogBinding.campaignVideoView.loadMedia();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        final MarketingInterstitialDialogBinding marketingInterstitialDialogBinding = this.binding;
        if (marketingInterstitialDialogBinding != null) {
            UrlExoPlayerView urlExoPlayerView = marketingInterstitialDialogBinding.campaignVideoView;
            // Both callbacks only hide the progress bar, whether the media URL changed or loading
            // failed; they reach the binding through requireBinding.
            UrlExoPlayerView.UrlListener urlListener = new UrlExoPlayerView.UrlListener() {
                @Override
                public void onUrlChanged(String url) {
                    ProgressBar progressBar = MarketingCampaignInterstitialFragment.requireBinding(MarketingCampaignInterstitialFragment.this).imageProgressBar;
                    Intrinsics.checkNotNullExpressionValue(progressBar, "binding.imageProgressBar");
                    progressBar.setVisibility(View.GONE);
                }

                @Override
                public void onError(String url, Exception e) {
                    ProgressBar progressBar = MarketingCampaignInterstitialFragment.requireBinding(MarketingCampaignInterstitialFragment.this).imageProgressBar;
                    Intrinsics.checkNotNullExpressionValue(progressBar, "binding.imageProgressBar");
                    progressBar.setVisibility(View.GONE);
                }
            };
            Objects.requireNonNull(urlExoPlayerView);
            Intrinsics.checkNotNullParameter(urlListener, "playerListener");
            // Before a new listener is stored, an existing one is removed after the player is
            // stopped, so repeated starts do not leave the previous listener on the player.
            SimpleExoPlayer playerController = urlExoPlayerView.player;
            Player.EventListener playerEventListener = urlExoPlayerView.playerListener;
            if (playerEventListener != null) {
                playerController.stop();
                playerController.removeListener(playerEventListener);
            }
            urlExoPlayerView.playerListener = new UrlPlayerListener(urlExoPlayerView, urlListener);
            Objects.requireNonNull(UrlExoPlayerView.Companion);
            // Video MIME types take the video branch and any other value takes the image branch.
            // Example: video/mp4, if listed in VIDEO_MIME_TYPES, shows the video view and hands
            // the localized URL to setUrl; image/png shows the image view and loads the URL there.
            if (UrlExoPlayerView.VIDEO_MIME_TYPES.contains(this.normalizedMediaUrl)) {
                marketingInterstitialDialogBinding.imageProgressBar.setVisibility(View.VISIBLE);
                AppCompatImageView appCompatImageView = marketingInterstitialDialogBinding.campaignImageView;
                Intrinsics.checkNotNullExpressionValue(appCompatImageView, "binding.campaignImageView");
                appCompatImageView.setVisibility(View.GONE);
                UrlExoPlayerView videoView = marketingInterstitialDialogBinding.campaignVideoView;
                Intrinsics.checkNotNullExpressionValue(videoView, "binding.campaignVideoView");
                videoView.setVisibility(View.VISIBLE);
                String mediaUrl = this.localizedMediaUrl;
                if (mediaUrl != null) {
                    urlExoPlayerView.setUrl(mediaUrl);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("localizedMediaUrl");
                    throw null;
                }
            } else {
                AppCompatImageView imageView = marketingInterstitialDialogBinding.campaignImageView;
                Intrinsics.checkNotNullExpressionValue(imageView, "binding.campaignImageView");
                imageView.setVisibility(View.VISIBLE);
                UrlExoPlayerView videoView = marketingInterstitialDialogBinding.campaignVideoView;
                Intrinsics.checkNotNullExpressionValue(videoView, "binding.campaignVideoView");
                videoView.setVisibility(View.GONE);
                // The progress bar is shown in both branches; in the video branch the UrlListener
                // above is what hides it.
                marketingInterstitialDialogBinding.imageProgressBar.setVisibility(View.VISIBLE);
                // ImageLoader2 wraps campaignImageView; the request loads the localized URL with
                // the loader's glideListener and draws into that same view.
                ImageLoader2 imageLoader = new ImageLoader2(marketingInterstitialDialogBinding.campaignImageView);
                imageLoader.listener = new InterstitialImageListener(this);
                String mediaUrl = this.localizedMediaUrl;
                if (mediaUrl != null) {
                    ImageRequest request = imageLoader.requestManager.load(mediaUrl);
                    request.listener = imageLoader.glideListener;
                    request.into(imageLoader.imageView);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("localizedMediaUrl");
                    throw null;
                }
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // Both the analytics holder and the model must exist, or this throws; campaignId is only
        // checked for null.
        AnalyticsHolder analyticsHolder = this.marketingCampaignAnalytics;
        if (analyticsHolder != null) {
            MarketingCampaignModel marketingCampaignModel = this.marketingCampaignModel;
            if (marketingCampaignModel != null) {
                String campaignId = marketingCampaignModel.campaignId;
                Intrinsics.checkNotNullParameter(campaignId, "campaignId");
                final MarketingInterstitialDialogBinding marketingInterstitialDialogBinding = this.binding;
                if (marketingInterstitialDialogBinding != null) {
                    // The same InterstitialClickListener class serves the campaign image with
                    // selector 0 and the dismiss button with selector 1.
                    marketingInterstitialDialogBinding.campaignImageView.setOnClickListener(new InterstitialClickListener(0, this));
                    marketingInterstitialDialogBinding.dismissImageView.setOnClickListener(new InterstitialClickListener(1, this));
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("marketingCampaignModel");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("marketingCampaignAnalytics");
            throw null;
        }
    }

    /**
     * Empty companion holder; the constructor takes a DefaultConstructorMarker that is passed null
     * and ignored.
     */
    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
        }
    }
}
