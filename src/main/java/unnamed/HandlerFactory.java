package unnamed;

import android.os.Handler;

import com.ralviza.houseparty.core.sync.realm.FeatureDispatcher;

public final class HandlerFactory extends LambdaBase implements Thunk {
  public final FeatureDispatcher dispatcher;

  @Override
  public Object invoke() {
    return new Handler(this.dispatcher.getLooper());
  }

  public HandlerFactory(final FeatureDispatcher dispatcher) {
    super(0);
    this.dispatcher = dispatcher;
  }
}
