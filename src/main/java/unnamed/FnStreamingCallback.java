/*
 * A one-argument function that stores the new Boolean in the analytics super properties under
 * "is_fn_streaming".
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class FnStreamingCallback implements Function1 {
    public final HPAnalytics streamer;

    public FnStreamingCallback(HPAnalytics streamer) {
        this.streamer = streamer;
    }

    @Override
    public final Object invoke(Object obj) {
        // An argument that is not a Boolean throws ClassCastException here.
        Boolean enabled = (Boolean) obj;
        streamer.tracker.superProperties.put("is_fn_streaming", enabled);
        return Unit.INSTANCE;
    }
}
