/*
 * Holds an HTTP error's status code and body, and reads a message from a JSON body of the form
 * {"error":{"message":...}}.
 */
package unnamed;

import org.json.JSONObject;

public class ErrorResponse {
    public Object body;
    public int statusCode;

    public ErrorResponse(String name, int statusCode, String text) {
        this.statusCode = statusCode;
    }

    public String getErrorMessage() {
        String errorMessage = "";
        try {
            JSONObject json = getJsonBody();
            if (!(json == null || !json.has("error") || !json.getJSONObject("error").has("message"))) {
                errorMessage = json.getJSONObject("error").getString("message");
                // A non-blank message gets a trailing period, so "Bad input" becomes "Bad input.";
                // a blank one is returned as is.
                if (errorMessage == null || errorMessage.trim().length() <= 0) {
                    return errorMessage;
                }
                return errorMessage + '.';
            }
        } catch (Exception ignored) {
        }
        return errorMessage;
    }

    public JSONObject getJsonBody() {
        Object body = this.body;
        // A body that is not a JSONObject, null included, yields a new empty object, so
        // getErrorMessage returns "".
        return body instanceof JSONObject ? (JSONObject) body : new JSONObject();
    }
}
