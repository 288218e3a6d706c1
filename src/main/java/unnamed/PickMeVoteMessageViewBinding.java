/*
 * Stores four of the ten views its constructor receives: the root and three children, under names
 * that differ from the constructor parameters. The other six are accepted and not kept, so they
 * can be reached only by searching from getRoot.
 */
package unnamed;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Views of pick_me_vote_message_view: the status button, the dismiss icon and the "learn more"
 * line (the last text area).
 */
public final class PickMeVoteMessageViewBinding implements ViewBinding {
    @NonNull
    public final View rootView;
    @NonNull
    public final Button button;
    @NonNull
    public final AppCompatImageView iconView;
    @NonNull
    public final AppCompatTextView titleView;

    /**
     * Argument order matters: the four text areas share one type and the three image views
     * another, so a swapped argument compiles but stores the wrong view.
     */
    public PickMeVoteMessageViewBinding(@NonNull View rootView, @NonNull Button buttonStatus, @NonNull AppCompatImageView dismissImageView,
            @NonNull AppCompatImageView mainBannerImageView, @NonNull AppCompatTextView textArea1, @NonNull AppCompatTextView textArea2,
            @NonNull AppCompatTextView textArea3, @NonNull AppCompatTextView textArea4, @NonNull AppCompatImageView titleBannerImageView,
            @NonNull ConstraintLayout titleContainer) {
        this.rootView = rootView;
        this.button = buttonStatus;
        this.iconView = dismissImageView;
        // The title field is the fourth text area, not the first.
        this.titleView = textArea4;
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.rootView;
    }
}
