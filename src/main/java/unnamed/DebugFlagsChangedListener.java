package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A change of the debug flags' state re-applies the virtual background's current on/off choice,
 * so a debug override takes effect without toggling sidekick mode.
 */
public final class DebugFlagsChangedListener implements Function1<Integer, Unit> {
    public final SidekickVirtualBackground parent;

    public DebugFlagsChangedListener(SidekickVirtualBackground parent) {
        this.parent = parent;
    }

    @Override
    public Unit invoke(Integer state) {
        Logger3.debug(SidekickVirtualBackground.TAG, "[Sidekick] debug state changed: " + state);
        if (parent.started) {
            parent.setVirtualBackgroundEnabled(parent.locked);
        }
        return Unit.INSTANCE;
    }
}
