/*
 * Turns one event plus an iterator of its subscribers into DispatchEventTask runs, each handed to
 * the matching subscriber's own executor. create returns QueuedDispatcher, which funnels every
 * thread's pairs through one concurrent queue. PerThreadDispatcher keeps a queue and a dispatching
 * flag per thread, so events posted while that thread is already dispatching wait until the
 * current event has reached all its subscribers. Each subscriber is used once per event, and how
 * its task runs is left to its executor.
 */
package unnamed;

import java.util.ArrayDeque;
import java.util.Iterator;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

public abstract class EventDispatcher {
    /**
     * Creates an {@link EventDispatcher} that collects events in one queue shared by all threads.
     */
    public static EventDispatcher create() {
        return new QueuedDispatcher();
    }

    public abstract void dispatch(Object event, Iterator<EventBusSubscriber> subscribers);

    public static final class QueuedDispatcher extends EventDispatcher {
        public static final class QueuedEvent {
            public final Object payload;
            public final EventBusSubscriber subscriber;

            public QueuedEvent(Object payload, EventBusSubscriber subscriber) {
                this.payload = payload;
                this.subscriber = subscriber;
            }
        }

        // Shared by all threads.
        public final ConcurrentLinkedQueue<QueuedEvent> queue = new ConcurrentLinkedQueue<>();

        public QueuedDispatcher() {
        }

        @Override
        public void dispatch(Object event, Iterator<EventBusSubscriber> subscribers) {
            // The iterator must really be a SubscriberIterator, or this cast throws
            // ClassCastException before anything is queued.
            SubscriberIterator subscriberIterator = (SubscriberIterator) subscribers;
            while (subscriberIterator.hasNext()) {
                // All pairs for this event are queued before draining starts, so one drain loop
                // hands them out together.
                queue.add(new QueuedEvent(event, (EventBusSubscriber) subscriberIterator.next()));
            }

            QueuedEvent queuedEvent;
            // Because the queue is shared, this loop may also drain pairs added by other threads,
            // and several threads may drain at once. Events from different threads can therefore
            // interleave.
            while ((queuedEvent = queue.poll()) != null) {
                EventBusSubscriber subscriber = queuedEvent.subscriber;
                subscriber.executor.execute(new DispatchEventTask(subscriber, queuedEvent.payload));
            }
        }
    }

    public static final class PerThreadDispatcher extends EventDispatcher {

        public static final class PerThreadEvent {
            public final Object payload;
            public final Iterator<EventBusSubscriber> iterator;

            public PerThreadEvent(Object payload, Iterator<EventBusSubscriber> iterator) {
                this.payload = payload;
                this.iterator = iterator;
            }
        }

        // One queue per thread.
        public final ThreadLocal<Queue<PerThreadEvent>> queues =
                new ThreadLocal<Queue<PerThreadEvent>>() {
                    @Override
                    public Queue<PerThreadEvent> initialValue() {
                        return new ArrayDeque<PerThreadEvent>();
                    }
                };

        // Whether the current thread is already dispatching.
        public final ThreadLocal<Boolean> isDispatching =
                new ThreadLocal<Boolean>() {
                    @Override
                    public Boolean initialValue() {
                        return false;
                    }
                };

        public PerThreadDispatcher() {
        }

        @Override
        public void dispatch(Object event, Iterator<EventBusSubscriber> subscribers) {
            Queue<PerThreadEvent> queueForThread = queues.get();
            queueForThread.offer(new PerThreadEvent(event, subscribers));

            // Only the outermost call on a thread drains the queue. A nested dispatch, for example
            // from a handler run inline by its executor, just enqueues and returns. Example: A
            // goes to s1 and s2, and s1's handler dispatches B; B waits until s2 has received A.
            if (!isDispatching.get()) {
                isDispatching.set(true);
                try {
                    PerThreadEvent nextEvent;
                    // Re-polling picks up events that nested calls appended during the inner loop.
                    while ((nextEvent = queueForThread.poll()) != null) {
                        while (nextEvent.iterator.hasNext()) {
                            EventBusSubscriber subscriber = nextEvent.iterator.next();
                            subscriber.executor.execute(new DispatchEventTask(subscriber, nextEvent.payload));
                        }
                    }
                } finally {
                    // Clearing both thread-locals in finally means the next outer call on this
                    // thread starts with a fresh queue and flag, even if an executor threw.
                    isDispatching.remove();
                    queues.remove();
                }
            }
        }
    }
}
