/*
 * Sentry options callback that first applies Android defaults using the held context and logger,
 * then passes the same options to the delegate. Because the delegate runs second, its settings can
 * override the Android ones.
 */
package unnamed;

import android.content.Context;

import io.sentry.ILogger;
import io.sentry.Sentry;
import io.sentry.SentryOptions;
import io.sentry.android.core.AndroidOptionsInitializer;
import io.sentry.android.core.SentryAndroidOptions;

public final class SentryOptionsInitializer implements Sentry.OptionsConfiguration {
   public final Context context;
   public final ILogger logger;
   public final Sentry.OptionsConfiguration delegate;

   public SentryOptionsInitializer(Context context, ILogger logger, Sentry.OptionsConfiguration delegate) {
      this.context = context;
      this.logger = logger;
      this.delegate = delegate;
   }

   @Override
   public final void configure(SentryOptions options) {
      Context context = this.context;
      ILogger logger = this.logger;
      Sentry.OptionsConfiguration delegate = this.delegate;
      // The options must be SentryAndroidOptions, or this cast fails.
      SentryAndroidOptions androidOptions = (SentryAndroidOptions)options;
      AndroidOptionsInitializer.init(androidOptions, context, logger);
      delegate.configure(androidOptions);
   }
}
