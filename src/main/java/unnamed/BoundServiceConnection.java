/*
 * Manages one Android service binding on behalf of a set of client connections. It binds through
 * the pool's connection tracker, forwards connect and disconnect callbacks to every registered
 * client, and records the binder and a numeric state. When binding succeeds, a what=1 message
 * keyed by the config is posted after bindTimeoutMillis, and either callback removes it. Both
 * callbacks run under the pool's monitor, so the binder, state and client notifications change
 * together.
 */
package unnamed;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.Message;

import java.util.HashSet;
import java.util.Objects;
import java.util.Set;

public final class BoundServiceConnection implements ServiceConnection {
    public boolean bound;
    public IBinder binder;
    public ComponentName componentName;

    public final ServiceSupervisor.ConnectionConfig key;
    public final ServiceConnectionPool manager;
    public final Set<ServiceConnection> pendingConnections;
    // 1 = connected, 2 = disconnected, 3 = binding
    public int state;

    public BoundServiceConnection(ServiceConnectionPool pool, ServiceSupervisor.ConnectionConfig config) {
        this.manager = pool;
        this.key = config;
        this.pendingConnections = new HashSet<>();
        // Starts in the disconnected state (2) until bind or a callback moves it.
        this.state = 2;
    }

    @Override
    public final void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        synchronized (this.manager.monitor) {
            // The service answered, so the what=1 message that bind posted for this key is no
            // longer wanted.
            this.manager.handler.removeMessages(1, this.key);
            this.binder = iBinder;
            this.componentName = componentName;
            for (ServiceConnection connection : this.pendingConnections) {
                connection.onServiceConnected(componentName, iBinder);
            }
            this.state = 1;
        }
    }

    @Override
    public final void onServiceDisconnected(ComponentName componentName) {
        synchronized (this.manager.monitor) {
            this.manager.handler.removeMessages(1, this.key);
            this.binder = null;
            this.componentName = componentName;
            for (ServiceConnection connection : this.pendingConnections) {
                connection.onServiceDisconnected(componentName);
            }
            this.state = 2;
        }
    }

    public final void bind(String str) {
        this.state = 3;
        ServiceConnectionPool pool = this.manager;
        boolean didBind = pool.connectionTracker.bindService(pool.context, this.key.getBindIntent(), this, this.key.bindOption);
        this.bound = didBind;
        if (didBind) {
            Message obtainMessage = this.manager.handler.obtainMessage(1, this.key);
            ServiceConnectionPool pool2 = this.manager;
            // Because both callbacks remove this message, it is delivered only if neither callback
            // arrives within bindTimeoutMillis.
            pool2.handler.sendMessageDelayed(obtainMessage, pool2.bindTimeoutMillis);
            return;
        }
        // When bindService returns false, the state falls back to disconnected and the connection
        // is unbound. The IllegalArgumentException that unbindService throws for a connection it
        // never registered is swallowed.
        this.state = 2;
        try {
            ServiceConnectionPool pool3 = this.manager;
            Objects.requireNonNull(pool3.connectionTracker);
            pool3.context.unbindService(this);
        } catch (IllegalArgumentException ignored) {
        }
    }
}
