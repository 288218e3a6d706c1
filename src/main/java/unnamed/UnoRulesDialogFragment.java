/*
 * Dialog fragment that shows a rules page in a WebView. The dialog has no title, a transparent
 * background and closes on an outside touch; its view holds a WebView, a progress bar and a
 * dismiss button. onViewCreated shows the progress bar and loads the URL from the "unoRulesUrl"
 * argument. When the page finishes, the client hides the bar and sets the WebView visible.
 * onResume sizes the window to the screen minus dimension adjustments and sets a vertical offset.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Point;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;

import com.herzick.houseparty.R;

public final class UnoRulesDialogFragment extends FacemailDialogFragment {
  /**
   * Has no members; it exists only as the static Companion instance.
   */
  public static final Companion Companion = new Companion(null);

  /**
   * All three view fields are set in onCreateView; the methods below throw if one is still null
   * when they use it.
   */
  public AppCompatImageView dismissImageView;
  public ProgressBar progressBar;
  public WebView unoRulesWebView;

  public static final class Companion {

    public Companion(DefaultConstructorMarker marker) {
    }
  }

  @Override
  public Dialog onCreateDialog(Bundle bundle) {
    Dialog onCreateDialog = super.onCreateDialog(bundle);
    Intrinsics.checkNotNullExpressionValue(onCreateDialog, "super.onCreateDialog(savedInstanceState)");
    // Window features must be requested before the dialog content is set.
    onCreateDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
    Window window = onCreateDialog.getWindow();
    if (window != null) {
      // A transparent window background lets the inflated layout's own appearance show in place of
      // the window's default background.
      window.setBackgroundDrawableResource(R.color.transparent);
    }
    onCreateDialog.setCanceledOnTouchOutside(true);
    return onCreateDialog;
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
    Intrinsics.checkNotNullParameter(inflater, "inflater");
    View view = inflater
        .inflate(R.layout.uno_rules_fragment, container, true);
    View webViewView = view.findViewById(R.id.uno_rules_dialog_fragment_web_view);
    Intrinsics.checkNotNullExpressionValue(webViewView, "view.findViewById(R.id.u…dialog_fragment_web_view)");
    this.unoRulesWebView = (WebView) webViewView;
    View progressBarView = view.findViewById(R.id.uno_rules_dialog_fragment_progress_bar);
    Intrinsics.checkNotNullExpressionValue(progressBarView, "view.findViewById(R.id.u…og_fragment_progress_bar)");
    this.progressBar = (ProgressBar) progressBarView;
    View dismissView = view
        .findViewById(R.id.uno_rules_dialog_fragment_dismiss_image_view);
    Intrinsics.checkNotNullExpressionValue(dismissView, "view.findViewById(R.id.u…gment_dismiss_image_view)");
    this.dismissImageView = (AppCompatImageView) dismissView;
    WebView webView = this.unoRulesWebView;
    if (webView != null) {
      // The client is attached before any load starts, because onViewCreated runs after this
      // method returns, so the finish callback is in place for the first page.
      webView.setWebViewClient(new WebViewClient() {
        @Override
        public void onPageFinished(WebView view, String url) {
          Intrinsics.checkNotNullParameter(view, "view");
          Intrinsics.checkNotNullParameter(url, "url");
          // This can run for every page load in this WebView, including navigations inside the
          // page; each run hides the progress bar and sets the WebView visible again.
          super.onPageFinished(view, url);
          ProgressBar progressBar = UnoRulesDialogFragment.this.progressBar;
          if (progressBar != null) {
            progressBar.setVisibility(View.GONE);
            WebView webView = UnoRulesDialogFragment.this.unoRulesWebView;
            if (webView != null) {
              webView.setVisibility(View.VISIBLE);
              return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("unoRulesWebView");
            throw null;
          }
          Intrinsics.throwUninitializedPropertyAccessException("progressBar");
          throw null;
        }
      });
      return view;
    }
    Intrinsics.throwUninitializedPropertyAccessException("unoRulesWebView");
    throw null;
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
  }

  @Override
  public void onResume() {
    super.onResume();
    // Each null check ends early: without an activity, a dialog or a window, no sizing happens.
    Context activity = getActivity();
    if (activity != null) {
      Intrinsics.checkNotNullExpressionValue(activity, "activity ?: return");
      Dialog dialog = getDialog();
      if (dialog != null) {
        Intrinsics.checkNotNullExpressionValue(dialog, "dialog ?: return");
        Window window = dialog.getWindow();
        if (window != null) {
          Intrinsics.checkNotNullExpressionValue(window, "dialogFragment.window ?: return");
          WindowManager.LayoutParams attributes = window.getAttributes();
          float dimension = activity.getResources()
              .getDimension(R.dimen.uno_rules_fragment_height_adjustment);
          // Sets y to the height adjustment minus the width adjustment, each passed through pxToDp
          // and truncated to int. If those give 30.7 and 10.2, y is 30 - 10 = 20.
          attributes.y = ((int) UiUtils.pxToDp(dimension, activity)) - ((int) UiUtils.pxToDp(activity.getResources().getDimension(R.dimen.uno_rules_fragment_width_adjustment), activity));
          window.setAttributes(attributes);
          // point receives the pixel size of the dialog window's default display.
          Point point = new Point();
          WindowManager windowManager = window.getWindowManager();
          Intrinsics.checkNotNullExpressionValue(windowManager, "window.windowManager");
          windowManager.getDefaultDisplay().getSize(point);
          int widthAdjustment = activity.getResources()
              .getDimensionPixelSize(R.dimen.uno_rules_fragment_width_adjustment);
          int heightAdjustment = activity.getResources()
              .getDimensionPixelSize(R.dimen.uno_rules_fragment_height_adjustment);
          // Width and height are the display size minus the pixel adjustments. For example, a
          // 1080x2280 display with adjustments of 40 and 200 gives a 1040x2080 window.
          // getDimensionPixelSize returns a whole pixel count, unlike the float read used for y
          // above.
          window.setLayout(point.x - widthAdjustment, point.y - heightAdjustment);
        }
      }
    }
  }

  @Override
  public void onViewCreated(View view, Bundle bundle) {
    Intrinsics.checkNotNullParameter(view, "view");
    super.onViewCreated(view, bundle);
    // Without arguments nothing loads and the progress bar keeps its layout visibility; the
    // dismiss button is still wired below.
    Bundle arguments = getArguments();
    if (arguments != null) {
      ProgressBar progressBar = this.progressBar;
      if (progressBar != null) {
        progressBar.setVisibility(View.VISIBLE);
        // A missing "unoRulesUrl" leaves the progress bar showing with nothing loading.
        String string = arguments.getString("unoRulesUrl");
        if (string != null) {
          WebView webView = this.unoRulesWebView;
          if (webView != null) {
            // Loading starts after the client was set in onCreateView, so onPageFinished will swap
            // the progress bar for the WebView.
            webView.loadUrl(string);
          } else {
            Intrinsics.throwUninitializedPropertyAccessException("unoRulesWebView");
            throw null;
          }
        }
      } else {
        Intrinsics.throwUninitializedPropertyAccessException("progressBar");
        throw null;
      }
    }
    AppCompatImageView imageView = this.dismissImageView;
    if (imageView != null) {
      imageView.setOnClickListener(new View.OnClickListener() {
        @Override
        public final void onClick(View view) {
          // Closes the dialog through the fragment's dismiss.
          UnoRulesDialogFragment.this.dismiss();
        }
      });
    } else {
      Intrinsics.throwUninitializedPropertyAccessException("dismissImageView");
      throw null;
    }
  }
}
