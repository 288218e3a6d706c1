/*
 * Base for RxJava Maybe wrappers that keep a reference to their upstream MaybeSource.
 */
package unnamed;

import io.reactivex.Maybe;

import io.reactivex.MaybeSource;

public abstract class BaseWrapper extends Maybe {
  public final MaybeSource source;

  public BaseWrapper(MaybeSource source) {
    this.source = source;
  }
}
