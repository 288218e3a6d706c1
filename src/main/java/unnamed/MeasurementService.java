/*
 * Contract for the measurement calls: logging events, reading and clearing conditional user
 * properties, ids, current screen and default event parameters. EngagementTracker calls logEvent
 * with origin "auto" and name "_e".
 */
package unnamed;

import android.os.Bundle;

import java.util.List;
import java.util.Map;

public interface MeasurementService {
    int getMaxUserProperties(String str);

    long generateEventId();

    String getAppInstanceId();

    List<Bundle> getConditionalUserProperties(String str, String str2);

    String getGmpAppId();

    Map<String, Object> getUserProperties(String str, String str2, boolean z);

    void logEvent(String str, String str2, Bundle bundle);

    void logEventInternal(String str, String str2, Bundle bundle);

    void setMinimumSessionDuration(String str);

    void clearConditionalUserProperties(String str);

    String getCurrentScreenClass();

    String getCurrentScreenName();

    void setDefaultEventParameters(Bundle bundle);
}
