/*
 * Holds two fixed lists of error names and builds host strings from the value of Q9.c().
 */
package unnamed;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;

public final class GraphEndpoints {

    /**
     * The collections are wrapped as unmodifiable, so adding to or removing from either one throws
     * UnsupportedOperationException.
     */
    public static final Collection<String> serviceDisabledErrors = Collections.unmodifiableCollection(
            Arrays.asList(new String[]{
                    "service_disabled",
                    "AndroidAuthKillSwitchException"
            }));
    public static final Collection<String> accessDeniedErrors = Collections.unmodifiableCollection(
            Arrays.asList(new String[]{
                    "access_denied",
                    "OAuthAccessDeniedException"
            }));

    public static final String getMobileHost() {
        return String.format("m.%s", Q9.c());
    }

    /**
     * Unlike getMobileHost, this result includes the https scheme.
     */
    public static final String getGraphHost() {
        return String.format("https://graph.%s", Q9.c());
    }
}
