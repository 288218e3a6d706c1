/*
 * Handles each breadcrumb event by ignoring it and logging one fixed debug message instead.
 */
package unnamed;

import androidx.annotation.Nullable;

public class BreadcrumbEventHandler implements BreadcrumbListener {

    @Override
    public void onBreadcrumb(@Nullable BreadcrumbEvent event) {
        CrashlyticsLogger.LOGGER.debug("Could not register handler for breadcrumbs events.");
    }
}
