/*
 * Holds the lifecycle state and result callback for one asynchronous request that yields an R.
 * Subclasses supply cancel and set the public state field, which starts at NONE and is what the
 * three query methods read.
 */
package unnamed;

import com.ralviza.houseparty.core.sync.network.NetworkError;

import party.stella.proto.api.Pagination;

public abstract class AsyncRequest<R> {

  public enum State2 {
    NONE,
    PENDING,
    COMPLETE,
    FAILED,
    CANCELLED
  }

  public interface Callback<T> {
    void onSuccess(T result);
    void onError(NetworkError error);
  }

  public State2 state = State2.NONE;
  public Callback<R> listener;

  public boolean isCancelled() {
    return state == State2.CANCELLED;
  }
  public boolean isComplete() {
    return state == State2.COMPLETE;
  }
  public boolean isFailed() {
    return state == State2.FAILED;
  }

  public abstract void cancel();

  public abstract static class PaginatedCallback<R> implements Callback<R> {
    /**
     * Marked final so every plain success goes through onPageLoaded with a null next page, which
     * means no further page is reported.
     */
    @Override public final void onSuccess(R result) {
      onPageLoaded(result, null);
    }

    public abstract void onPageLoaded(R result, Pagination nextPage);
  }
}
