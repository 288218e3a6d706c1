/*
 * Holds the state for one SDK log channel: its behavior setting, a tag with the FacebookSDK.
 * prefix, and a buffer for the text. A map shared by every instance records access tokens that
 * have been marked removed. markAccessTokenRemoved makes its update while holding the class lock.
 */
package unnamed;

import java.util.HashMap;

public class FacebookLogger {
    public static final HashMap<String, String> accessTokenMap = new HashMap<>();
    public final String logTag;
    public StringBuilder logBuilder;
    public final LoggingBehavior settings;

    public static void markAccessTokenRemoved(String accessToken) {
        synchronized (FacebookLogger.class) {
            // Q9.g is called with INCLUDE_ACCESS_TOKENS before the token is recorded.
            Q9.g(LoggingBehavior.INCLUDE_ACCESS_TOKENS);
            synchronized (FacebookLogger.class) {
                // The token becomes the key and ACCESS_TOKEN_REMOVED the value, so marking the
                // same token again only overwrites its entry.
                accessTokenMap.put(accessToken, "ACCESS_TOKEN_REMOVED");
            }
        }
    }

    public FacebookLogger(LoggingBehavior behavior, String tag) {
        mc.d(tag, "tag");
        this.settings = behavior;
        // The tag is joined to the FacebookSDK. prefix through GeneralUtils.concatStrStr.
        this.logTag = GeneralUtils.concatStrStr("FacebookSDK.", tag);
        this.logBuilder = new StringBuilder();
    }
}
