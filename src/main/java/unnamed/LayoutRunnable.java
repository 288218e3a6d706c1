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

    /**
     * Must run after layout, since it reads the preview's measured size; a 0x0 preview takes the
     * portrait branch.
     */
    @Override // java.lang.Runnable
    public final void run() {
        KaraokeGameFragment karaokeGameFragment = this.fragment;
        View view = this.cameraPreview;
        Intrinsics.checkNotNullExpressionValue(view, "it");
        Objects.requireNonNull(karaokeGameFragment);
        int width = view.getWidth();
        int height = view.getHeight();
        // Landscape: room video pinned to the bottom at the fixed dimension height, and videoView
        // fills the rest above it. With height 1080 and a 300 px dimension, videoView gets 780.
        if (width > height) {
            int dimensionPixelSize = karaokeGameFragment.getResources().getDimensionPixelSize(R.dimen.live_event_room_video_landscape_size);
            ConstraintLayout.LayoutParams layoutParams = new ConstraintLayout.LayoutParams(width, dimensionPixelSize);
            // Constraint target 0 is the parent.
            layoutParams.startToStart = 0;
            layoutParams.endToEnd = 0;
            layoutParams.bottomToBottom = 0;
            karaokeGameFragment.getRoomVideoView().setLayoutParams(layoutParams);
            ConstraintLayout.LayoutParams layoutParams2 = new ConstraintLayout.LayoutParams(width, height - dimensionPixelSize);
            layoutParams2.startToStart = 0;
            layoutParams2.endToEnd = 0;
            layoutParams2.topToTop = 0;
            layoutParams2.bottomToTop = karaokeGameFragment.getRoomVideoView().getId();
            ViewGroup viewGroup = karaokeGameFragment.getVideoView();
            if (viewGroup != null) {
                viewGroup.setLayoutParams(layoutParams2);
                return;
            }
            return;
        }
        // Portrait: videoView wraps its content at the top, and the room video, with height 0,
        // stretches from below it to the bottom.
        ConstraintLayout.LayoutParams layoutParams3 = new ConstraintLayout.LayoutParams(width, ConstraintLayout.LayoutParams.WRAP_CONTENT);
        layoutParams3.startToStart = 0;
        layoutParams3.endToEnd = 0;
        layoutParams3.topToTop = 0;
        ViewGroup viewGroup2 = karaokeGameFragment.getVideoView();
        if (viewGroup2 != null) {
            viewGroup2.setLayoutParams(layoutParams3);
        }
        ConstraintLayout.LayoutParams layoutParams4 = new ConstraintLayout.LayoutParams(width, 0);
        layoutParams4.startToStart = 0;
        layoutParams4.endToEnd = 0;
        layoutParams4.bottomToBottom = 0;
        ViewGroup viewGroup3 = karaokeGameFragment.getVideoView();
        if (viewGroup3 != null) {
            layoutParams4.topToBottom = viewGroup3.getId();
        }
        karaokeGameFragment.getRoomVideoView().setLayoutParams(layoutParams4);
    }

    public LayoutRunnable(View cameraPreview, KaraokeGameFragment fragment) {
        this.cameraPreview = cameraPreview;
        this.fragment = fragment;
    }
}
