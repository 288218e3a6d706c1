/*
 * Mapping function that ignores its argument and returns a new LinkedList copied from the holder's
 * current queue, so later changes to the queue do not alter the returned list.
 */
package unnamed;

import java.util.LinkedList;

public class QueueToListConverter implements Function {

    public final ChatQueueHolder source;

    public QueueToListConverter(ChatQueueHolder queueHolder) {
        source = queueHolder;
    }

    @Override
    public Object apply(Object messageBases) throws Exception {
        return new LinkedList<>(source.queue);
    }
}
