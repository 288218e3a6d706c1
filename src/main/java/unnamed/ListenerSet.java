package unnamed;

import com.google.android.exoplayer2.util.Assertions;

import android.os.Handler;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 리스너의 스레드 안전 집합입니다.
 *
 * <p>이벤트 전달은 각 등록된 수신기의 {@link android.os.Handler}에 전달됩니다. 이벤트는 호출 {@link
 * #queueEvent(ListenerEvent)} 및 {@link android.os.Handler} 스레드로부터 안전하게 큐에 대기
 * 할 수 있습니다
 *
 * @param <T> 수신기의 유형.
 */
public final class ListenerSet<T> {

   /**
     * 이벤트를 수신기로 보내는 방법입니다.
     * @param <T> The type of listener.
     */
    public interface ListenerEvent<T> {

        /** 수신기에 이벤트를 호출합니다. */
        void invoke(T listener);
    }

    public final CopyOnWriteArrayList<ListenerHolder<T>> listeners;

    /** Creates an empty listener set. */
    public ListenerSet() {
        this.listeners = new CopyOnWriteArrayList<>();
    }

    /**
     * Adds a new listener to receive events.
     *
     * @param handler A {@link android.os.Handler} for that invokes events on the listener.
     * @param listener The listener.
     */
    public void add(Handler handler, T listener) {
        // Re-adding a listener replaces its earlier registration, so each listener holds at most
        // one handler.
        Assertions.checkArgument(handler != null && listener != null);
        remove(listener);
        listeners.add(new ListenerHolder<>(handler, listener));
    }

    /**
     * Removes a listener from the set.
     *
     * @param listener The listener to be removed.
     */
    public void remove(T listener) {
        for (ListenerHolder<T> listenerHolder : listeners) {
            if (listenerHolder.listener == listener) {
                // The holder is marked released so that events already posted to its handler are
                // dropped.
                listenerHolder.released = true;
                // Removing during iteration is allowed because the CopyOnWriteArrayList iterator
                // works on a snapshot.
                listeners.remove(listenerHolder);
            }
        }
    }

    /**
     * Queues an event to be sent to all listeners.
     *
     * @param event The event.
     */
    public void queueEvent(final ListenerEvent<T> event) {
        for (final ListenerHolder<T> holder : listeners) {
            holder.handler.post(() -> {
                // The check runs on the handler thread at delivery time. A listener removed after
                // queueing does not receive the event.
                if (!holder.released) {
                    event.invoke(holder.listener);
                }
            });
        }
    }

    public static final class ListenerHolder<T> {
        /**
         * Flag to indicate that this holder has been released.
         */
        public boolean released;
        public final Handler handler;
        public final T listener;


        public ListenerHolder(Handler handler, T listener) {
            this.handler = handler;
            this.listener = listener;
        }
    }
}
