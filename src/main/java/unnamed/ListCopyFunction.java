package unnamed;

import io.reactivex.functions.Function;

import java.util.LinkedList;

/**
 * Returns a copy of the current pending events list.
 */
public class ListCopyFunction implements Function {

    public final EventCache source;

    public ListCopyFunction(EventCache source) {
        this.source = source;
    }

    /**
     * The input is ignored. The returned copy can be iterated or changed without touching the
     * cache's list.
     */
    @Override
    public Object apply(Object ignored) throws Exception {
        // Return a copy of the pending events.
        return new LinkedList<>(source.pendingEvents);
    }
}
