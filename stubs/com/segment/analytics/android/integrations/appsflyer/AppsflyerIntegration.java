// Stand-in for Segment's AppsFlyer integration (com.segment.analytics.android.integrations:appsflyer),
// which no registry serves, nor the AppsFlyer SDK it drives: only the member the app calls. Its
// factory makes no integration, so Segment sends the events to its own destinations only.
package com.segment.analytics.android.integrations.appsflyer;

import com.segment.analytics.Analytics;
import com.segment.analytics.ValueMap;
import com.segment.analytics.integrations.Integration;

public final class AppsflyerIntegration {
    public static final Integration.Factory FACTORY = new Integration.Factory() {
        @Override
        public Integration<?> create(ValueMap settings, Analytics analytics) {
            return null;
        }

        @Override
        public String key() {
            return "AppsFlyer";
        }
    };

    private AppsflyerIntegration() {
    }
}
