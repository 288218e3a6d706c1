/*
 * View binding for eleven VideoContainer slots inside a root ConstraintLayout. The constructor
 * stores each argument in the field with the same number, and getRoot hands back the root layout.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ralviza.houseparty.ui.house.video.VideoContainer;

public final class VideoGridBinding implements ViewBinding {
    @NonNull public final ConstraintLayout rootLayout;

    /**
     * All slots share one type, so swapping two arguments at a call site swaps the containers the
     * fields refer to, and the compiler cannot catch it.
     */
    @NonNull public final VideoContainer videoSlot1;

    @NonNull public final VideoContainer videoSlot2;

    @NonNull public final VideoContainer videoSlot3;

    @NonNull public final VideoContainer videoSlot4;

    @NonNull public final VideoContainer videoSlot5;

    @NonNull public final VideoContainer videoSlot6;

    @NonNull public final VideoContainer videoSlot7;

    @NonNull public final VideoContainer videoSlot8;

    @NonNull public final VideoContainer videoSlot9;

    @NonNull public final VideoContainer videoSlot10;

    @NonNull public final VideoContainer videoSlot11;

    /**
     * The argument order is root first, then slots 1 to 11; each value is stored as given and must
     * not be null.
     */
    public VideoGridBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull VideoContainer videoSlot1,
            @NonNull VideoContainer videoSlot2,
            @NonNull VideoContainer videoSlot3,
            @NonNull VideoContainer videoSlot4,
            @NonNull VideoContainer videoSlot5,
            @NonNull VideoContainer videoSlot6,
            @NonNull VideoContainer videoSlot7,
            @NonNull VideoContainer videoSlot8,
            @NonNull VideoContainer videoSlot9,
            @NonNull VideoContainer videoSlot10,
            @NonNull VideoContainer videoSlot11) {
        this.rootLayout = rootView;


        this.videoSlot1 = videoSlot1;


        this.videoSlot2 = videoSlot2;


        this.videoSlot3 = videoSlot3;


        this.videoSlot4 = videoSlot4;


        this.videoSlot5 = videoSlot5;


        this.videoSlot6 = videoSlot6;


        this.videoSlot7 = videoSlot7;


        this.videoSlot8 = videoSlot8;


        this.videoSlot9 = videoSlot9;


        this.videoSlot10 = videoSlot10;


        this.videoSlot11 = videoSlot11;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Returns the layout given as rootView, never one of the slots.
        return rootLayout;
    }
}
