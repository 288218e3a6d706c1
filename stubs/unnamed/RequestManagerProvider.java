package unnamed;

import android.view.View;

/** Stand-in for Glide.with(View) (Glide is not served): the request manager for a view's context. */
public final class RequestManagerProvider {
    private RequestManagerProvider() {
    }

    /** Glide.with(Context). */
    public static ImageRequestManager forContext(android.content.Context context) {
        return new ImageRequestManager(context);
    }

    public static ImageRequestManager forView(View view) {
        return new ImageRequestManager(view.getContext());
    }
}
