package unnamed;

import android.view.View;

/** Stand-in for Glide.with(View) (Glide is not served): the request manager for a view's context. */
public final class RequestManagerProvider {
    private RequestManagerProvider() {
    }

    public static ImageRequestManager forView(View view) {
        return new ImageRequestManager(view.getContext());
    }
}
