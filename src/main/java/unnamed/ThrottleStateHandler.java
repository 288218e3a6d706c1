/*
 * Reacts to a throttle-state change by reading the throttler's own stored state, not the argument,
 * which is only null-checked. Ordinal 1 arms a single 3000 ms delayed timeout. A missing state
 * holder, ordinal 0 or ordinal 2 clears the pending flag, cancels that timeout and publishes
 * false. Any other ordinal changes nothing.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ThrottleStateHandler extends Lambda implements Function1 {
    public final BrightnessThrottler throttler;

    @Override
    public Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((ThrottleState) obj, "");
        BrightnessThrottler brightnessThrottler = this.throttler;
        Boolean bool = Boolean.FALSE;
        StateHolder state = brightnessThrottler.state;
        if (state != null) {
            int ordinal = ((ThrottleState) state.value).ordinal();
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal == 2) {
                        brightnessThrottler.pending = false;
                        brightnessThrottler.handler.removeCallbacks(brightnessThrottler.timeoutRunnable);
                        brightnessThrottler.publish(bool);
                    }
                } else if (!brightnessThrottler.pending) {
                    // Arm the delayed callback only once while this state lasts.
                    brightnessThrottler.pending = true;
                    // postDelayed takes milliseconds, so the timeout runs three seconds after this
                    // state is entered unless a reset cancels it first.
                    brightnessThrottler.handler.postDelayed(brightnessThrottler.timeoutRunnable, 3000L);
                }
            } else {
                // Clearing pending lets a later return to ordinal 1 arm a fresh timeout.
                brightnessThrottler.pending = false;
                brightnessThrottler.handler.removeCallbacks(brightnessThrottler.timeoutRunnable);
                brightnessThrottler.publish(bool);
            }
        } else {
            brightnessThrottler.pending = false;
            brightnessThrottler.handler.removeCallbacks(brightnessThrottler.timeoutRunnable);
            brightnessThrottler.publish(bool);
        }
        return Unit.INSTANCE;
    }

    public ThrottleStateHandler(BrightnessThrottler brightnessThrottler) {
        super(1);
        this.throttler = brightnessThrottler;
    }

}
