package unnamed;

import com.google.firebase.components.Component;

import android.content.Context;

import androidx.annotation.Nullable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Holds the app's package name, version and identifier tasks. */
public final class VisionCommonConfig {
  /** Component for {@link VisionCommonConfig}. */
  public static final Component<?> COMPONENT;

  static {
    Component.Builder builder = Component.builder(VisionCommonConfig.class);
    // Context, PrefManager and Listener are declared as dependencies, matching the constructor's
    // three parameters.
    builder.add(new Dependency(Context.class, 1, 0));
    builder.add(new Dependency(PrefManager.class, 1, 0));
    builder.add(new Dependency(Listener.class, 1, 0));
    builder.factory(VisionCommonConfigFactory.INSTANCE);
    COMPONENT = builder.build();
  }

  public final String packageName;
  public final String appVersion;
  public final Task<String> commonTask;
  public final Task<String> sessionTask;
  public final PrefManager sessionManager;
  public final Listener listener;
  public final Map<EventType, Long> timestamps;
  /**
   * Static, so one list is shared by all instances. It is null until assigned.
   */
  @Nullable public static List<String> cachedNames;

  /**
   * Creates a new {@link VisionCommonConfig} instance for a specific app.
   *
   * @param context The application context.
   * @param sessionManager A {@link PrefManager} instance.
   * @param listener A {@link Listener} for client configuration messages.
   */
  public VisionCommonConfig(Context context, PrefManager sessionManager, Listener listener) {
    this.timestamps = new HashMap<>();
    this.packageName = context.getPackageName();
    this.appVersion = CommonUtils.getAppVersion(context);
    this.sessionManager = sessionManager;
    this.listener = listener;
    // Both tasks are submitted to the shared executor during construction. Callers read the
    // results through the tasks, not at construction time.
    this.commonTask = TaskExecutor.getInstance().submit(VisionCommonCallable.INSTANCE);

    // The instance id comes from sessionManager on the executor, not on the constructing thread.
    this.sessionTask = TaskExecutor.getInstance().submit(sessionManager::getInstanceId);
  }

  /**
   * A listener for client configuration messages.
   */
  public interface Listener {
    /**
     * @param updatedData The updated data
     */
    void onSession(ClientConfigMessage updatedData);
  }
}
