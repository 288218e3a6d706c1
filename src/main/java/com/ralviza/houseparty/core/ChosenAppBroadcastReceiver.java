/*
 * Reports which app the user picked from a share chooser, read from the broadcast's
 * EXTRA_CHOSEN_COMPONENT, to the log and to analytics. The extras "type", "method" and a "props"
 * bundle choose and fill the analytics call. A broadcast with no extras is dropped silently, and
 * one with no chosen component is dropped with an error report.
 */
package com.ralviza.houseparty.core;

import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

import unnamed.AppComponentHolder;
import unnamed.HPAnalytics;
import unnamed.HousePartyApi;
import unnamed.Logger3;

public class ChosenAppBroadcastReceiver extends BroadcastReceiver {
    public static final String TAG = ChosenAppBroadcastReceiver.class.getSimpleName();

    // Read when a broadcast arrives (after the Application's onCreate made it), not at construction.
    public HousePartyApi appComponent;

    @Override
    public void onReceive(Context context, Intent intent) {
        this.appComponent = AppComponentHolder.getInstance();
        Bundle extras = intent.getExtras();
        if (extras == null) {
            return;
        }

        ComponentName appInfo = (ComponentName) extras.get(Intent.EXTRA_CHOSEN_COMPONENT);
        if (appInfo == null) {
            Logger3.reportError("ChosenAppBroadcastReceiver Received null appInfo");
            return;
        }

        Logger3.info(TAG, "App " + appInfo.getClassName() + " was chosen for sharing");

        // Starts with the chosen package under "app". Props are copied after it, so a prop named
        // "app" replaces it, and a prop whose value is not a string is stored as null.
        Map<String, String> params = new HashMap<>();
        params.put("app", appInfo.getPackageName());
        Bundle props = extras.getBundle("props");
        if (props != null) {
            for (String key : props.keySet()) {
                params.put(key, props.getString(key));
            }
        }

        // Only type "share_fact" takes the generic share event. Any other type, including a
        // missing one, reports an app share, and its branch_id and branch_link can only come from
        // props.
        if ("share_fact".equals(extras.getString("type"))) {
            ((HPAnalytics) this.appComponent.getAnalytics()).trackShare("choose_app", extras.getString("method"), params);
        } else {
            ((HPAnalytics) this.appComponent.getAnalytics()).trackAppShare(extras.getString("method"), params.get("app"), params.get("branch_id"), params.get("branch_link"));
        }
    }

}
