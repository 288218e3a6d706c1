/*
 * Gives typed access to the party video grid layout: a top container and ten video containers
 * numbered 0 to 9. bind looks each one up by id in the given view and casts that view itself to
 * ConstraintLayout to use as root. It must therefore be given the layout's ConstraintLayout. There
 * is no inflate here, so the layout must already be inflated before bind is called.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.herzick.houseparty.R;
import com.ralviza.houseparty.ui.house.video.VideoContainer;

/** The views of the party_video_layout_v_2 layout. */
public final class PartyVideoLayoutV2Binding implements ViewBinding {
    /**
     * The view handed to bind, cast to ConstraintLayout.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout root;
    /**
     * Holds the top area, separate from the numbered video cells.
     */
    @NonNull
    public final FrameLayout topContainer;
    /**
     * Each field's suffix matches the id it came from, video_container_0 through
     * video_container_9, giving ten cells in all.
     */
    @NonNull
    public final VideoContainer videoContainer0;
    @NonNull
    public final VideoContainer videoContainer1;
    @NonNull
    public final VideoContainer videoContainer2;
    @NonNull
    public final VideoContainer videoContainer3;
    @NonNull
    public final VideoContainer videoContainer4;
    @NonNull
    public final VideoContainer videoContainer5;
    @NonNull
    public final VideoContainer videoContainer6;
    @NonNull
    public final VideoContainer videoContainer7;
    @NonNull
    public final VideoContainer videoContainer8;
    @NonNull
    public final VideoContainer videoContainer9;

    /**
     * Takes the views in the order bind finds them and stores them without checks.
     */
    public PartyVideoLayoutV2Binding(@NonNull androidx.constraintlayout.widget.ConstraintLayout root, @NonNull FrameLayout topContainer, @NonNull VideoContainer videoContainer0, @NonNull VideoContainer videoContainer1, @NonNull VideoContainer videoContainer2, @NonNull VideoContainer videoContainer3, @NonNull VideoContainer videoContainer4, @NonNull VideoContainer videoContainer5, @NonNull VideoContainer videoContainer6, @NonNull VideoContainer videoContainer7, @NonNull VideoContainer videoContainer8, @NonNull VideoContainer videoContainer9) {
        this.root = root;
        this.topContainer = topContainer;
        this.videoContainer0 = videoContainer0;
        this.videoContainer1 = videoContainer1;
        this.videoContainer2 = videoContainer2;
        this.videoContainer3 = videoContainer3;
        this.videoContainer4 = videoContainer4;
        this.videoContainer5 = videoContainer5;
        this.videoContainer6 = videoContainer6;
        this.videoContainer7 = videoContainer7;
        this.videoContainer8 = videoContainer8;
        this.videoContainer9 = videoContainer9;
    }

    /**
     * The lookups search view and its descendants; each result goes to the constructor as found.
     */
    public static PartyVideoLayoutV2Binding bind(@NonNull View view) {
        FrameLayout topContainer = view.findViewById(R.id.top_container);
        VideoContainer videoContainer0 = view.findViewById(R.id.video_container_0);
        VideoContainer videoContainer1 = view.findViewById(R.id.video_container_1);
        VideoContainer videoContainer2 = view.findViewById(R.id.video_container_2);
        VideoContainer videoContainer3 = view.findViewById(R.id.video_container_3);
        VideoContainer videoContainer4 = view.findViewById(R.id.video_container_4);
        VideoContainer videoContainer5 = view.findViewById(R.id.video_container_5);
        VideoContainer videoContainer6 = view.findViewById(R.id.video_container_6);
        VideoContainer videoContainer7 = view.findViewById(R.id.video_container_7);
        VideoContainer videoContainer8 = view.findViewById(R.id.video_container_8);
        VideoContainer videoContainer9 = view.findViewById(R.id.video_container_9);
        // The cast throws ClassCastException when view is not a ConstraintLayout, so no binding is
        // made then.
        return new PartyVideoLayoutV2Binding((androidx.constraintlayout.widget.ConstraintLayout) view, topContainer, videoContainer0, videoContainer1, videoContainer2, videoContainer3, videoContainer4, videoContainer5, videoContainer6, videoContainer7, videoContainer8, videoContainer9);
    }

    @Override
    @NonNull
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        // The same ConstraintLayout that was passed to bind.
        return root;
    }
}
