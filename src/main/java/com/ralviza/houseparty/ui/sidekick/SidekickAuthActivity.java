/*
 * Hosts one WebView that loads the sign-in page named by the client configuration's
 * sidekickAuthUrl, and decides in handleAuthUri, called from both shouldOverrideUrlLoading
 * overloads, which navigations it takes over. A callback URI recognized by
 * ViewExtensions.isSidekickAuthUri ends the activity, and a non-empty code is either returned to
 * the caller as the result or handed to the component for submission. An externalauth URI is
 * rewritten to https and opened in a Custom Tab or a browser instead. Web storage and cookies are
 * wiped in onCreate before the first load and again in finish, and the launch extras plus
 * resultDelivered decide whether finish sends a failed-link analytics event.
 */
package com.ralviza.houseparty.ui.sidekick;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebStorage;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.browser.customtabs.CustomTabsIntent;
import androidx.core.content.ContextCompat;

import com.ralviza.houseparty.R;

import java.util.HashMap;
import java.util.Objects;

import unnamed.ActivityAnalytics;
import unnamed.UiUtils;
import unnamed.HPAnalytics;
import unnamed.HPClientConfigurationRealmSync;
import unnamed.BaseUtilsActivity;
import unnamed.CollectionUtils2;
import unnamed.ClientConfigurationModel;
import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.DualWebViewBinding;
import kotlin.jvm.internal.Intrinsics;
import unnamed.IntentAnimation;
import unnamed.LogUtils;
import unnamed.Logger3;
import unnamed.MainThreadDispatcher;
import unnamed.Observable;
import unnamed.SidekickWebChromeClient;
import kotlin.text.StringsKt;
import unnamed.HpFeatureRegistry;
import unnamed.SyncManager;
import unnamed.ViewExtensions;
import unnamed.WebViewLongClickListener;

/**
 * Relies on the inherited component (a SyncManager) and getStateManager for analytics, auth-code
 * submission, configuration and the dispatcher used in onStart and onStop.
 */
public final class SidekickAuthActivity extends BaseUtilsActivity {
    /**
     * Static entry point for building launch intents; its constructor argument is ignored.
     */
    public static final Launcher Companion = new Launcher(null);
    /**
     * Funnel id read from the analytics_guid extra in onCreate; it stays null when the activity
     * starts without extras, and then finish sends no event.
     */
    public String analyticsGuid;
    /**
     * Method label from the analytics_method extra; finish sends its event only when both this and
     * analyticsGuid are non-null.
     */
    public String analyticsMethod;
    /**
     * Set in onCreate; both of its WebView fields refer to the same layout root, so setContentView
     * on firstWebView and all configuration on secondWebView act on one view.
     */
    public DualWebViewBinding binding;
    /**
     * Becomes true only when handleAuthUri sees a callback with a non-empty code, and is never
     * reset; finish then skips the did_link=false event. A callback with no code leaves it false.
     */
    public boolean resultDelivered;
    /**
     * Routes every navigation in the login WebView through handleAuthUri and rewires window.open
     * after each page load.
     */
    public final WebViewClient webViewClient = new WebViewClient() {
        @Override
        public void onPageFinished(WebView webView, String url) {
            // The injected script works only because onCreate enables JavaScript, and it is re-run
            // on every finished page because each new page starts with a fresh window object.
            if (webView != null) {
                // Sends "sandbox" popup windows to the externalauth scheme instead of opening them in the WebView.
                webView.loadUrl("javascript:(function() {window.open = function(_open) {  return function(url, windowName, windowFeatures) {    if (windowName == 'sandbox') {      url = url.replace(/^https?/, 'externalauth');      window.location.href = url;    } else {      return _open.call(window, url, windowName, windowFeatures);    }  }}(window.open) })();");
            }
            super.onPageFinished(webView, url);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest webResourceRequest) {
            SidekickAuthActivity sidekickAuthActivity = SidekickAuthActivity.this;
            Uri url = webResourceRequest != null ? webResourceRequest.getUrl() : null;
            // A null request or a request without a URL throws here instead of being loaded by the
            // WebView.
            Intrinsics.checkNotNull(url);
            return SidekickAuthActivity.handleAuthUri(sidekickAuthActivity, url);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView webView, String url) {
            // With no URL string to inspect, false lets the WebView carry on with the load itself.
            if (url != null) {
                Uri uri = Uri.parse(url);
                if (uri != null) {
                    return SidekickAuthActivity.handleAuthUri(SidekickAuthActivity.this, uri);
                }
            }
            return false;
        }
    };
    public SyncListener syncListener = new SyncListener();

