/*
 * JSON object that holds the given user's userId under the key "userId" and keeps a reference to
 * the user.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public class UserIdJsonObject extends JSONObject {

    public final UserInfo user;

    public UserIdJsonObject(final UserInfo user) throws JSONException {
        this.user = user;
        put("userId", user.userId);
    }
}
