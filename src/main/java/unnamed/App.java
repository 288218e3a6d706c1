/*
 * Application entry point that runs the parent setup first, then initializes DeepLinkRouter in
 * every process. Only a process that is not secondary also marks the router started and installs
 * ViewExtensions on its instance.
 */
package unnamed;

import com.ralviza.houseparty.ui.main.HousepartyApplication;

public class App extends HousepartyApplication {
    @Override
    public void onCreate() {
        super.onCreate();
        if (!ApplicationUtils.isSecondaryProcess(this)) {
            DeepLinkRouter.started = true;
            DeepLinkRouter.initialize(this, !ApplicationUtils.isSecondaryProcess(this), null);
            ViewExtensions.install(DeepLinkRouter.instance, this);
        } else {
            DeepLinkRouter.initialize(this, false, null);
        }
    }
}
