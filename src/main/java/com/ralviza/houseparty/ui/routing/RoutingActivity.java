/*
 * Routes the intent that launched or re-launched this activity: an IntentRouter starts an activity
 * for it, and a DeepLinkRouter request with routeCallback as destination is started. onCreate
 * builds routeCallback from component, and the onNewIntent and onStart requests both use it. The
 * content layout depends on whether stored auth info exists.
 */
package com.ralviza.houseparty.ui.routing;

import android.content.Intent;
import android.os.Bundle;

import com.ralviza.houseparty.R;

import unnamed.BaseActivity;
import unnamed.BaseValidatable;
import unnamed.DeepLinkRouter;
import unnamed.IntentRouter;
import unnamed.RouteDestinationFactory;

/**
 * Routes incoming intents.
 */
public class RoutingActivity extends BaseActivity implements BaseValidatable {
    public IntentRouter router;
    public DeepLinkRouter.RouteDestination routeCallback;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        router = new IntentRouter(this, getIntent());

        super.onCreate(savedInstanceState);

        // Signed-in users get the authenticated routing layout; everyone else gets the
        // unauthenticated one.
        if (getStateManager().authenticationLoader.hasAuthInfo()) {
            setContentView(R.layout.routing_activity_authenticated);
        } else {
            setContentView(R.layout.routing_activity_unauthenticated);
        }

        routeCallback = new RouteDestinationFactory(component);

        router.route(this::startActivity);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes the later getIntent call in onStart see this intent's data rather than
        // the first one's.
        setIntent(intent);
        router = new IntentRouter(this, intent);
        router.route(this::startActivity);
        DeepLinkRouter.Request request = DeepLinkRouter.request(this);
        request.destination = routeCallback;
        request.replace = true;
        request.start();
    }

    @Override
    public void onStart() {
        super.onStart();
        DeepLinkRouter.Request request = DeepLinkRouter.request(this);
        request.destination = routeCallback;
        // With no intent, the request carries null data.
        request.data = getIntent() != null ? getIntent().getData() : null;
        request.start();
    }
}
