/*
 * Base for tasks that are counted in the shared AppContext when built and may be initialized once;
 * initialize consults canInitialize, and checkInitialized throws until initialization has
 * happened.
 */
package unnamed;

public abstract class InitializableTask
  extends BaseTask2
{
  public boolean initialized;

  public InitializableTask(AppContext paramAppContext)
  {
    super(paramAppContext);
    this.appContext.taskCount += 1;
  }

  // When this returns false, initialize() marks the task as initialized and counts it.
  public abstract boolean canInitialize();

  public final void checkInitialized()
  {
    if (this.initialized) {
      return;
    }
    throw new IllegalStateException("Not initialized");
  }

  public final void initialize()
  {
    if (!this.initialized)
    {
      // When canInitialize returns true nothing changes, so the task stays uninitialized and
      // initialize may be called again.
      if (!canInitialize())
      {
        this.appContext.initializedCount.incrementAndGet();
        this.initialized = true;
      }
      return;
    }
    throw new IllegalStateException("Can't initialize twice");
  }
}
