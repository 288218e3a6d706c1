/*
 * Process-wide supervisor for binding and unbinding services, created lazily as a
 * ServiceBindingSupervisorImpl around the application context. Callers describe the target with
 * BindingConfig, a value object of action, package and flags. It builds the intent used to reach
 * the service, and its equals and hashCode make two configs with the same fields interchangeable.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;

import java.util.Arrays;
import java.util.Objects;

public abstract class ServiceBindingSupervisor {
    public static final Object lock = new Object();
    public static ServiceBindingSupervisor instance;

    public static ServiceBindingSupervisor getInstance(Context context) {
        // The lock keeps concurrent first calls from creating two instances. Using the application
        // context avoids retaining an activity.
        synchronized (lock) {
            if (instance == null) {
                instance = new ServiceBindingSupervisorImpl(context.getApplicationContext());
            }
        }
        return instance;
    }

    public abstract boolean bindService(BindingConfig config, ServiceConnection serviceConnection, String name);

    public abstract void unbindService(BindingConfig config, ServiceConnection serviceConnection, String name);

    public static final class BindingConfig {
        public final String action;
        public final String packageName;
        public final int baseFlags;

        public BindingConfig(String action, String packageName, int flags) {
            ArgumentChecks.checkNotEmpty(action);
            this.action = action;
            ArgumentChecks.checkNotEmpty(packageName);
            this.packageName = packageName;
            this.baseFlags = flags;
        }

        public final Intent createIntent() {
            // With an action, the intent resolves that action within packageName only; otherwise
            // it is a bare intent with a null component.
            return action != null ? new Intent(action).setPackage(packageName) : new Intent().setComponent(null);
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof BindingConfig)) {
                return false;
            }
            BindingConfig other = (BindingConfig) obj;
            // Flags must match exactly, so the same action and package with different flags count
            // as different configs.
            return ArgumentChecks.areEqual(action, other.action) && ArgumentChecks.areEqual(packageName, other.packageName) && ArgumentChecks.areEqual(null, null) && baseFlags == other.baseFlags;
        }

        @Override
        public final int hashCode() {
            // Hashes the same fields that equals compares, with null in the third slot to match
            // its null comparison, so equal configs hash alike.
            return Arrays.hashCode(new Object[]{action, packageName, null, Integer.valueOf(baseFlags)});
        }

        @Override
        public final String toString() {
            // Only the action is shown, so configs that differ in package or flags print the same.
            Objects.requireNonNull(action);
            return action;
        }
    }
}
