/*
 * Sends three chooser results to ChosenAppBroadcastReceiver and checks which "share" events reach
 * the analytics queue. Each intent carries the props bundle with its branch link, a type and the
 * method "invite", plus the chosen component unless the package is null. After the main looper
 * runs the receivers, the queued events are read under the tracker's lock and reduced to app, type
 * and link.
 */
package com.ralviza.houseparty.core;

import static org.junit.Assert.assertEquals;

import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

import unnamed.AnalyticsTracker;
import unnamed.ApiClient;
import unnamed.AppComponentHolder;
import unnamed.HousePartyClient;

/** The share sheet's chooser reports the picked app to the receiver; it tracks an app share, or a fact share, and nothing without an app. */
@RunWith(RobolectricTestRunner.class)
public class ChosenAppBroadcastReceiverTest {

    /**
     * A null package leaves out the chosen component, which stands for a chooser result with no
     * app picked.
     */
    static Intent chosen(String pkg, String type) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChosenAppBroadcastReceiver.class);
        if (pkg != null) {
            intent.putExtra(Intent.EXTRA_CHOSEN_COMPONENT, new ComponentName(pkg, pkg + ".Share"));
        }
        Bundle props = new Bundle();
        // The link placed in props must reappear as the branch_link parameter of the tracked
        // event.
        props.putString("branch_link", "https://hp.link/ann");
        intent.putExtra("props", props);
        intent.putExtra("type", type);
        intent.putExtra("method", "invite");
        return intent;
    }

    @Test
    public void thePickedAppIsTrackedAsAShare() {
        ApiClient.serverTimeDelta = null; // events stay queued until the server's clock is known
        AnalyticsTracker tracker = ((HousePartyClient) AppComponentHolder.getInstance()).analyticsTracker.tracker;
        RuntimeEnvironment.getApplication().sendBroadcast(chosen("com.whatsapp", "app"));
        RuntimeEnvironment.getApplication().sendBroadcast(chosen("com.twitter.android", "share_fact"));
        RuntimeEnvironment.getApplication().sendBroadcast(chosen(null, "app"));
        // Broadcasts are delivered on the main looper, so no receiver runs before it idles.
        ShadowLooper.idleMainLooper();
        List<String> shares = new ArrayList<>();
        // Reads the queue under the tracker's monitor, as the tracker's own code shares it between
        // threads.
        synchronized (tracker) {
            for (AnalyticsTracker.AnalyticsEvent event : tracker.eventQueue) {
                if (event.name.equals("share")) {
                    shares.add(event.parameters.get("app") + " " + event.parameters.get("type") + " " + event.parameters.get("branch_link"));
                }
            }
        }
        // The "app" broadcast is tracked with type null, the "share_fact" one with type
        // choose_app, and the broadcast without a component adds nothing.
        assertEquals("[com.whatsapp null https://hp.link/ann, com.twitter.android choose_app https://hp.link/ann]", shares.toString());
    }
}
