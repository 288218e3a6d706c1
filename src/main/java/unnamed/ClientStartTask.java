/*
 * Runnable that binds an observable list's handler to the looper of the thread it runs on, then
 * delivers the list's current value.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.Objects;

public final class ClientStartTask implements Runnable {
    public final ObservableList list;

    public ClientStartTask(ObservableList observableList) {
        this.list = observableList;
    }

    @Override
    public final void run() {
        ObservableList list = this.list;
        Objects.requireNonNull(list);
        // The handler is replaced before deliver runs, so delivery already sees the new handler.
        list.handler = new Handler(Looper.myLooper());
        list.deliver(list.currentValue);
    }
}
