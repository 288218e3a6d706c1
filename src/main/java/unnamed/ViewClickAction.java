/*
 * One Function1 class serving two settings-row click handlers, chosen by kind. Kind 0 calls
 * onLicensesClick and kind 1 calls onRateUsClick on the target SettingsAdapter's callbacks. Both
 * return Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import android.view.View;

public final class ViewClickAction extends Lambda implements Function1 {
    public final int kind;
    public final Object target;

    public ViewClickAction(int kind, Object target) {
        super(1);
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object o) {
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0:
                // The clicked view must be non-null; a null view makes Intrinsics throw.
                Intrinsics.checkNotNullParameter((View) o, "it");
                SettingsAdapter.Callbacks callbacks = ((SettingsAdapter) target).getCallbacks();
                // If the adapter has no callbacks set, the click does nothing.
                if (callbacks != null) {
                    callbacks.onLicensesClick();
                }
                break;
            case 1:
                Intrinsics.checkNotNullParameter((View) o, "it");
                callbacks = ((SettingsAdapter) target).getCallbacks();
                if (callbacks != null) {
                    callbacks.onRateUsClick();
                }
                break;
            default:
                // Any kind other than 0 or 1 throws NullPointerException.
                throw null;
        }
        return unit;
    }
}
