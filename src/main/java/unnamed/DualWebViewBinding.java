/*
 * Holds two WebViews for a layout and returns the first as the binding's root, so the second is
 * reachable only through its own field.
 */
package unnamed;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class DualWebViewBinding implements ViewBinding {
    @NonNull
    public final WebView firstWebView;
    @NonNull
    public final WebView secondWebView;

    public DualWebViewBinding(@NonNull WebView firstWebView, @NonNull WebView secondWebView) {
        this.firstWebView = firstWebView;
        this.secondWebView = secondWebView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return (View)this.firstWebView;
    }
}
