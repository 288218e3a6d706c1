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

    /** Focus/silhouette state shared with the cells; enabled=false stops following visibility updates. */
    public final SilhouetteTracker focusStateInfo = new SilhouetteTracker();
    /** The room UI listener handed to every cell added to this layout. */
    public RoomUiListener callController;
    /** The screen-share/provider video shown in this layout, or null. */
    public ProviderVideoView providerView;
    /** Handed to every cell added to this layout for orientation, zoom and video-state events. */
    public UserActionListener viewDelegate;
    /** Handed to the provider view for its overlay actions. */
    public ProviderVideoView.OverlayActionListener providerListener;
    /** Cells drawn compact (smaller name/status rows); set by configure. */
    public boolean compact;
    /** Cells hide their user status row; set by configure. */
    public boolean hideUserStatus;

    /** Sets how the cells are drawn: compact, and whether the user status row is hidden. */
    public void configure(boolean compact, boolean hideUserStatus) {
        this.compact = compact;
        this.hideUserStatus = hideUserStatus;
        relayout();
    }

    /** Lays the cells out again after views were added, removed or reconfigured. */
    public void relayout() {
        requestLayout();
        invalidate();
    }

    /** Re-attaches the cells' video after the room view was paged back in; playing lays them out again. */
    public void updateVideoPlayback(boolean playing) {
        if (playing) {
            relayout();
        }
    }

    /** Takes the given user's video view out of the layout, if it has one, and lays out again. */
    public void removeUser(String userId) {
        for (int i = userVideoViews.size() - 1; i >= 0; i--) {
            UserVideoView2 view = userVideoViews.get(i);
            if (userId != null && userId.equals(view.getUserId())) {
                userVideoViews.remove(i);
                removeView(view);
            }
        }
        relayout();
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
