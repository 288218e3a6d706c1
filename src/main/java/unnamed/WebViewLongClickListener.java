package unnamed;

import android.view.View;

/**
 * Consumes long presses on the sign-in web view, so no text selection or link menu opens there.
 */
public final class WebViewLongClickListener implements View.OnLongClickListener {
    public static final WebViewLongClickListener INSTANCE = new WebViewLongClickListener();

    @Override
    public boolean onLongClick(View view) {
        return true;
    }
}
