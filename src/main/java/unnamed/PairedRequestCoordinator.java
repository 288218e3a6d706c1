/*
 * Runs a primary and a fallback Request as one, optionally nested under a parent coordinator.
 * begin starts the fallback first and then the primary, clear and pause stop both, and status
 * queries mostly follow the primary. The permission checks and onSubRequestChanged walk up the
 * parent chain, so a nested coordinator acts only when every ancestor allows it. primary and
 * fallback must be set before any Request method is called.
 */
package unnamed;

import androidx.annotation.Nullable;

public class PairedRequestCoordinator implements Request {
  public Request primary;
  public Request fallback;

  public boolean started;
  @Nullable public PairedRequestCoordinator parent;

  public PairedRequestCoordinator(@Nullable PairedRequestCoordinator parent) {
    this.parent = parent;
  }

  public boolean canSetImage(Request request) {
    // An image may be set by the primary, or by the fallback while the primary has no resource,
    // and only if every parent agrees.
    return (parent == null || parent.canSetImage(this)) && (request.equals(primary)
        || !primary.isResourceSet());
  }

  /**
   * Same rule as canSetImage, asked of the parent chain with this coordinator as the request.
   */
  public boolean canNotifyStatusChanged(Request request) {
    return (parent == null || parent.canNotifyStatusChanged(this)) && (request.equals(primary)
        || !primary.isResourceSet());
  }

  @Override
  public void begin() {
    started = true;
    if (!fallback.isRunning()) {
      fallback.begin();
    }
    // Because started is checked again, the primary starts only if nothing during fallback.begin
    // reset the flag through clear or pause.
    if (started && !primary.isRunning()) {
      primary.begin();
    }
  }

  @Override
  public void clear() {
    started = false;
    fallback.clear();
    primary.clear();
  }

  @Override
  public void pause() {
    started = false;
    primary.pause();
    fallback.pause();
  }

  @Override
  public boolean isRunning() {
    return primary.isRunning();
  }

  @Override
  public boolean isComplete() {
    return primary.isComplete() || fallback.isComplete();
  }

  @Override
  public boolean isResourceSet() {
    return primary.isResourceSet() || fallback.isResourceSet();
  }

  @Override
  public boolean isCancelled() {
    return primary.isCancelled();
  }

  @Override
  public void recycle() {
    primary.recycle();
    fallback.recycle();
  }

  public boolean isAnySet() {
    // True if any ancestor, or either request in this pair, already has a resource; ancestors are
    // checked first.
    return (parent != null && parent.isAnySet()) || isResourceSet();
  }

  public void onSubRequestChanged(Request request) {
    // Changes from the fallback are ignored. A primary change is passed up the chain, and then a
    // fallback that has not completed is cleared.
    if (request.equals(fallback)) {
      return;
    }
    if (parent != null) {
      parent.onSubRequestChanged(this);
    }
    if (!fallback.isComplete()) {
      fallback.clear();
    }
  }
}
