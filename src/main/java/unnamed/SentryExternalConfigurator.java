/*
 * Sentry options callback, shared as one instance, that turns on external configuration so Sentry
 * also reads options from outside the code.
 */
package unnamed;

import io.sentry.Sentry;
import io.sentry.SentryOptions;

public final class SentryExternalConfigurator implements Sentry.OptionsConfiguration {

    public static final SentryExternalConfigurator INSTANCE = new SentryExternalConfigurator();

    @Override // io.sentry.Sentry.OptionsConfiguration
    public final void configure(SentryOptions sentryOptions) {
        sentryOptions.setEnableExternalConfiguration(true);
    }
}
