/*
 * Calling refresh completes the helper's task with a null result.
 */
package unnamed;

public class ContactRefresher {

    public final RefreshToken refreshHelper = new RefreshToken();

    public void refresh() {
        refreshHelper.task.trySetResult(null);
    }
}
