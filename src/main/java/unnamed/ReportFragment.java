/*
 * Shows a user report form in a WebView over the current activity. show() adds the fragment to the
 * overlay container with the reporter and the reportee in its arguments, and onCreate reads them
 * together with whether the token flow is enabled. onViewCreated builds the form URL either
 * directly from the users' fields or, in the token flow, from a token that is fetched
 * asynchronously. The WebView client watches for a "reporting_done" path, which pops the fragment,
 * logs a submit event and, if a listener is set, opens a block confirmation dialog. Load errors
 * show a toast.
 */
package unnamed;

import android.annotation.TargetApi;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.herzick.houseparty.R;
import com.ralviza.houseparty.core.sync.commands.SyncError;
import com.ralviza.houseparty.core.sync.viewmodels.PublicUserModel;
import com.ralviza.houseparty.ui.views.TintImageButton;

import java.util.HashMap;
import java.util.Locale;

public class ReportFragment extends BaseFragment {
    /**
     * Content panel whose top margin changes with the orientation and the keyboard state.
     */
    public View contentLayout;
    public TintImageButton cancelButton;
    /**
     * Progress bar, hidden once a page finishes loading while the fragment is still attached.
     */
    public View progressBar;
    public WebView webView;
    /**
     * Read from the arguments in onCreate; their ids and names become query parameters of the form
     * URL.
     */
    public PublicUserModel reporter;
    public PublicUserModel reportee;
    public FrameLayout parentLayout;
    /**
     * Assigned by show() rather than stored in the arguments, so a fragment that the system
     * rebuilds starts with this listener null.
     */
    public ReportListener listener;
    /**
     * Copied from the client configuration once in onCreate; true selects the token-authenticated
     * URL and makes history updates also check for completion.
     */
    public Boolean tokenFlow;
    /**
     * Shared by the cancel button and the parent layout, and debounced with a 1500 value; the back
     * stack is popped only while the fragment is added and ready.
     */
    public final View.OnClickListener closeClickListener = new DebouncedClickListener2(1500) {
        @Override
        public void onDebouncedClick(View view) {
            if (ReportFragment.this.isAddedAndReady()) {
                ReportFragment.this.getActivity().getSupportFragmentManager().popBackStack();
            }
        }
    };

    /**
     * handleUrl casts any non-null listener to FragmentDialogHolder, so a listener passed to show
     * must be of that type.
     */
    public interface ReportListener {
    }

    /**
     * Adds the fragment only while the activity is active; otherwise it just logs and commits
     * nothing. The class name serves as both the fragment tag and the back-stack entry name.
     */
    public static void show(BaseActivity baseActivity, PublicUserModel publicUserModel, PublicUserModel publicUserModel2, ReportListener reportListener) {
        if (baseActivity.isActive) {
            String name = ReportFragment.class.getName();
            ReportFragment reportFragment = new ReportFragment();
            Bundle bundle = new Bundle();
            bundle.putParcelable("reporter_key", publicUserModel);
            bundle.putParcelable("reportee_key", publicUserModel2);
            reportFragment.setArguments(bundle);
            reportFragment.listener = reportListener;
            FragmentTransaction beginTransaction = baseActivity.getSupportFragmentManager().beginTransaction();
            // The back-stack entry is what lets popBackStack, in the close listener and in
            // handleUrl, remove the form. Enter and pop-enter share the bottom-enter animation,
            // and exit and pop-exit share the top-exit one.
            beginTransaction.setCustomAnimations(R.animator.enter_bottom, R.animator.exit_top, R.animator.enter_bottom, R.animator.exit_top).add(R.id.overlay_container, reportFragment, name).addToBackStack(name).commit();
            return;
        }
        Logger3.log("ReportFragment.show, fragmentCommitsDisallowed. Preventing fragment transaction.");
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Requires the arguments bundle that show() sets; a fragment created without arguments
        // would throw here.
        this.reporter = (PublicUserModel) getArguments().getParcelable("reporter_key");
        this.reportee = (PublicUserModel) getArguments().getParcelable("reportee_key");
        // Read only here, so a configuration change after creation does not switch flows for this
        // fragment.
        this.tokenFlow = ((ClientConfigurationModel) getDataManager().clientConfiguration.get()).enableAuthedUserReports;
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        return layoutInflater.inflate(R.layout.report_fragment, viewGroup, false);
    }

    @Override
    public void onDestroy() {
        if (this.listener != null) {
            this.listener = null;
        }
        // webView is assigned in onViewCreated, which runs before onDestroy in the normal
        // lifecycle.
        this.webView.destroy();
        super.onDestroy();
    }

