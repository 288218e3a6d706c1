/*
 * Decides whether the previous run ended in a crash. An existing marker file settles it as true
 * and the file is deleted. Otherwise the result is true only when the current session id has
 * native crash data.
 */
package unnamed;

import java.util.concurrent.Callable;

public class CrashMarkerCallable implements Callable<Boolean> {
  public final CrashMarkerOwner owner;

  public CrashMarkerCallable(CrashMarkerOwner owner) {
    this.owner = owner;
  }

  @Override
  public Boolean call() throws Exception {
    boolean didCrashOnPreviousExecution = true;

    if (!owner.controller.crashMarker.getMarkerFile().exists()) {
      final String previousSessionId = owner.controller.getCurrentSessionId();
      if (previousSessionId == null
          || !owner.controller.nativeComponent.hasCrashDataForSession(previousSessionId)) {
        didCrashOnPreviousExecution = false;
      }
    } else {
      CrashlyticsLogger.LOGGER.debug("Found previous crash marker.");
      // Deleting the marker means a later call returns true only if native crash data is found.
      owner.controller.crashMarker.getMarkerFile().delete();
    }

    return didCrashOnPreviousExecution;
  }
}
