/*
 * Channel whose buffer checks return constants: the buffer is never reported full and is always
 * reported empty, both for the current state and the always-state. The onUndeliveredElement
 * function is passed to ChannelBase.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class UnlimitedChannel<E> extends ChannelBase<E> {
    @Override
    public final boolean isBufferAlwaysFull() {
        return false;
    }

    @Override
    public final boolean isBufferFull() {
        return false;
    }

    @Override
    public final boolean isBufferAlwaysEmpty() {
        return true;
    }

    @Override
    public final boolean isBufferEmpty() {
        return true;
    }

    public UnlimitedChannel(Function1<? super E, Unit> onUndeliveredElement) {
        super(onUndeliveredElement);
    }
}
