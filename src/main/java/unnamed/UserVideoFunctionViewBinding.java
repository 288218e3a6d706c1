/*
 * Holds the views of one user video functions layout under a FrameLayout root: an add-friend view,
 * a join-failure view, a read-note view and a streak clock view. The constructor fills every final
 * field once, and getRoot hands back the root frame.
 */
package unnamed;

import android.widget.FrameLayout;
import com.ralviza.houseparty.ui.house.video.AddFriendView;
import com.ralviza.houseparty.ui.notes.ReadNoteView;
import com.ralviza.houseparty.ui.views.JoinFailureView;
import com.ralviza.houseparty.ui.views.StreakClockConvoView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/** The views of one UserVideoFunctionView layout, as its owner found them. */
public final class UserVideoFunctionViewBinding implements ViewBinding {
    @NonNull
    public final FrameLayout root;
    @NonNull
    public final AddFriendView addFriendView;
    @NonNull
    public final JoinFailureView joinFailureView;
    @NonNull
    public final ReadNoteView readNoteView;
    @NonNull
    public final StreakClockConvoView streakClockConvoView;

    public UserVideoFunctionViewBinding(@NonNull FrameLayout root, @NonNull AddFriendView addFriendView, @NonNull JoinFailureView joinFailureView, @NonNull ReadNoteView readNoteView, @NonNull StreakClockConvoView streakClockConvoView) {
        this.root = root;
        this.addFriendView = addFriendView;
        this.joinFailureView = joinFailureView;
        this.readNoteView = readNoteView;
        this.streakClockConvoView = streakClockConvoView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return root;
    }
}
