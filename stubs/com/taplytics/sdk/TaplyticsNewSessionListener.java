// Stand-in for the Taplytics SDK listener (see Taplytics.java).
package com.taplytics.sdk;

public interface TaplyticsNewSessionListener {
    void onNewSession();

    void onError();
}
