/*
 * Singleton Sentry options hook that casts the options to the Android type and changes no setting;
 * non-Android options make the cast throw.
 */
package unnamed;

import io.sentry.Sentry;
import io.sentry.SentryOptions;
import io.sentry.android.core.SentryAndroidOptions;

public final class SentryOptionsConfigurator implements Sentry.OptionsConfiguration {
    public static final SentryOptionsConfigurator INSTANCE = new SentryOptionsConfigurator();

    @Override
    public final void configure(SentryOptions options) {
        SentryAndroidOptions options2 = (SentryAndroidOptions) options;
    }
}