    // Returns true when the URI is consumed here instead of being loaded by the WebView.
    public static final boolean handleAuthUri(SidekickAuthActivity sidekickAuthActivity, Uri uri) {
        Objects.requireNonNull(sidekickAuthActivity);
        // Auth callbacks always end the activity, with or without a code; any other URI is handled
        // only when its scheme is externalauth.
        if (ViewExtensions.isSidekickAuthUri(uri)) {
            boolean codeMissing = false;
            String queryParameter = uri.getQueryParameter("code");
            // An absent parameter and an empty one are treated alike: a callback ending in ?code=
            // or with no code at all sets codeMissing, so the activity finishes with no result and
            // resultDelivered false, and finish then logs a failed link.
            if (queryParameter == null || queryParameter.length() == 0) {
                codeMissing = true;
            }
            if (!codeMissing) {
                // Set before finish is reached so the analytics check in finish sees the success.
                sidekickAuthActivity.resultDelivered = true;
                HpFeatureRegistry syncFeatures = sidekickAuthActivity.getStateManager();
                Intrinsics.checkNotNullExpressionValue(syncFeatures, "syncFeatures");
                Observable observable = syncFeatures.clientConfiguration;
                Intrinsics.checkNotNullExpressionValue(observable, "syncFeatures.clientConfiguration");
                // With the legal modal enabled, the code goes back to the caller as the result
                // Intent's data with RESULT_OK. Otherwise it is submitted here and no result
                // is set.
                if (((ClientConfigurationModel) observable.getValue()).enableLegalModalAfterLinking) {
                    Intent intent = new Intent();
                    // The bare code string, not the callback URI, becomes the Intent data, so the
                    // caller reads the code from getData().
                    intent.setData(Uri.parse(queryParameter));
                    sidekickAuthActivity.setResult(RESULT_OK, intent);
                } else {
                    // In this branch setResult is never called, so the caller gets the default
                    // RESULT_CANCELED even though the code was handled.
                    sidekickAuthActivity.component.handleSidekickAuthCode(queryParameter, null);
                }
            }
            // Finishing also wipes cookies and storage, so the code is the only thing carried out
            // of this WebView session.
            sidekickAuthActivity.finish();
        } else {
            Intrinsics.checkNotNullParameter(uri, "$this$isExternalAuth");
            if (!StringsKt.equals(uri.getScheme(), "externalauth", true)) {
                return false;
            }
            String uri2 = uri.toString();
            Intrinsics.checkNotNullExpressionValue(uri2, "uri.toString()");
            String scheme = uri.getScheme();
            if (scheme != null) {
                Intrinsics.checkNotNullParameter(uri2, "$this$replaceFirst");
                Intrinsics.checkNotNullParameter(scheme, "oldValue");
                Intrinsics.checkNotNullParameter("https", "newValue");
                int k = StringsKt.indexOf(uri2, scheme, 0, false);
                if (k >= 0) {
                    uri2 = StringsKt.replaceRange(uri2, k, scheme.length() + k, "https").toString();
                }
            }
            String concatStrStr = LogUtils.concatStrStr(uri2, "&prompt=login");
            // Stays true when either launch attempt succeeds; the activity is then left open
            // behind the browser.
            boolean browserOpened = true;
            try {
                CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
                builder.setToolbarColor(ContextCompat.getColor(sidekickAuthActivity, android.R.color.black));
                builder.build().launchUrl(sidekickAuthActivity, Uri.parse(concatStrStr));
            } catch (ActivityNotFoundException unused) {
                Intent intent2 = new Intent("android.intent.action.VIEW", Uri.parse(concatStrStr));
                try {
                    sidekickAuthActivity.startActivity(intent2);
                } catch (ActivityNotFoundException unused2) {
                    browserOpened = false;
                }
            }
            // With no browser at all, the error is logged and the activity closes, which sends the
            // failed-link event when both extras were supplied.
            if (!browserOpened) {
                Logger3.error("SidekickAuthActivity", "Failed to start external browser");
                sidekickAuthActivity.finish();
            }
        }
        // Both handled branches report the URI as consumed, so the WebView never loads the
        // callback or externalauth URL.
        return true;
    }

