/*
 * Builds the popup's view tree once, in the constructor: the live_event_popup layout is inflated
 * and attached, and its child views are gathered into a LiveEventLayoutBinding kept next to the
 * activity delegate. What the popup shows is described by a State value of sidekick mode state and
 * live event. State compares by value, so two states with equal parts count as the same.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.herzick.houseparty.R;
import com.ralviza.houseparty.core.sync.viewmodels.game_models.live_event.ActivityLiveEvent;
import com.ralviza.houseparty.ui.games.live_event.LiveEventBanner;
import com.ralviza.houseparty.ui.sidekick.SidekickModeControlView;
import com.ralviza.houseparty.ui.views.PopupIndicatorView;

import java.util.Objects;

/**
 * The top bar popup with the sidekick mode control and the live event banner.
 */
public final class LiveEventPopup extends BasePopup {
    public final HouseActivityDelegate activityDelegate;
    public final LiveEventLayoutBinding binding;
    /**
     * Null until something assigns it; the constructor leaves it unset.
     */
    public State state;

    /**
     * What the popup shows: the sidekick mode state and the live event, either may be absent.
     */
    public static final class State {
        public final SidekickModeState sidekickModeState;
        /**
         * Either field may be null; equals and hashCode cope with that through Objects.
         */
        public final ActivityLiveEvent event;

        public State(SidekickModeState sidekickModeState, ActivityLiveEvent event) {
            this.sidekickModeState = sidekickModeState;
            this.event = event;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof State)) {
                return false;
            }
            State state = (State) other;
            // Objects.equals treats two nulls as equal, so two states with neither part set are
            // equal.
            return Objects.equals(sidekickModeState, state.sidekickModeState) && Objects.equals(event, state.event);
        }

        @Override
        public int hashCode() {
            // Hashes the same two fields that equals compares, so equal states get equal hashes.
            return Objects.hash(sidekickModeState, event);
        }
    }

    public LiveEventPopup(Context context, HouseActivityDelegate activityDelegate) {
        super(context);
        this.activityDelegate = activityDelegate;
        // Passing this as parent with attachToRoot false gives root layout params matching this
        // view without adding it yet; the addView that follows attaches it exactly once.
        ConstraintLayout root = (ConstraintLayout) LayoutInflater.from(context).inflate(R.layout.live_event_popup, this, false);
        addView(root);
        // Each findViewById result is cast to the type the layout must hold at that id; a view of
        // another type throws ClassCastException, and an id missing from the layout gives null.
        this.binding = new LiveEventLayoutBinding(root,
                (AppCompatImageView) root.findViewById(R.id.live_event_popup_background),
                (PopupIndicatorView) root.findViewById(R.id.live_event_popup_indicator),
                (FrameLayout) root.findViewById(R.id.live_event_popup_banner_layout),
                (LiveEventBanner) root.findViewById(R.id.live_event_popup_banner),
                (AppCompatTextView) root.findViewById(R.id.live_event_popup_label),
                (SidekickModeControlView) root.findViewById(R.id.live_event_popup_sidekick_control),
                (LinearLayout) root.findViewById(R.id.live_event_popup_content));
    }
}
