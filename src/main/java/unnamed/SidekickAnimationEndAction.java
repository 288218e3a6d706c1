/*
 * A one-argument function whose action is chosen by mode. Mode 0 reports a primary button click to
 * the control's mode-change listener and mode 1 reports a secondary button click; both return
 * Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import android.view.View;

import com.ralviza.houseparty.ui.sidekick.SidekickModeControlView;

public final class SidekickAnimationEndAction extends Lambda implements Function1 {
    public final int mode;
    public final Object control;

    @Override
    public final Object invoke(Object view) {
        Unit result;
        switch(this.mode) {
            case 0:
                // The argument must be a non-null View, or the check throws.
                Intrinsics.checkNotNullParameter((View)view, "it");
                SidekickModeChangeListener primaryListener = ((SidekickModeControlView)this.control).modeChangeListener;
                // With no listener set, the click does nothing and Unit is still returned.
                if (primaryListener != null) {
                    primaryListener.onPrimaryButtonClicked();
                }

                result = Unit.INSTANCE;
                break;
            case 1:
                Intrinsics.checkNotNullParameter((View)view, "it");
                SidekickModeChangeListener secondaryListener = ((SidekickModeControlView)this.control).modeChangeListener;
                if (secondaryListener != null) {
                    secondaryListener.onSecondaryButtonClicked();
                }

                result = Unit.INSTANCE;
                break;
            default:
                // throw null raises a NullPointerException, so only modes 0 and 1 are valid.
                throw null;
        }

        return result;
    }

    /**
     * super(1) gives the lambda an arity of one. control must be a SidekickModeControlView,
     * because invoke casts it.
     */
    public SidekickAnimationEndAction(int mode, Object control) {
        super(1);
        this.mode = mode;
        this.control = control;
    }
}
