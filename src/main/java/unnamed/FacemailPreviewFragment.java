/*
 * Builds the facemail preview in code: a full-size rounded clip container for video, with a
 * full-size overlay view stacked on top and wrapped in FacemailPreviewViews. Before touching these
 * views, callers can use isAlive to check that the fragment is attached, is not being removed and
 * still has them.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.ralviza.houseparty.ui.views.RoundedCornersClipFrameLayout;

/**
 * Camera preview behind the facemail controls (the camera is a device, so the preview is a plain
 * frame), with an overlay that fades as the controls come in.
 */
public class FacemailPreviewFragment extends BaseFragment {
    public static final String TAG = FacemailPreviewFragment.class.getSimpleName();

    public RoundedCornersClipFrameLayout videoContainer;
    public FacemailPreviewViews views;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FrameLayout root = new FrameLayout(inflater.getContext());
        videoContainer = new RoundedCornersClipFrameLayout(inflater.getContext(), null);
        root.addView(videoContainer, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        View overlay = new View(inflater.getContext());
        // Added second, so it draws above the video container.
        root.addView(overlay, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        views = new FacemailPreviewViews(overlay);
        return root;
    }

    @Override
    public void onDestroyView() {
        // Only views is cleared here, so after the view is destroyed isAlive returns false even
        // though videoContainer still holds the old layout.
        views = null;
        super.onDestroyView();
    }

    public boolean isAlive() {
        return isAdded() && !isRemoving() && videoContainer != null && views != null;
    }
}
