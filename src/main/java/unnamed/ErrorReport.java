/*
 * Holds one error report as a seconds timestamp plus a message. It is built either fresh from a
 * message, which also derives its JSON file name, or from a file, filled from the JSON object that
 * C0.X gives for that file's name. toString turns it back into JSON text.
 */
package unnamed;

import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;

import java.io.File;

import org.json.JSONException;
import org.json.JSONObject;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public final class ErrorReport {

    @Nullable
    public Long timestamp;

    @Nullable
    public String errorMessage;

    public String fileName;

    /**
     * Initializes the error report
     *
     * @param message the error message
     */
    public ErrorReport(String message) {
        // Whole seconds, since milliseconds are divided by 1000.
        timestamp = System.currentTimeMillis() / 1000;
        errorMessage = message;

        // For example, timestamp 12345 gives error_log_12345.json.
        fileName = "error_log_" + timestamp + ".json";
    }

    /**
     * Initializes the error report
     *
     * @param file the json file that holds the error report info
     */
    public ErrorReport(File file) {
        fileName = file.getName();

        JSONObject errorReportJSON = C0.X(fileName, true);

        // When no object comes back, timestamp and errorMessage stay null.
        if (errorReportJSON != null) {
            timestamp = errorReportJSON.optLong("timestamp", 0);
            errorMessage = errorReportJSON.optString("error_message", null);
        }
    }


    @Nullable
    @Override
    public String toString() {
        JSONObject errorReportJSON;
        try {
            errorReportJSON = new JSONObject();

            if (timestamp != null) {
                errorReportJSON.put("timestamp", timestamp);
            }

            // With a null message, JSONObject.put removes the key, so the output then has no
            // error_message.
            errorReportJSON.put("error_message", errorMessage);
        } catch (JSONException ignored) {
            errorReportJSON = null;
        }

        // Null only if building the object threw JSONException.
        return errorReportJSON == null ? null : errorReportJSON.toString();
    }
}
