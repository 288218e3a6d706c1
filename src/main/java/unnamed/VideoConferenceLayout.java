package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Base of the call grids: the remote participants' video views, the local user's view and the
 * focus state that the subclasses measure and lay out.
 */
public abstract class VideoConferenceLayout extends FrameLayout {
    public final List<UserVideoView2> userVideoViews = new ArrayList<>();
    public View localView;
    public final LayoutHelper layoutHelper = new LayoutHelper();

    public VideoConferenceLayout(Context context) {
        super(context);
    }

    public VideoConferenceLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public final boolean isPortrait() {
        return getResources().getConfiguration().orientation != Configuration.ORIENTATION_LANDSCAPE;
    }

    /** Focus state: one user's video shown large, portrait or landscape, the local view first or last. */
    public static final class LayoutHelper {
        public String focusedUserId;
        public boolean portraitFocus;
        public boolean localFirst;

        public boolean isFocusMode() {
            return focusedUserId != null;
        }

        public boolean isFocusedUser(String userId) {
            return userId != null && userId.equals(focusedUserId);
        }

        public boolean isPortraitFocus() {
            return portraitFocus;
        }

        public boolean isLocalFirst() {
            return localFirst;
        }
    }
}
