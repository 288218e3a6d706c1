/*
 * Restores the last app-events session from default shared preferences when no session is held
 * yet. A SessionInfo is built only if start time, end time and session id are all stored;
 * otherwise the held session stays null. The source application is added only when its package key
 * exists, and the resume time is set to now.
 */
package unnamed;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import java.util.HashSet;
import java.util.UUID;

public final class SessionInfoLoader implements Runnable {
  @Override
  public void run() {
    if (SessionHolder.current == null) {
      HashSet<LoggingBehavior> loggingBehaviors = BillingClientHolder.loggingBehaviors;
      Logger2.ensureLoaded();
      SharedPreferences shPrefs = PreferenceManager.getDefaultSharedPreferences(BillingClientHolder.applicationContext);
      long sessionStartTime = shPrefs.getLong("com.facebook.appevents.SessionInfo.sessionStartTime", 0L);
      long sessionEndTime = shPrefs.getLong("com.facebook.appevents.SessionInfo.sessionEndTime", 0L);
      TrafficClassification sourceInfo = null;
      SessionInfo sessionInfo = null;
      String sessionIdString = shPrefs.getString("com.facebook.appevents.SessionInfo.sessionId", null);
      // A stored value of 0 counts as missing, so a session whose start or end is 0 is never
      // restored.
      if (sessionStartTime != 0L) {
        if (sessionEndTime != 0L) {
          if (sessionIdString != null) {
            SessionInfo sessionInfo2 = new SessionInfo(sessionStartTime, sessionEndTime);
            sessionInfo2.interruptionCount = shPrefs.getInt("com.facebook.appevents.SessionInfo.interruptionCount", 0);
            Logger2.ensureLoaded();
            SharedPreferences sourcePrefs = PreferenceManager.getDefaultSharedPreferences(BillingClientHolder.applicationContext);
            // Without the package key the source stays null; openedByApplink defaults to false.
            if (sourcePrefs.contains("com.facebook.appevents.SourceApplicationInfo.callingApplicationPackage")) {
              String callingPackage = sourcePrefs.getString("com.facebook.appevents.SourceApplicationInfo.callingApplicationPackage", null);
              boolean openedByApplink = sourcePrefs.getBoolean("com.facebook.appevents.SourceApplicationInfo.openedByApplink", false);
              sourceInfo = new TrafficClassification(callingPackage, openedByApplink);
            }
            sessionInfo2.sourceApplication = sourceInfo;
            sessionInfo2.lastResumeTime = System.currentTimeMillis();
            // UUID.fromString throws IllegalArgumentException if the stored id is not in UUID
            // form.
            sessionInfo2.sessionId = UUID.fromString(sessionIdString);
            sessionInfo = sessionInfo2;
          }
        }
      }
      // Null is assigned when any part was missing, so a later run reads the preferences again.
      SessionHolder.current = sessionInfo;
    }
  }
}
