/*
 * One Kotlin Function1 click callback whose behaviour is chosen by caseId, each case acting on the
 * SidekickStreamPlayer held in state and requiring a non-null View argument. Cases 0 and 1 show or
 * hide the player's hideStreamOverlay. Case 2 passes the current stream id to the player's
 * listener as a user click. Case 3 flips the enabled flag of the player's stream state and reports
 * the new value to the listener. Every handled case returns Unit.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;
import android.widget.FrameLayout;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class ClickHandler2 extends Lambda implements Function1 {

    /**
     * Selects the branch in invoke; only 0 through 3 are handled.
     */
    public final int caseId;
    /**
     * Cast to SidekickStreamPlayer in every handled case, so it must be one.
     */
    public final Object state;

    public ClickHandler2(
            int caseId,
            Object state
    ) {
        super(1);
        this.caseId = caseId;
        this.state = state;
    }

    @Override
    public final Object invoke(Object p1) {
        Unit unit;
        boolean enabled;
        unit = Unit.INSTANCE;
        switch(this.caseId) {
            case 0:
                Intrinsics.checkNotNullParameter((View)p1, "");
                FrameLayout shownOverlay = ((SidekickStreamPlayer)this.state).binding.hideStreamOverlay;
                Intrinsics.checkNotNullExpressionValue(shownOverlay, "binding.hideStreamOverlay");
                shownOverlay.setVisibility(View.VISIBLE);
                return unit;
            case 1:
                Intrinsics.checkNotNullParameter((View) p1, "");
                FrameLayout hiddenOverlay = ((SidekickStreamPlayer)this.state).binding.hideStreamOverlay;
                Intrinsics.checkNotNullExpressionValue(hiddenOverlay, "binding.hideStreamOverlay");
                hiddenOverlay.setVisibility(View.GONE);
                return unit;
            case 2:
                Intrinsics.checkNotNullParameter((View)p1, "");
                SidekickStreamPlayer.Listener clickListener = ((SidekickStreamPlayer)this.state).listener;
                // With no listener the click is dropped.
                if (clickListener != null) {


                    DecorationData clickedState;
                    SidekickStreamPlayer clickedPlayer;
                    clickedPlayer = (SidekickStreamPlayer)this.state;
                    clickedState = clickedPlayer.streamState;
                    // A player with no stream state reports a null stream id.
                    clickListener.onUserClick(clickedState != null ? clickedState.streamId : null);
                }

                return unit;
            case 3:
                Intrinsics.checkNotNullParameter((View)p1, "");
                SidekickStreamPlayer player = (SidekickStreamPlayer)this.state;
                DecorationData current = player.streamState;
                // Rebinds the player with a copy whose enabled flag is inverted, e.g. enabled true
                // becomes false, and binds null when there is no stream state.
                player.bindState(current != null ? DecorationData.copy(current, null, null, null, null, !current.enabled, 15) : null);
                // The player is read again after bindState, so the listener sees the state that
                // was just bound.
                SidekickStreamPlayer updatedPlayer = (SidekickStreamPlayer)this.state;
                SidekickStreamPlayer.Listener toggleListener = updatedPlayer.listener;
                if (toggleListener != null) {

                    DecorationData updated = updatedPlayer.streamState;
                     // When no stream state exists after rebinding, the listener is told true.
                     enabled = (updated == null || updated.enabled);
                    toggleListener.onVolumeToggled(enabled);
                }

                return unit;
            default:
                throw null;
        }
    }
}
