/*
 * Kotlin no-argument function that builds a new Android Handler on the FeatureDispatcher's feature
 * looper each time it is invoked, so work posted to it runs on that looper's thread.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import android.os.Handler;

import com.ralviza.houseparty.core.sync.realm.FeatureDispatcher;

public final class HandlerFactory extends Lambda implements Function0 {
  public final FeatureDispatcher dispatcher;

  @Override
  public Object invoke() {
    return new Handler(this.dispatcher.getFeatureLooper());
  }

  public HandlerFactory(final FeatureDispatcher dispatcher) {
    super(0);
    this.dispatcher = dispatcher;
  }
}
