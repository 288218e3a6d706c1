package unnamed;

/**
 * The me sheet's photo sharing: the activity to share from, where the share came from, and who hears
 * when the share sheet closes.
 */
public class ShareHelper {
    public interface ShareCallback extends ShareSheetFragment.ShareSheetListener {
    }

    /** Hears nothing unless a method is overridden. */
    public static class ShareCallbackAdapter implements ShareCallback {
        @Override
        public void onShareSheetDismissed() {
        }
    }

    public final BaseActivity activity;
    public final ShareCallback listener;
    public final ShareSheetFragment.ShareSource source;

    public ShareHelper(BaseActivity activity, ShareCallback listener, boolean fromGame) {
        this.activity = activity;
        this.listener = listener;
        this.source = ShareSheetFragment.ShareSource.DEFAULT;
    }
}