    @Override
    public void finish() {
        // super.finish only schedules the end of the activity, so the cleanup and analytics below
        // still run.
        super.finish();
        // Storage and cookies are process-wide for WebViews; they are cleared and flushed so the
        // removal is persisted, repeating the wipe from onCreate.
        WebStorage.getInstance().deleteAllData();
        CookieManager instance = CookieManager.getInstance();
        instance.removeSessionCookies(null);
        instance.removeAllCookies(null);
        instance.flush();
        // Hides any soft keyboard the sign-in form opened.
        UiUtils.setKeyboardVisible(false, this);
        String method = this.analyticsMethod;
        if (method != null) {
            String funnelId = this.analyticsGuid;
            // Requires both extras and no delivered code. Example: pressing back on the sign-in
            // page with both extras set sends fn with did_link=false and reason unknown; every
            // exit through handleAuthUri or onBackPressed passes this check.
            if (funnelId != null && !this.resultDelivered) {
                Intrinsics.checkNotNullParameter(method, "method");
                Intrinsics.checkNotNullParameter(funnelId, "funnelId");
                SyncManager syncManager = this.component;
                Intrinsics.checkNotNullExpressionValue(syncManager, "syncManager");
                ActivityAnalytics analytics = syncManager.getAnalytics();
                Intrinsics.checkNotNullExpressionValue(analytics, "syncManager.analytics");
                Intrinsics.checkNotNullParameter(analytics, "hpAnalytics");
                HashMap map = LogUtils.newHashMap("type", "finish_account_link", "method", method);
                map.put("funnel_id", funnelId);
                map.put("did_link", Boolean.FALSE);
                map.put("reason", "unknown");
                ((HPAnalytics) analytics).tracker.track("fn", map, false);
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Back always closes the activity, even when the WebView has pages it could go back to.
        finish();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Intent intent = getIntent();
        Intrinsics.checkNotNullExpressionValue(intent, "intent");
        // Missing extras leave both analytics fields null, which turns off the event in finish.
        Bundle extras = intent.getExtras();
        if (extras != null) {
            this.analyticsMethod = extras.getString("analytics_method");
            this.analyticsGuid = extras.getString("analytics_guid");
        }
        View view = getLayoutInflater().inflate(R.layout.sidekick_login_fragment, null, false);
        Objects.requireNonNull(view, "rootView");
        // The layout's root view must be a WebView; anything else fails this cast.
        WebView rootWebView = (WebView) view;
        // The same WebView fills both binding slots.
        DualWebViewBinding inflate = new DualWebViewBinding(rootWebView, rootWebView);
        Intrinsics.checkNotNullExpressionValue(inflate, "SidekickLoginFragmentBin…g.inflate(layoutInflater)");
        this.binding = inflate;
        setContentView(inflate.firstWebView);
        // Done before any page loads so the sign-in page starts without cookies or stored data
        // from an earlier visit.
        WebStorage.getInstance().deleteAllData();
        CookieManager instance = CookieManager.getInstance();
        instance.removeSessionCookies(null);
        instance.removeAllCookies(null);
        instance.flush();
        DualWebViewBinding dualWebViewBinding = this.binding;
        if (dualWebViewBinding != null) {
            // Form data, history and cache, including disk files because of the true argument, are
            // dropped for this view as well.
            dualWebViewBinding.secondWebView.clearFormData();
            DualWebViewBinding dualWebViewBinding2 = this.binding;
            if (dualWebViewBinding2 != null) {
                dualWebViewBinding2.secondWebView.clearHistory();
                DualWebViewBinding dualWebViewBinding3 = this.binding;
                if (dualWebViewBinding3 != null) {
                    dualWebViewBinding3.secondWebView.clearCache(true);
                    DualWebViewBinding dualWebViewBinding4 = this.binding;
                    if (dualWebViewBinding4 != null) {
                        WebView webView = dualWebViewBinding4.secondWebView;
                        Intrinsics.checkNotNullExpressionValue(webView, "binding.loginWebView");
                        webView.setScrollbarFadingEnabled(true);
                        DualWebViewBinding dualWebViewBinding5 = this.binding;
                        if (dualWebViewBinding5 != null) {
                            WebView webView2 = dualWebViewBinding5.secondWebView;
                            Intrinsics.checkNotNullExpressionValue(webView2, "binding.loginWebView");
                            webView2.setVerticalScrollBarEnabled(true);
                            DualWebViewBinding dualWebViewBinding6 = this.binding;
                            if (dualWebViewBinding6 != null) {
                                WebView webView3 = dualWebViewBinding6.secondWebView;
                                Intrinsics.checkNotNullExpressionValue(webView3, "binding.loginWebView");
                                WebSettings settings = webView3.getSettings();
                                Intrinsics.checkNotNullExpressionValue(settings, "binding.loginWebView.settings");
                                // JavaScript is needed for the window.open override injected in
                                // onPageFinished.
                                settings.setJavaScriptEnabled(true);
                                DualWebViewBinding dualWebViewBinding7 = this.binding;
                                if (dualWebViewBinding7 != null) {
                                    WebView webView4 = dualWebViewBinding7.secondWebView;
                                    Intrinsics.checkNotNullExpressionValue(webView4, "binding.loginWebView");
                                    webView4.getSettings().setAppCacheEnabled(true);
                                    DualWebViewBinding dualWebViewBinding8 = this.binding;
                                    if (dualWebViewBinding8 != null) {
                                        WebView webView5 = dualWebViewBinding8.secondWebView;
                                        Intrinsics.checkNotNullExpressionValue(webView5, "binding.loginWebView");
                                        WebSettings settings2 = webView5.getSettings();
                                        Intrinsics.checkNotNullExpressionValue(settings2, "binding.loginWebView.settings");
                                        settings2.setLoadWithOverviewMode(true);
                                        DualWebViewBinding dualWebViewBinding9 = this.binding;
                                        if (dualWebViewBinding9 != null) {
                                            WebView webView6 = dualWebViewBinding9.secondWebView;
                                            Intrinsics.checkNotNullExpressionValue(webView6, "binding.loginWebView");
                                            WebSettings settings3 = webView6.getSettings();
                                            Intrinsics.checkNotNullExpressionValue(settings3, "binding.loginWebView.settings");
                                            settings3.setUseWideViewPort(true);
                                            DualWebViewBinding dualWebViewBinding10 = this.binding;
                                            if (dualWebViewBinding10 != null) {
                                                // Long presses go to a shared listener instance, and
                                                // haptic feedback is turned off right after.
                                                dualWebViewBinding10.secondWebView.setOnLongClickListener(WebViewLongClickListener.INSTANCE);
                                                DualWebViewBinding dualWebViewBinding11 = this.binding;
                                                if (dualWebViewBinding11 != null) {
                                                    WebView webView7 = dualWebViewBinding11.secondWebView;
                                                    Intrinsics.checkNotNullExpressionValue(webView7, "binding.loginWebView");
                                                    webView7.setHapticFeedbackEnabled(false);
                                                    DualWebViewBinding dualWebViewBinding12 = this.binding;
                                                    if (dualWebViewBinding12 != null) {
                                                        WebView webView8 = dualWebViewBinding12.secondWebView;
                                                        Intrinsics.checkNotNullExpressionValue(webView8, "binding.loginWebView");
                                                        WebSettings settings4 = webView8.getSettings();
                                                        Intrinsics.checkNotNullExpressionValue(settings4, "binding.loginWebView.settings");
                                                        // DOM storage and database support are on for the
                                                        // sign-in page; finish clears that storage again.
                                                        settings4.setDomStorageEnabled(true);
                                                        DualWebViewBinding dualWebViewBinding13 = this.binding;
                                                        if (dualWebViewBinding13 != null) {
                                                            WebView webView9 = dualWebViewBinding13.secondWebView;
                                                            Intrinsics.checkNotNullExpressionValue(webView9, "binding.loginWebView");
                                                            WebSettings settings5 = webView9.getSettings();
                                                            Intrinsics.checkNotNullExpressionValue(settings5, "binding.loginWebView.settings");
                                                            settings5.setDatabaseEnabled(true);
                                                            DualWebViewBinding dualWebViewBinding14 = this.binding;
                                                            if (dualWebViewBinding14 != null) {
                                                                WebView webView10 = dualWebViewBinding14.secondWebView;
                                                                Intrinsics.checkNotNullExpressionValue(webView10, "binding.loginWebView");
                                                                // Multiple-window support sends window.open calls to
                                                                // the SidekickWebChromeClient set next, unless the
                                                                // injected script has already redirected a sandbox
                                                                // window.
                                                                webView10.getSettings().setSupportMultipleWindows(true);
                                                                DualWebViewBinding dualWebViewBinding15 = this.binding;
                                                                if (dualWebViewBinding15 != null) {
                                                                    WebView webView11 = dualWebViewBinding15.secondWebView;
                                                                    Intrinsics.checkNotNullExpressionValue(webView11, "binding.loginWebView");
                                                                    webView11.setWebChromeClient(new SidekickWebChromeClient(this));
                                                                    DualWebViewBinding dualWebViewBinding16 = this.binding;
                                                                    if (dualWebViewBinding16 != null) {
                                                                        WebView webView12 = dualWebViewBinding16.secondWebView;
                                                                        Intrinsics.checkNotNullExpressionValue(webView12, "binding.loginWebView");
                                                                        // Installs the client that routes navigations
                                                                        // through handleAuthUri; it must be in place before
                                                                        // the loads below.
                                                                        webView12.setWebViewClient(this.webViewClient);
                                                                        // This static call turns off remote debugging for
                                                                        // every WebView in the process, not just this one.
                                                                        WebView.setWebContentsDebuggingEnabled(false);
                                                                        DualWebViewBinding dualWebViewBinding17 = this.binding;
                                                                        if (dualWebViewBinding17 != null) {
                                                                            // Gives the view its own background before any page
                                                                            // has drawn.
                                                                            dualWebViewBinding17.secondWebView.setBackgroundColor(-16777216);
                                                                            DualWebViewBinding dualWebViewBinding18 = this.binding;
                                                                            if (dualWebViewBinding18 != null) {
                                                                                // A blank black page is shown first and then
                                                                                // replaced by the auth URL below.
                                                                                dualWebViewBinding18.secondWebView.loadData("<html><head><style type=\"text/css\">html, body{background-color: #000000; height: 100vh; width: 100%; overflow: hidden;}</style></head><body></body></html>", "text/html; charset=UTF-8", null);
                                                                                // Read from the synced client configuration; when it
                                                                                // is null the error is logged and the activity stays
                                                                                // on the blank page until the user backs out.
                                                                                String authUrl = HPClientConfigurationRealmSync.getConfiguration().sidekickAuthUrl;
                                                                                if (authUrl != null) {
                                                                                    DualWebViewBinding dualWebViewBinding19 = this.binding;
                                                                                    if (dualWebViewBinding19 != null) {
                                                                                        dualWebViewBinding19.secondWebView.loadUrl(authUrl);
                                                                                    } else {
                                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                        throw null;
                                                                                    }
                                                                                } else {
                                                                                    Logger3.error("SidekickAuthActivity", "sidekickAuthUrl is null");
                                                                                }
                                                                            } else {
                                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                throw null;
                                                                            }
                                                                        } else {
                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                            throw null;
                                                                        }
                                                                    } else {
                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                        throw null;
                                                                    }
                                                                } else {
                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                    throw null;
                                                                }
                                                            } else {
                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                throw null;
                                                            }
                                                        } else {
                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                            throw null;
                                                        }
                                                    } else {
                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                        throw null;
                                                    }
                                                } else {
                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                    throw null;
                                                }
                                            } else {
                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                throw null;
                                            }
                                        } else {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        SyncManager syncManager = this.component;
        Intrinsics.checkNotNullExpressionValue(syncManager, "syncManager");
        // Registers the listener field; onStop removes the same instance, so the two calls must
        // stay paired.
        syncManager.getMainThreadDispatcher().addListener(this.syncListener);
    }

    @Override
    public void onStop() {
        SyncManager syncManager = this.component;
        Intrinsics.checkNotNullExpressionValue(syncManager, "syncManager");
        MainThreadDispatcher dispatcher = syncManager.getMainThreadDispatcher();
        SyncListener listener = this.syncListener;
        // Removes the listener straight from the dispatcher's listeners collection, before
        // super.onStop runs.
        dispatcher.listeners.remove(listener);
        super.onStop();
    }

    public static final class Launcher {
        public Launcher(DefaultConstructorMarker defaultConstructorMarker) {
        }

        /**
         * Builds an explicit intent for this activity carrying the two extras onCreate reads; a
         * null method or guid fails the parameter checks. Example: createIntent(activity, "m",
         * "g") gives analytics_method=m and analytics_guid=g.
         */
        public final Intent createIntent(BaseUtilsActivity baseUtilsActivity, String method, String guid) {
            Intrinsics.checkNotNullParameter(baseUtilsActivity, "activity");
            Intrinsics.checkNotNullParameter(method, "method");
            Intrinsics.checkNotNullParameter(guid, "guid");
            // Targets the base context of the calling activity.
            Intent intent = new Intent(baseUtilsActivity.getBaseContext(), SidekickAuthActivity.class);
            intent.putExtra("analytics_method", method);
            intent.putExtra("analytics_guid", guid);
            // Tags the intent with the default animation type.
            IntentAnimation.DEFAULT.setIntentAnimationType(intent);
            return intent;
        }
    }
}
