/*
 * Runs the resume work for a ServiceManager using the resume time captured when the task was
 * created. It starts tasks, initialises the handler and logs the resume time. It may then reset
 * the engagement tracker and refresh settings, in an order that depends on the resume config.
 * Finally it updates the session and, if the session is active, tracks an event at the current
 * wall-clock time.
 */
package unnamed;

import java.util.Objects;

public final class ActivityResumeTask implements Runnable {
  public final ServiceManager owner;
  public final long resumeTime;

  public ActivityResumeTask(ServiceManager serviceManager, long resumeTime) {
    this.owner = serviceManager;
    this.resumeTime = resumeTime;
  }

  @Override
  public final void run() {
    ServiceManager serviceManager = owner;
    long resumeTime = this.resumeTime;
    serviceManager.startTasks();
    serviceManager.initHandler();
    serviceManager.getLogger().resumeLog.log("Activity resumed, time", resumeTime);
    // With the resume config on, a set reset flag also triggers the tracker reset, and settings
    // refresh after the reset; with it off, settings refresh first and only a connected repository
    // triggers the reset.
    if (serviceManager.components.repository.isFeatureEnabled(ConfigHolder.RESUME_CONFIG)) {
      if (serviceManager.components.repository.isConnected() || serviceManager.getPreferences().resetFlag.get()) {
        EngagementTracker tickTracker = serviceManager.networkHelper;
        tickTracker.host.reset();
        tickTracker.timer.stop();
        // Both timestamps take the constructor's resume time, not the time run executes.
        tickTracker.lastLoggedTime = resumeTime;
        tickTracker.lastTickTime = resumeTime;
      }
      serviceManager.settingsHelper.refresh();
    } else {
      serviceManager.settingsHelper.refresh();
      if (serviceManager.components.repository.isConnected()) {
        EngagementTracker tickTracker2 = serviceManager.networkHelper;
        tickTracker2.host.reset();
        tickTracker2.timer.stop();
        tickTracker2.lastLoggedTime = resumeTime;
        tickTracker2.lastTickTime = resumeTime;
      }
    }
    SessionTracker eventBuilder = serviceManager.taskHelper;
    eventBuilder.session.update();
    if (eventBuilder.session.components.isActive()) {
      // The reset flag is cleared only when the resume config is off; with it on, the flag is left
      // as it was.
      if (!eventBuilder.session.components.repository.isFeatureEnabled(ConfigHolder.RESUME_CONFIG)) {
        eventBuilder.session.getPreferences().resetFlag.set(false);
      }
      // This only checks that the clock is a non-null SystemTimeSource, and the cast fails if it
      // is another type; the tracked time comes from System.currentTimeMillis.
      Objects.requireNonNull((SystemTimeSource) eventBuilder.session.components.clock);
      eventBuilder.track(System.currentTimeMillis(), false);
    }
  }
}
