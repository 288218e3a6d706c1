// Stand-in for the Taplytics SDK (com.taplytics.sdk), which no registry serves: only the members the
// app calls. It keeps the session and the user's attributes on the device; with no experiments
// service, no experiment is running, so every flag keeps its default and the configuration's
// overrides.
package com.taplytics.sdk;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.UUID;

public final class Taplytics {
    static boolean started;
    static String sessionId;
    static String deviceLink;
    static TaplyticsNewSessionListener newSessionListener;
    static final Map<String, Object> userAttributes = new HashMap<>();

    private Taplytics() {
    }

    public static synchronized void startTaplytics(Context context, String apiKey, Map<String, Object> options) {
        started = true;
    }

    public static synchronized void setTaplyticsNewSessionListener(TaplyticsNewSessionListener listener) {
        newSessionListener = listener;
    }

    /** Starts a new session; the registered listener and the given one hear of it. */
    public static void startNewSession(TaplyticsNewSessionListener listener) {
        TaplyticsNewSessionListener registered;
        synchronized (Taplytics.class) {
            sessionId = UUID.randomUUID().toString();
            registered = newSessionListener;
        }
        for (TaplyticsNewSessionListener l : new TaplyticsNewSessionListener[] {registered, listener}) {
            if (l != null) {
                if (started) {
                    l.onNewSession();
                } else {
                    l.onError();
                }
            }
        }
    }

    public static synchronized void setUserAttributes(JSONObject attributes) {
        for (Iterator<String> keys = attributes.keys(); keys.hasNext(); ) {
            String key = keys.next();
            try {
                userAttributes.put(key, attributes.get(key));
            } catch (JSONException ignored) {
                // keys() only names present keys
            }
        }
    }

    public static void resetAppUser(TaplyticsResetUserListener listener) {
        synchronized (Taplytics.class) {
            userAttributes.clear();
            sessionId = null;
        }
        if (listener != null) {
            listener.finishedResettingUser();
        }
    }

    public static void getSessionInfo(SessionInfoRetrievedListener listener) {
        HashMap<String, Object> info = new HashMap<>();
        synchronized (Taplytics.class) {
            info.put("session_id", sessionId);
            info.put("appUser_id", userAttributes.get("user_id"));
        }
        listener.sessionInfoRetrieved(info);
    }

    /** The running experiments and their variations: none without the experiments service. */
    public static void getRunningExperimentsAndVariations(TaplyticsRunningExperimentsListener listener) {
        listener.runningExperimentsAndVariation(Collections.<String, String>emptyMap());
    }

    /** Records the pairing link a launch carried (Taplytics uses it to pair a device). */
    public static synchronized void deviceLink(String link) {
        deviceLink = link;
    }
}
