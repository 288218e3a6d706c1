/*
 * Click handler for the two buttons on the sidekick casting sheet, written as a one-argument
 * Kotlin function that returns Unit. Mode 0 (leave) closes the sheet, reports the dismissal with
 * its analytics fields, and turns sidekick mode off on the host activity. Mode 1 (enable) reports
 * a confirmation with the camera switch state, then closes the sheet. Both modes read
 * analyticsMethod, which the fragment's onCreate must have set.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import android.view.View;
import android.widget.CompoundButton;

public final class SidekickCastingClickListener extends Lambda implements Function1 {
    /**
     * 0 for the leave button and 1 for the enable button; any other value makes invoke throw a
     * NullPointerException.
     */
    public final int mode;
    public final Object target;

    public SidekickCastingClickListener(int mode, Object target) {
        // Arity 1: invoke takes the clicked View.
        super(1);
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.mode) {
            case 0:
                Intrinsics.checkNotNullParameter((View) obj, "it");
                ((SidekickCastingNotificationFragment) this.target).closeFragment();
                // The sheet is closed first; the listener and host are then notified using fields
                // the fragment object still holds.
                SidekickCastingNotificationFragment sidekickCastingNotificationFragment = (SidekickCastingNotificationFragment) this.target;
                SidekickCastingNotificationListener listener = sidekickCastingNotificationFragment.listener;
                if (listener != null) {
                    String method = sidekickCastingNotificationFragment.analyticsMethod;
                    if (method == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("analyticsMethod");
                        throw null;
                    }
                    // The action here is "leave", because resolveAction returns "leave" for any
                    // button other than "enable".
                    listener.onDismissed(method, SidekickCastingNotificationFragment.resolveAction(sidekickCastingNotificationFragment, "leave"), SidekickCastingNotificationFragment.getCameraState((SidekickCastingNotificationFragment) this.target), SidekickCastingNotificationFragment.isAlwaysEnabled((SidekickCastingNotificationFragment) this.target));
                }
                HouseActivityDelegate host = ((SidekickCastingNotificationFragment) this.target).host;
                if (host != null) {
                    // A host that is not a HouseActivityDelegate was stored as null, and then
                    // sidekick mode is left unchanged.
                    host.setSidekickMode(false);
                }
                return unit;
            case 1:
                Intrinsics.checkNotNullParameter((View) obj, "it");
                SidekickCastingNotificationFragment enableFragment = (SidekickCastingNotificationFragment) this.target;
                SidekickCastingNotificationListener enableListener = enableFragment.listener;
                if (enableListener != null) {
                    CompoundButton settingCellSwitch = enableFragment.getBinding().cameraSettingCell.binding.settingCellSwitch;
                    Intrinsics.checkNotNullExpressionValue(settingCellSwitch, "binding.settingCellSwitch");
                    // The live switch state is confirmed, which can differ from the saved
                    // preference used for the camera-state argument.
                    boolean checked = settingCellSwitch.isChecked();
                    SidekickCastingNotificationFragment actionFragment = (SidekickCastingNotificationFragment) this.target;
                    String enableMethod = actionFragment.analyticsMethod;
                    if (enableMethod == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("analyticsMethod");
                        throw null;
                    }
                    // With analyticsMethod "join" the action is "join"; any other method gives
                    // "stay". The sheet closes only after this call.
                    enableListener.onConfirmed(checked, enableMethod, SidekickCastingNotificationFragment.resolveAction(actionFragment, "enable"), SidekickCastingNotificationFragment.getCameraState((SidekickCastingNotificationFragment) this.target), SidekickCastingNotificationFragment.isAlwaysEnabled((SidekickCastingNotificationFragment) this.target));
                }
                ((SidekickCastingNotificationFragment) this.target).closeFragment();
                return unit;
            default:
                throw null;
        }
    }
}
