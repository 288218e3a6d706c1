/*
 * Sets up Sentry reporting at construction: initializes SentryAndroid with SentryOptions2.OPTIONS,
 * logs the enabled state, registers its two observers for app configuration and account changes,
 * and adds a SentryAppender to Logger3 with minimumLevel as its event threshold.
 */
package unnamed;

import android.content.Context;

import ch.qos.logback.classic.Level;

import io.sentry.android.core.SentryAndroid;
import io.sentry.logback.SentryAppender;

public class SentryLogbackConfig {
    public static final String TAG = "js0";
    public boolean sentryEnabled = false;
    /**
     * Field initializers run before the constructor body, so both listeners exist by the time they
     * are registered.
     */
    public final ObservableFeature.Observer2<ClientConfigurationModel> errorListener = new ClientConfigObserver(this);
    public Level minimumLevel;
    public final ObservableFeature.Observer2<AccountModel> messageListener = new AccountObserver(this);

    public SentryLogbackConfig(Context context, AppConfig appConfig, AuthenticationInfoViewModel accountFeature) {
        // Set to true before the checks below, so both the registration and the appender branch
        // run.
        sentryEnabled = true;
        SentryAndroid.init(context, SentryOptions2.OPTIONS);
        Logger3.info(TAG, "sentry enabled: " + sentryEnabled);
        if (sentryEnabled) {
            appConfig.addListener(this.errorListener, true);
            accountFeature.addListener(this.messageListener, true);
            if (this.sentryEnabled) {
                SentryAppender appender = new SentryAppender();
                appender.setMinimumEventLevel(this.minimumLevel);
                Logger3.addAppender(appender);
            }
        }
    }
}
