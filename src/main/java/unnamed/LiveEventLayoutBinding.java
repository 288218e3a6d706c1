/*
 * View binding that holds direct references to the views of a live-event layout, so callers reach
 * the banner, label, popup indicator, sidekick control and container without repeated view
 * lookups. The constructor only assigns fields, and getRoot returns the ConstraintLayout at the
 * top of the layout, as ViewBinding requires.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ralviza.houseparty.ui.games.live_event.LiveEventBanner;
import com.ralviza.houseparty.ui.sidekick.SidekickModeControlView;
import com.ralviza.houseparty.ui.views.PopupIndicatorView;

public final class LiveEventLayoutBinding implements ViewBinding {
    @NonNull
    public final FrameLayout container;
    @NonNull
    public final LiveEventBanner liveEventBanner;
    @NonNull
    public final AppCompatTextView label;
    @NonNull
    public final PopupIndicatorView popupIndicator;
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final SidekickModeControlView sidekickControl;

    /**
     * The argument order differs from the field order. Each view is assigned to the field of its
     * type, and every argument is marked non-null.
     */
    public LiveEventLayoutBinding(@NonNull ConstraintLayout constraintLayout, @NonNull AppCompatImageView appCompatImageView,
            @NonNull PopupIndicatorView popupIndicatorView, @NonNull FrameLayout frameLayout,
            @NonNull LiveEventBanner liveEventBanner, @NonNull AppCompatTextView appCompatTextView,
            @NonNull SidekickModeControlView sidekickModeControlView, @NonNull LinearLayout linearLayout) {
        this.root = constraintLayout;
        this.popupIndicator = popupIndicatorView;
        this.container = frameLayout;
        this.liveEventBanner = liveEventBanner;
        this.label = appCompatTextView;
        this.sidekickControl = sidekickModeControlView;
    }

    /**
     * Returns the ConstraintLayout passed first to the constructor. It is the single top-level
     * view used to attach the whole layout.
     */
    @Override
    @NonNull
    public View getRoot() {
        return this.root;
    }
}