    @Override
    public void onPause() {
        // Keeps the WebView's paused state in step with the fragment; resume below follows the
        // same pattern in reverse order.
        this.webView.onPause();
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        this.webView.onResume();
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        this.webView = (WebView) view.findViewById(R.id.report_web_view);
        // Without the token flow, the URL carries both users' ids, usernames and full names plus
        // the device language. With it, only the reportee, the language and a token from the
        // server are sent.
        if (!this.tokenFlow.booleanValue()) {
            Uri.Builder buildUpon = Uri.parse(((ClientConfigurationModel) getDataManager().clientConfiguration.get()).userReportUrl).buildUpon();
            buildUpon.appendQueryParameter("reporter_id", this.reporter.id);
            buildUpon.appendQueryParameter("reporter_username", this.reporter.username);
            buildUpon.appendQueryParameter("reporter_fullname", this.reporter.fullName);
            buildUpon.appendQueryParameter("locale", Locale.getDefault().getLanguage());
            buildUpon.appendQueryParameter("reportee_id", this.reportee.id);
            buildUpon.appendQueryParameter("reportee_username", this.reportee.username);
            buildUpon.appendQueryParameter("reportee_fullname", this.reportee.fullName);
            loadUrl(buildUpon.build().toString());
        } else {
            // The callback is wrapped by the session's track call before it is handed to the
            // delegate that fetches the report token.
            SyncManager callbackTrackingClient = this.session;
            callbackTrackingClient.delegate.getAuthedUserReportToken(callbackTrackingClient.track(new SyncCallback3<String>() {
                @Override
                public void onError(SyncError syncError) {
                    // On failure, if the fragment is still attached, a toast shows the error's
                    // user message and attachChildFragment is called with this fragment.
                    if (ReportFragment.this.isAddedAndReady()) {
                        Toast.makeText(ReportFragment.this.getHostActivity(), syncError.getUserMessage(ReportFragment.this.getHostActivity()), Toast.LENGTH_SHORT).show();
                        ReportFragment reportFragment = ReportFragment.this;
                        reportFragment.attachChildFragment(reportFragment);
                    }
                }

                @Override
                public void onSuccess(String str) {
                    // Parameters are appended in order and URL-encoded, for example
                    // ?reportee_id=42&reportee_fullname=...&locale=en&token=abc&forceSupported=true.
                    String str2 = str;
                    ReportFragment reportFragment = ReportFragment.this;
                    Uri.Builder buildUpon = Uri.parse(((ClientConfigurationModel) reportFragment.getDataManager().clientConfiguration.get()).tokenAuthedUserReportUrl).buildUpon();
                    buildUpon.appendQueryParameter("reportee_id", reportFragment.reportee.id);
                    buildUpon.appendQueryParameter("reportee_fullname", reportFragment.reportee.fullName);
                    buildUpon.appendQueryParameter("locale", Locale.getDefault().getLanguage());
                    buildUpon.appendQueryParameter("token", str2);
                    buildUpon.appendQueryParameter("forceSupported", String.valueOf(true));
                    reportFragment.loadUrl(buildUpon.build().toString());
                }
            }));
        }
        this.cancelButton = (TintImageButton) view.findViewById(R.id.cancel_report_button);
        this.parentLayout = (FrameLayout) view.findViewById(R.id.report_parent_layout);
        this.contentLayout = view.findViewById(R.id.report_content_layout);
        view.findViewById(R.id.report_head_view);
        this.progressBar = view.findViewById(R.id.report_progress_bar);
        this.cancelButton.setOnClickListener(this.closeClickListener);
        // When the keyboard is shown or the screen is in landscape, the top margin becomes 0. In
        // portrait with the keyboard hidden, it is the drawer top margin minus the window's
        // visible top; for example, 120 px minus 24 px gives 96 px.
        final KeyboardLayoutListener keyboardLayoutListener = new KeyboardLayoutListener() {
            @Override
            public void onKeyboardStateChanged(boolean z) {
                if (ReportFragment.this.contentLayout != null) {
                    FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) ReportFragment.this.contentLayout.getLayoutParams();
                    if (z || ReportFragment.this.getResources().getConfiguration().orientation != Configuration.ORIENTATION_PORTRAIT) {
                        layoutParams.topMargin = 0;
                    } else {
                        layoutParams.topMargin = ReportFragment.this.getResources().getDimensionPixelSize(R.dimen.drawer_frame_top_margin) - WindowUtils.getWindowVisibleTop(ReportFragment.this.getActivity());
                    }
                    ReportFragment.this.contentLayout.setLayoutParams(layoutParams);
                }
            }
        };
        // Runs only after the first layout: it removes itself at once so later layouts don't run
        // it again. It then attaches the keyboard listener and sets the first margin with the
        // portrait rule, without any keyboard state yet.
        this.contentLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                ReportFragment.this.contentLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                keyboardLayoutListener.attach(ReportFragment.this.contentLayout, null, null);
                FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) ReportFragment.this.contentLayout.getLayoutParams();
                if (ReportFragment.this.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
                    layoutParams.topMargin = ReportFragment.this.getResources().getDimensionPixelSize(R.dimen.drawer_frame_top_margin) - WindowUtils.getWindowVisibleTop(ReportFragment.this.getActivity());
                } else {
                    layoutParams.topMargin = 0;
                }
                ReportFragment.this.contentLayout.setLayoutParams(layoutParams);
            }
        });
        // A tap on the parent layout closes the form the same way the cancel button does.
        this.parentLayout.setOnClickListener(this.closeClickListener);
    }

    /**
     * The client is installed before loading, so the first navigation is already watched.
     */
    public final void loadUrl(String str) {
        this.webView.setWebViewClient(new WebViewClient() {
            @Override
            public void doUpdateVisitedHistory(WebView webView, String str, boolean z) {
                // In the token flow, history updates are also checked for the completion path;
                // handleUrl's return value is ignored here, and the super call always runs.
                if (ReportFragment.this.tokenFlow.booleanValue()) {
                    ReportFragment.handleUrl(ReportFragment.this, Uri.parse(str));
                }
                super.doUpdateVisitedHistory(webView, str, z);
            }

            @Override
            public void onPageFinished(WebView webView, String str) {
                // Checked because the page can finish after the fragment has been removed.
                if (ReportFragment.this.isAddedAndReady()) {
                    ReportFragment.this.progressBar.setVisibility(View.GONE);
                }
            }

            @Override
            @TargetApi(23)
            public void onReceivedError(WebView webView, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
                super.onReceivedError(webView, webResourceRequest, webResourceError);
                // This variant reports only main-frame failures, so a failing sub-resource leaves
                // the form open; the older overload below has no frame information and reports
                // every error.
                if (webResourceRequest.isForMainFrame()) {
                    ReportFragment.showLoadError(ReportFragment.this);
                }
            }

            @Override
            public void onReceivedError(WebView webView, int i, String str, String str2) {
                super.onReceivedError(webView, i, str, str2);
                ReportFragment.showLoadError(ReportFragment.this);
            }

            @Override
            @TargetApi(24)
            public boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest webResourceRequest) {
                // A true result keeps the WebView from loading the completion URL; any other URL
                // loads normally.
                return ReportFragment.handleUrl(ReportFragment.this, webResourceRequest.getUrl());
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String str) {
                return ReportFragment.handleUrl(ReportFragment.this, Uri.parse(str));
            }
        });
        // JavaScript and DOM storage are enabled for the form, and stored form data and the cache
        // are cleared before each load.
        WebSettings settings = this.webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        this.webView.clearFormData();
        this.webView.clearCache(true);
        this.webView.loadUrl(str);
    }

    public static void showLoadError(ReportFragment reportFragment) {
        // Acts only while the fragment is attached: it shows a load-error toast and calls
        // attachChildFragment with this fragment.
        if (reportFragment.isAddedAndReady()) {
            SyncManager callbackTrackingClient = reportFragment.session;
            Toast.makeText(reportFragment.getContext(), R.string.error_when_load_report_form, Toast.LENGTH_SHORT).show();
            reportFragment.attachChildFragment(reportFragment);
        }
    }

    /**
     * Completion requires an attached fragment and a URL path containing "reporting_done". For
     * example, /report/reporting_done/ matches, but that text only in the query does not, because
     * only the path is checked.
     */
    public static boolean handleUrl(ReportFragment reportFragment, Uri uri) {
        if (!reportFragment.isAddedAndReady() || uri.getPath() == null || !uri.getPath().contains("reporting_done")) {
            return false;
        }
        // The form is popped before the analytics event and the follow-up dialog.
        reportFragment.getActivity().getSupportFragmentManager().popBackStack();
        // The copy keeps the added keys out of the reportee's own analytics map; user_type is
        // always "myself".
        HashMap hashMap = new HashMap(reportFragment.reportee.getAnalyticsMap());
        hashMap.put("user_type", "myself");
        IntendedRoomModel intendedRoom = reportFragment.session.getFeatures().intendedRoom.getIntendedRoomModel();
        // The room id and the client visit id are added only when an intended room exists.
        if (intendedRoom != null) {
            hashMap.put("room_id", intendedRoom.roomId);
            hashMap.put("client_visit_id", ((HPAnalytics) reportFragment.session.getAnalytics()).clientVisitId);
        }
        ((HPAnalytics) reportFragment.session.getAnalytics()).trackTap("submit_report", null, null, hashMap);
        ReportListener reportListener = reportFragment.listener;
        // With a listener, a block confirmation dialog is built from the presenter's user, method
        // and props and shown with the holder's tag and fragment manager.
        if (reportListener != null) {
            FragmentDialogHolder fragmentDialogHolder = (FragmentDialogHolder) reportListener;
            NotificationsPresenter notificationsPresenter = fragmentDialogHolder.host;
            String str = fragmentDialogHolder.tag;
            FragmentManager fragmentManager = fragmentDialogHolder.fragmentManager;
            BlockConfirmationDialogFragment.newInstance(notificationsPresenter.user, notificationsPresenter.method, str, false, (HashMap<String, Object>) ((HashMap) notificationsPresenter.props)).show(fragmentManager, BlockConfirmationDialogFragment.class.getName());
        }
        return true;
    }
}
