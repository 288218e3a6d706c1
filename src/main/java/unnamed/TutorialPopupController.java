/*
 * Shows or hides a tooltip anchored to the game button inside the activity's popup container. The
 * constructor takes the anchor, container and tutorial data from the activity delegate and builds
 * the tooltip, whose debounced click dismisses it. show picks the tooltip's content from the
 * anchor's visibility and its flag, then either shows the tooltip in the container or hides it.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.view.View;

import com.ralviza.houseparty.ui.views.PopupContainer;

public final class TutorialPopupController {
    public final PopupContainer container;
    public final View anchorView;
    public final GameButtonTooltip tooltip;
    public final TutorialData tutorialData;

    public TutorialPopupController(HouseActivityDelegate houseActivityDelegate) {
        Intrinsics.checkNotNullParameter(houseActivityDelegate, "houseActivityDelegate");
        this.anchorView = houseActivityDelegate.getViewBinding().gameButton;
        this.container = houseActivityDelegate.getPopupContainer();
        Context context = this.container.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "container.context");
        GameButtonTooltip gameButtonTooltip = new GameButtonTooltip(context);
        gameButtonTooltip.setOnClickListener(new DebouncedClickListener2(1500L) {
            @Override
            public void onDebouncedClick(View v) {
                Intrinsics.checkNotNullParameter(v, "v");
                TutorialPopupController.this.dismiss();
            }
        });
        this.tooltip = gameButtonTooltip;
        TutorialData tutorialData = houseActivityDelegate.getSyncManager().getTutorialData();
        Intrinsics.checkNotNullExpressionValue(tutorialData, "houseActivityDelegate.syncManager.tutorialData");
        this.tutorialData = tutorialData;
    }

    public final void show(boolean z) {
        // 0 is View.VISIBLE, so an invisible or gone anchor clears the state and hides the tooltip
        // whatever z is.
        if (this.anchorView.getVisibility() != 0) {
            this.tooltip.setState(null);
            this.tooltip.hide();
        } else if (z) {
            // z true selects the rejoin content, and false clears the state, which hides the
            // tooltip below.
            this.tooltip.setState(GameButtonTooltip.TooltipContent.RejoinContent.INSTANCE);
        } else {
            this.tooltip.setState(null);
        }
        GameButtonTooltip gameButtonTooltip = this.tooltip;
        // The state is read back from the tooltip, so after any branch above a null state hides it
        // and any other shows it at the anchor.
        GameButtonTooltip.TooltipContent tooltipContent = gameButtonTooltip.state;
        if (tooltipContent == null) {
            gameButtonTooltip.hide();
        } else {
            this.container.show(gameButtonTooltip, this.anchorView, 81, 21, 0, 0);
        }
    }

    public final void dismiss() {
        GameButtonTooltip gameButtonTooltip = this.tooltip;
        GameButtonTooltip.TooltipContent tooltipContent = gameButtonTooltip.state;
        // Hides without clearing the state; a later show call sets it again from the current flag.
        gameButtonTooltip.hide();
    }
}
