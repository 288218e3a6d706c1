// Stand-in for the Taplytics SDK listener (see Taplytics.java).
package com.taplytics.sdk;

import java.util.HashMap;

public interface SessionInfoRetrievedListener {
    void sessionInfoRetrieved(HashMap<String, Object> sessionInfo);
}
