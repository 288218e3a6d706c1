/*
 * Shows web content in a modal view inflated lazily from a ViewStub. showUrl wires the view on
 * first use, sets loading and loads the URL; the WebViewClient clears loading when the page
 * finishes or any error or auth request arrives. On finish, if modalVisible is set, it reveals the
 * modal, adds the URL to the stored MODAL_URLS set and tracks a "generic_modal" event. Links that
 * are not http or https go to other apps, and a page closing its window hides the modal.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.view.View;
import android.view.ViewStub;
import android.webkit.HttpAuthHandler;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.GuardedBy;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.collection.ArrayMap;
import androidx.collection.ArraySet;

import com.herzick.houseparty.R;

import java.util.LinkedHashMap;
import java.util.Map;

public class ModalDialogController {

    public static final String TAG = "jX0";

    /**
     * True from showUrl's load until a finish or error callback; written under the controller's
     * lock.
     */
    @GuardedBy(value = "this")
    public volatile boolean loading = false;

    @GuardedBy(value = "this")
    public volatile boolean modalVisible = false;

    public WebView webView;

    public View modalView;

    public final HousePartyApi host;
    public final ViewStub stub;

    public final WebViewClient webClient = new WebViewClient() {

        // Every finish, error and auth callback calls this, so isModalShowing stops counting a
        // load that has ended either way.
        private void resetLoading() {
            synchronized (ModalDialogController.this) {
                loading = false;
            }
        }

        @Override
        public void onPageFinished(WebView view, final String url) {
            resetLoading();

            boolean modalShown = false;
            // modalView and modalVisible are read together under the lock; preference and
            // analytics work runs after it is released.
            synchronized (ModalDialogController.this) {
                if (modalView != null && modalVisible) {
                    modalView.setVisibility(View.VISIBLE);
                    modalShown = true;
                }
            }

            if (modalShown) {
                final AppPreferences prefs = host.getUserPreferences();
                // Locks prefs so concurrent updates can't interleave; the stored set is copied
                // into prefs.modalUrls on first use, then the URL is added and the whole set
                // written back.
                synchronized (prefs) {
                    if (prefs.modalUrls == null) {
                        prefs.modalUrls = new ArraySet<String>(prefs.prefs.getStringSet("MODAL_URLS", new ArraySet<String>()));
                    }
                    prefs.modalUrls.add(url);
                    prefs.getEditor().putStringSet("MODAL_URLS", prefs.modalUrls);
                    prefs.commitPending();
                }
                Map<String, Object> properties = new ArrayMap<>();
                properties.put("url", url);
                HPAnalytics analytics = (HPAnalytics) host.getAnalytics();
                analytics.tracker.track("generic_modal", properties, true);
            }
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);
            resetLoading();
        }

        @Override
        public void onReceivedHttpAuthRequest(WebView view, HttpAuthHandler handler, String host, String realm) {
            super.onReceivedHttpAuthRequest(view, handler, host, realm);
            resetLoading();
        }

        @Override
        public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
            super.onReceivedHttpError(view, request, errorResponse);
            resetLoading();
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            super.onReceivedSslError(view, handler, error);
            resetLoading();
        }

        @SuppressWarnings("deprecation")
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            return shouldOpenExternally(view, Uri.parse(url));
        }

        @SuppressWarnings("NullableProblems")
        @TargetApi(Build.VERSION_CODES.N)
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            return shouldOpenExternally(view, request.getUrl());
        }

        @SuppressWarnings("NullableProblems")
        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            super.onReceivedError(view, request, error);
            resetLoading();
        }

        // Non-web links are handed to another app; web links stay in the modal
        public final boolean shouldOpenExternally(WebView view, Uri uri) {
            // http and https return false so the WebView loads them itself. Any other scheme, e.g.
            // "mailto:x", starts an ACTION_VIEW activity when one resolves, else logs a warning
            // with the URL; either way it returns true, so the WebView never loads it.
            if (uri.getScheme().equals("http") ||
                    uri.getScheme().equals("https")) {
                return false;
            }

            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            Context context = view.getContext();
            PackageManager manager = context.getPackageManager();

            if (manager.resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY) != null) {
                context.startActivity(intent);
            } else {
                Map map = new LinkedHashMap<>();
                String url = uri.toString();
                if (!map.containsKey("url")) {
                    map.put("url", url);
                }
                Logger3.warn(TAG, "Unable to open url in modal dialog", map);
            }

            return true;
        }
    };

    public final WebChromeClient chromeClient = new WebChromeClient() {
        @Override
        public void onCloseWindow(WebView window) {
            // Runs when the page calls window.close().
            hideModal();
        }
    };

    public ModalDialogController(ViewStub stub, HousePartyApi host) {
        this.host = host;
        this.stub = stub;
    }

    public final void hideModal() {
        // Does nothing before showUrl has inflated the view, and leaves loading unchanged.
        if (this.modalView != null) {
            modalView.setVisibility(View.GONE);
        }
    }

    public boolean isModalShowing() {
        synchronized (this) {
            // A pending load counts as showing even while the view is still GONE.
            return loading || (modalView != null && modalView.getVisibility() == View.VISIBLE);
        }
    }

    @SuppressLint({"SetJavaScriptEnabled"})
    public void showUrl(String url) {
        // Inflate, assign our variables, and configure the view
        if (webView == null) {
            modalView = stub.inflate();
            webView = modalView.findViewById(R.id.modal_content);

            if (webView != null) {
                // Both the modal's background and its close button get a ButtonClickListener on
                // this controller.
                modalView.setOnClickListener(
                        new ButtonClickListener(this));

                webView.setWebViewClient(webClient);
                webView.setWebChromeClient(chromeClient);
                webView.getSettings().setJavaScriptEnabled(true);
            }

            AppCompatImageButton closeButton = modalView.findViewById(R.id.close_button);
            closeButton.setOnClickListener(new ButtonClickListener(this));
            // Starts hidden; only onPageFinished makes it visible.
            modalView.setVisibility(View.GONE);
        }

        if (webView != null) {
            // Set before loadUrl so isModalShowing reports true at once, before any callback.
            synchronized (this) {
                loading = true;
            }

            webView.loadUrl(url);
        }
    }
}
