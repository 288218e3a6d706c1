/*
 * Sizes two video views of a karaoke fragment from the current width and height of a preview view,
 * giving both the preview's full width. When the preview is wider than tall, the room video
 * becomes a fixed-height strip along the bottom and the other video fills the space above it.
 * Otherwise, including a square or not yet measured preview, the other video wraps its content at
 * the top and the room video fills what is left below.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.herzick.houseparty.R;

import java.util.Objects;

public final class LayoutRunnable implements Runnable {
    public final View cameraPreview;
    public final KaraokeGameFragment fragment;

    @Override // java.lang.Runnable
    public final void run() {
        KaraokeGameFragment karaokeGameFragment = this.fragment;
        View view = this.cameraPreview;
        Intrinsics.checkNotNullExpressionValue(view, "it");
        Objects.requireNonNull(karaokeGameFragment);
        // The sizes are read when the runnable runs, so they are those of the last layout. Before
        // layout both are 0 and the portrait branch runs.
        int width = view.getWidth();
        int height = view.getHeight();
        if (width > height) {
            int dimensionPixelSize = karaokeGameFragment.getResources().getDimensionPixelSize(R.dimen.live_event_room_video_landscape_size);
            ConstraintLayout.LayoutParams roomVideoParams = new ConstraintLayout.LayoutParams(width, dimensionPixelSize);
            roomVideoParams.startToStart = ConstraintLayout.LayoutParams.PARENT_ID;
            roomVideoParams.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID;
            roomVideoParams.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID;
            karaokeGameFragment.getRoomVideoView().setLayoutParams(roomVideoParams);
            // The other video takes the height that is left over: a 1920 by 1080 preview with a
            // 200 pixel strip gives it 1920 by 880.
            ConstraintLayout.LayoutParams videoParams = new ConstraintLayout.LayoutParams(width, height - dimensionPixelSize);
            videoParams.startToStart = ConstraintLayout.LayoutParams.PARENT_ID;
            videoParams.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID;
            videoParams.topToTop = ConstraintLayout.LayoutParams.PARENT_ID;
            // Anchors this view's bottom to the room video's top, so the room video needs an id
            // for this constraint to hold.
            videoParams.bottomToTop = karaokeGameFragment.getRoomVideoView().getId();
            ViewGroup videoView = karaokeGameFragment.getVideoView();
            // With no video view, only the room video is repositioned.
            if (videoView != null) {
                videoView.setLayoutParams(videoParams);
                return;
            }
            return;
        }
        // Portrait: videoView wraps its content at the top, and the room video, with a constrained height,
        // stretches from below it to the bottom.
        ConstraintLayout.LayoutParams videoParams = new ConstraintLayout.LayoutParams(width, ConstraintLayout.LayoutParams.WRAP_CONTENT);
        videoParams.startToStart = ConstraintLayout.LayoutParams.PARENT_ID;
        videoParams.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID;
        videoParams.topToTop = ConstraintLayout.LayoutParams.PARENT_ID;
        ViewGroup videoView = karaokeGameFragment.getVideoView();
        if (videoView != null) {
            videoView.setLayoutParams(videoParams);
        }
        ConstraintLayout.LayoutParams roomVideoParams = new ConstraintLayout.LayoutParams(width, ConstraintLayout.LayoutParams.MATCH_CONSTRAINT);
        roomVideoParams.startToStart = ConstraintLayout.LayoutParams.PARENT_ID;
        roomVideoParams.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID;
        roomVideoParams.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID;
        // The top link to the video view is added only when that view exists.
        ViewGroup videoViewAbove = karaokeGameFragment.getVideoView();
        if (videoViewAbove != null) {
            roomVideoParams.topToBottom = videoViewAbove.getId();
        }
        karaokeGameFragment.getRoomVideoView().setLayoutParams(roomVideoParams);
    }

    public LayoutRunnable(View cameraPreview, KaraokeGameFragment fragment) {
        this.cameraPreview = cameraPreview;
        this.fragment = fragment;
    }
}
