/*
 * Forwards task completion to ActivitySearchFragment.dismissDrawer with the outer callbacks'
 * fragment and a null second argument.
 */
package unnamed;

public class CompletionCallback extends TaskCallbacks.Listener {

  public final ActivitySearchRoomCallbacks outer;

  public CompletionCallback(ActivitySearchRoomCallbacks outer) {
    this.outer = outer;
  }

  @Override
  public void onComplete() {
    ActivitySearchFragment.dismissDrawer(this.outer.fragment, null);
  }
}
